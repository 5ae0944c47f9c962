/*
 * Stand-in for AndroidUtilCode's ImageUtils (com.blankj.utilcode.util), written from the app's
 * callers: saves a bitmap to a file.
 */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** Writes src to file in the given format (creating the folders); false if anything fails. */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format) {
        if (src == null || src.isRecycled() || file == null || format == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            return src.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
