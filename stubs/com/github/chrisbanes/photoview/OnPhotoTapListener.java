/*
 * Stand-in for the PhotoView library (com.github.chrisbanes.photoview), written from the app's
 * callers: told of a tap on the photo, with x and y relative to the shown photo (0..1).
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
