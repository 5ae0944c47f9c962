package com.chen.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.baidu.mapapi.BMapManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chen.mobile.api.ApiClient;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Image loading with Glide 4. Relative image paths from the server are resolved against the API
 * base URL (resource string api_base_url).
 */
public class ImageLoadUtils {

    /**
     * Folder Luban writes its compressed images to, under the cache dir.
     */
    private static final String LUBAN_CACHE_DIR = "luban_disk_cache";

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(createAbsoluteUrl(url))
                .into(imageView);
    }

    public static void loadImageCircle(ImageView imageView, String url) {
        loadImageCircle(imageView.getContext(), url, imageView);
    }

    public static void loadImageCircle(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(createAbsoluteUrl(url))
                .apply(new RequestOptions().transform(new GlideCircleTransform(context)))
                .into(imageView);
    }

    /**
     * Loads a local file (e.g. a picked photo) by its path.
     */
    public static void loadFile(Activity activity, String path, ImageView imageView) {
        Glide.with(activity)
                .load(new File(path))
                .into(imageView);
    }

    /**
     * "" for null or empty; http://, https:// and file:// URLs unchanged; anything else is taken
     * as a path on the API server: "upload/a.png" and "/upload/a.png" both give
     * api_base_url + "upload/a.png".
     */
    public static String createAbsoluteUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String lower = path.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("file://")) {
            return path;
        }
        String base = ApiClient.getBaseUrl();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /**
     * True when the file at path cannot be decoded as an image (missing, empty or damaged).
     * Only the bounds are read.
     */
    public static boolean isBitmapFailure(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth <= 0 || options.outHeight <= 0;
    }

    /**
     * Deletes the images Luban compressed (its folder under the cache dir). Does file I/O, so
     * callers run it off the UI thread where they can.
     */
    public static void deleteCompressFiles() {
        Context context = BMapManager.getContext();
        if (context == null) {
            return;
        }
        deleteRecursively(new File(context.getCacheDir(), LUBAN_CACHE_DIR));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Crops an image to a circle (Glide's circleCrop).
     */
    public static class GlideCircleTransform extends BitmapTransformation {

        private static final String ID = "com.chen.mobile.utils.ImageLoadUtils.GlideCircleTransform";
        private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

        /**
         * context is not needed; the constructor keeps the form its callers use.
         */
        public GlideCircleTransform(Context context) {
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID_BYTES);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GlideCircleTransform;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
