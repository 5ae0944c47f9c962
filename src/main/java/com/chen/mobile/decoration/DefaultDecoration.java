/*
 * Reserves a strip after every item except the last in getItemOffsets, then paints the divider
 * into that strip in onDraw. Both methods use the same isLast test, so the reserved space and the
 * painted lines stay in step. The strip's thickness comes from the drawable's intrinsic size along
 * the orientation and is fixed at construction.
 */
package com.chen.mobile.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider drawn between the items of a list: a 1px #E0E0E0 line, or a drawable resource at its
 * intrinsic size. The orientation is LinearLayoutManager.VERTICAL (lines under rows) or
 * HORIZONTAL (lines right of columns).
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final int size;

    public DefaultDecoration(Context context, int orientation) {
        // The context is not used here. A ColorDrawable reports no intrinsic size (-1), so size
        // falls back to 1px.
        this(new ColorDrawable(Color.parseColor("#E0E0E0")), orientation);
    }

    public DefaultDecoration(Context context, @DrawableRes int drawableRes, int orientation) {
        this(ContextCompat.getDrawable(context, drawableRes), orientation);
    }

    private DefaultDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
        int intrinsic = orientation == LinearLayoutManager.HORIZONTAL
                ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight();
        // A drawable with no intrinsic size (-1 or 0) gets 1px; a 2px-tall shape in VERTICAL gives
        // size 2.
        this.size = intrinsic > 0 ? intrinsic : 1;
    }

    private boolean isLast(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // A child with no adapter position, such as one being animated out, counts as last and so
        // gets no space and no line. With 5 items, position 4 is last.
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            // Zero offsets are set explicitly because the Rect may still hold values from an
            // earlier item.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts past the child's right margin. Adding translationX makes the
                // line follow the child while it animates.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // The line spans the parent's width inside its padding, directly under the child's
                // bottom margin.
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + size);
            }
            divider.draw(c);
        }
    }
}
