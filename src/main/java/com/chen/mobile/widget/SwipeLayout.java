/*
 * Slides its content left by scrolling the whole layout horizontally, uncovering the second child
 * placed just past the content's right edge. Scroll X, kept between 0 and the menu's measured
 * width, is the only open state: 0 is closed and the menu width is fully open.
 * onInterceptTouchEvent and onTouchEvent share downX, downY, lastX and dragging, and both ask
 * startDragIfNeeded when a move becomes a horizontal drag. Releases settle the row through
 * smoothScrollTo and computeScroll. openDeleteMenu, closeDeleteMenu and detachment keep
 * SwipeLayoutManager's record of the open row current.
 */
package com.chen.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A row with a menu behind it: the first child is the content, the second child (the menu) is
 * laid out to its right. Swiping left reveals the menu; only one row is open at a time (see
 * SwipeLayoutManager). While open, a tap on the content closes the menu.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * The distance in pixels a finger must move before a move can count as a drag.
     */
    private final int touchSlop;
    private final OverScroller scroller;
    private View contentView;
    private View menuView;

    /**
     * Where the gesture started, and the x of the last applied move; both touch methods reset them
     * on each down.
     */
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True once the current gesture is taken as a horizontal drag; it stays true until release or
     * cancel.
     */
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        // Children are fixed by position: index 0 is the content and index 1 the menu; a missing
        // child leaves the field null.
        menuView = getChildAt(1);
    }

    /** The first child, which stays in place of the row. */
    public View getContentView() {
        // The lazy lookup covers a layout built in code, where onFinishInflate is not called.
        if (contentView == null) {
            contentView = getChildAt(0);
        }
        return contentView;
    }

    private View getMenuView() {
        if (menuView == null) {
            menuView = getChildAt(1);
        }
        return menuView;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The menu is as tall as the row and as wide as it asks.
        View menu = getMenuView();
        if (menu != null && menu.getVisibility() != GONE) {
            // The menu's height is forced to the row's inner height. A fixed layout width is used
            // exactly, while match_parent or wrap_content is measured unbounded, so the menu takes
            // the width it asks for.
            int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
            int lpWidth = menu.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : menu.getLayoutParams().width;
            int widthSpec = lpWidth >= 0
                    ? MeasureSpec.makeMeasureSpec(lpWidth, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View content = getContentView();
        View menu = getMenuView();
        if (content == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int l = getPaddingLeft();
        int t = getPaddingTop();
        int contentRight = l + content.getMeasuredWidth();
        // Content is placed from the left padding at its measured size; the menu starts at the
        // content's right edge, outside the visible area until the layout scrolls.
        content.layout(l, t, contentRight, t + content.getMeasuredHeight());
        if (menu != null) {
            menu.layout(contentRight, t, contentRight + menu.getMeasuredWidth(), t + menu.getMeasuredHeight());
        }
        // If the menu shrank since it was opened, the scroll is pulled back so no gap shows past
        // the menu.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The intercept sees the down even when a child goes on to handle it, so the
                // gesture state is reset here as well as in onTouchEvent.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Catching a row mid-animation stops it where it is, so the finger takes over from
                // that offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // Touching any row closes a row left open elsewhere.
                SwipeLayout other = SwipeLayoutManager.getInstance().getOpenInstance();
                if (other != null && other != this) {
                    SwipeLayoutManager.getInstance().closeOpenInstance();
                }
                // While open, a touch on the visible part of the content closes the menu.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean startDragIfNeeded(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // A drag starts only when there is a menu to show and the horizontal move both exceeds the
        // slop and beats the vertical move, so vertical list scrolling is left alone.
        if (!dragging && getMenuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) {
                // Once the row is dragging, the parent list cannot take the gesture back for
                // vertical scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Consuming the down is needed to get later moves when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    // Moving the finger left raises the scroll, clamped to 0..menu width. Example:
                    // at scroll 30, with lastX 200 and the finger now at 180, the new scroll is
                    // 50.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // On release the row snaps open when more than half the menu shows, otherwise
                    // closed; with a 120px menu the scroll must exceed 60.
                    if (getScrollX() > getMenuWidth() / 2) {
                        openDeleteMenu();
                    } else {
                        closeDeleteMenu();
                    }
                } else if (getScrollX() > 0) {
                    closeDeleteMenu();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void openDeleteMenu() {
        smoothScrollTo(getMenuWidth());
        SwipeLayoutManager manager = SwipeLayoutManager.getInstance();
        // The previous row is closed before this one is recorded, leaving this row as the
        // manager's only open row.
        if (manager.getOpenInstance() != this) {
            manager.closeOpenInstance();
            manager.setOpenInstance(this);
        }
    }

    /** Slides the menu closed. */
    public void closeDeleteMenu() {
        smoothScrollTo(0);
        // The manager's record is cleared only if it points at this row.
        SwipeLayoutManager.getInstance().clearOpenInstance(this);
    }

    private void smoothScrollTo(int x) {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        int dx = x - getScrollX();
        if (dx == 0) return;
        // Without a window no animation frames arrive, so the scroll jumps straight to the target.
        if (!isAttachedToWindow()) {
            scrollTo(x, 0);
            return;
        }
        // The animation runs 250 ms; computeScroll applies each step on the frames that follow.
        scroller.startScroll(getScrollX(), 0, dx, 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves to the scroller's current x and asks for another frame until the
            // scroller reports it is done.
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A recycled row comes back closed.
        scroller.abortAnimation();
        scrollTo(0, 0);
        SwipeLayoutManager.getInstance().clearOpenInstance(this);
    }
}
