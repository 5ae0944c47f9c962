/*
 * Draws a column of 27 index letters spread evenly over the view's height, and maps touches back
 * to one of them. onMeasure asks for 24dp of width and 16dp per letter. onDraw and onTouchEvent
 * both divide the padded height by the letter count through itemHeight(), so drawing and hit
 * testing agree on where each slot begins. The field choose links touch to drawing: it holds the
 * index under the finger, which is drawn in bold, and it goes back to -1 when the finger lifts.
 */
package com.chen.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index bar with "#" and A to Z. Touching or dragging over it reports the letter under
 * the finger to the OnItemClickListener (once per letter change).
 */
public class BladeView extends View {

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no letter is held; any real index differs from it, so the first touch of a gesture
     * always reports.
     */
    private int choose = -1;

    public BladeView(Context context) {
        this(context, null);
    }

    public BladeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (24 * density) + getPaddingLeft() + getPaddingRight();
        // The per-letter height is truncated to whole pixels before multiplying: at density 1.5
        // each slot is 24px, so 27 letters ask for 648px plus padding.
        int height = (int) (16 * density) * LETTERS.length + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        if (itemHeight <= 0) return;
        float density = getResources().getDisplayMetrics().density;
        // Text is 80% of a slot but capped at 12dp, so a tall bar keeps small letters.
        paint.setTextSize(Math.min(itemHeight * 0.8f, 12 * density));
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setFakeBoldText(i == choose);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            // Subtracting the average of ascent (negative) and descent shifts the baseline so each
            // glyph is centred vertically on centerY.
            canvas.drawText(LETTERS[i], x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                if (itemHeight <= 0) return true;
                // Example: with 20px slots and no top padding, y=45 gives index 2 ("B"); a y above
                // the top or past the bottom is clamped to the first or last letter by the next
                // line.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Reporting only on a change keeps a drag inside one slot from firing the listener
                // on every move event.
                if (index != choose) {
                    choose = index;
                    invalidate();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(LETTERS[index]);
                    }
                }
                // Returning true on ACTION_DOWN is what makes the view receive the MOVE and UP
                // events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String s);
    }
}
