package com.chen.mobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A clickable text button with rounded corners and a stroke. A plain color background from XML
 * becomes the fill; the stroke takes the fill color, or the text color when there is no fill.
 * setStrokeColor then updateLayout() redraws the background.
 */
public class RadiuButton extends TextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final float radius;
    private final int strokeWidth;
    private int solidColor = Color.TRANSPARENT;
    private int strokeColor;

    public RadiuButton(Context context) {
        this(context, null);
    }

    public RadiuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        strokeWidth = Math.max(1, (int) density);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) background).getColor();
        }
        strokeColor = solidColor != Color.TRANSPARENT ? solidColor : getCurrentTextColor();
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setClickable(true);
        if (background == null || background instanceof ColorDrawable) {
            updateLayout();
        }
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    /** Re-applies the rounded background with the current fill and stroke colors. */
    public void updateLayout() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        setBackground(drawable);
    }
}
