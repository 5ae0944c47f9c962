/*
 * Shows a swipeable full-screen gallery. The caller passes a serializable List<FilePath> under
 * IMAGE_PATH_KEY and a start index under IMAGE_POSITION_KEY. init reads both, sets an "n/total"
 * counter, and installs ImagePagerAdapter, which builds one PhotoView page per entry and loads it
 * with Glide. The page listener keeps the counter in step as the user swipes. mList is shared by
 * the adapter and the listener, and both are attached only after init has confirmed that the list
 * is non-empty.
 */
package com.chen.mobile.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chen.mobile.R;
import com.chen.mobile.beans.FilePath;
import com.chen.mobile.utils.ImageLoadUtils;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * 图片查看界面
 */
public class ImagePreviewActivity extends BaseActivity {

    public static final String IMAGE_PATH_KEY = "imagePathKey";
    public static final String IMAGE_POSITION_KEY = "imagePositionKey";
    public static final String TRANSIT_PIC = "picture";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the content is laid out under transparent status and navigation
        // bars; older versions only set the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(R.color.transparent));
            setContentView(R.layout.activity_image_viewer);
        } else {
            setContentView(R.layout.activity_image_viewer);
        }
        init();
    }

    TextView page;

    private void setPageText(String text) {
        page.setText(text);
    }

    private List<FilePath> mList;
    ViewPager mPager;

    private void init() {
        page = findViewById(R.id.text);
        mPager = findViewById(R.id.viewpager);
        mPager.setOffscreenPageLimit(1);
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is null when it is absent, and the unchecked cast assumes the caller
            // stored a List of FilePath.
            mList = (List<FilePath>) intent.getSerializableExtra(IMAGE_PATH_KEY);
            int current = intent.getIntExtra(IMAGE_POSITION_KEY, 0);
            // The counter is 1-based: a start index of 0 with five images shows "1/5", and a
            // missing list shows "1/0" before the error message appears.
            setPageText((current + 1) + "/" + (mList == null ? 0 : mList.size()));
            // With no images the pager gets no adapter and stays empty, so neither the adapter nor
            // the page listener can touch a null list.
            if (mList == null || mList.size() == 0) {
                showMsg(getString(R.string.image_view_error));
            } else {
                adapter = new ImagePagerAdapter();
                mPager.setAdapter(adapter);
                // Passing false jumps straight to the requested page without a scroll animation.
                mPager.setCurrentItem(current, false);
                mPager.setOffscreenPageLimit(0);
                mPager.addOnPageChangeListener(onPageChangeListener);
                // Naming the pager with TRANSIT_PIC lets a shared-element transition that uses the
                // same name target it.
                ViewCompat.setTransitionName(mPager, TRANSIT_PIC);
            }
        } else {
            showMsg(getString(R.string.image_view_error));
        }
    }

    private ImagePagerAdapter adapter;

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // This listener is registered only when mList is non-empty, so reading its size here
            // cannot meet a null list.
            setPageText((position + 1) + "/" + mList.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    class ImagePagerAdapter extends PagerAdapter {

        /**
         * Pages are built on demand and removed in destroyItem; the returned view is also the key
         * object that isViewFromObject compares.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FilePath filePath = mList.get(position);
            View view = createImageView(filePath);
            container.addView(view);
            return view;
        }

        private View createImageView(FilePath path) {
            final String url = path.getFilePath();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_image_viewer, null);
            PhotoView imageView = view.findViewById(R.id.drag_image_viewer);
            imageView.setOnPhotoTapListener(new OnPhotoTapListener() {

                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // A tap anywhere on the photo closes the gallery.
                    ImagePreviewActivity.this.finish();
                }
            });

            RequestListener listener = new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    // The GlideException is nullable, and the catch absorbs any failure while
                    // printing it.
                    try {
                        e.printStackTrace();
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    findViewById(R.id.progress).setVisibility(View.GONE);
                    showMsg("图片加载异常");
                    // Returning false tells Glide the listener did not fully handle the event, so
                    // Glide still applies its own failure handling to the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    findViewById(R.id.progress).setVisibility(View.GONE);
                    // Returning false here lets Glide go on to set the loaded image into the
                    // PhotoView.
                    return false;
                }
            };

            RequestOptions options = new RequestOptions();
            // RESOURCE caches only the decoded and transformed image on disk, not the original
            // source data.
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            Glide.with(getContext())
                    .load(ImageLoadUtils.createAbsoluteUrl(url))
                    .apply(options)
                    .listener(listener)
                    .into(imageView);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Returns 0 for a missing list, so the pager would show no pages rather than fail.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
