/*
 * Stand-in for the PhotoView library (com.github.chrisbanes.photoview), written from the app's
 * callers: an ImageView that reports taps (a touch that ends without moving, or performClick) to its
 * OnPhotoTapListener with the tap point relative to the shown photo (0..1; the centre for
 * performClick). No zooming.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private OnPhotoTapListener onPhotoTapListener;
    private float downX;
    private float downY;
    private float tapX = 0.5f;
    private float tapY = 0.5f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    RectF photo = photoRect();
                    tapX = clamp((event.getX() - photo.left) / photo.width());
                    tapY = clamp((event.getY() - photo.top) / photo.height());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        float x = tapX;
        float y = tapY;
        tapX = 0.5f;
        tapY = 0.5f;
        if (onPhotoTapListener != null) {
            onPhotoTapListener.onPhotoTap(this, x, y);
            return true;
        }
        return handled;
    }

    /** Where the photo is drawn inside this view; the whole view when there is no photo. */
    private RectF photoRect() {
        Drawable drawable = getDrawable();
        RectF rect;
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getImageMatrix().mapRect(rect);
            rect.offset(getPaddingLeft(), getPaddingTop());
        } else {
            rect = new RectF(0, 0, getWidth(), getHeight());
        }
        if (rect.width() <= 0 || rect.height() <= 0) {
            rect.set(0, 0, 1, 1);
        }
        return rect;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
