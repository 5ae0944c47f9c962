package com.chen.mobile.widget;

/**
 * Keeps the one SwipeLayout whose menu is open, so that opening another row or rebuilding a list
 * can close it.
 */
public class SwipeLayoutManager {

    private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();

    private SwipeLayout openInstance;

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return INSTANCE;
    }

    /** Closes the open row, if any. */
    public void closeOpenInstance() {
        SwipeLayout open = openInstance;
        openInstance = null;
        if (open != null) {
            open.closeDeleteMenu();
        }
    }

    SwipeLayout getOpenInstance() {
        return openInstance;
    }

    void setOpenInstance(SwipeLayout layout) {
        openInstance = layout;
    }

    void clearOpenInstance(SwipeLayout layout) {
        if (openInstance == layout) {
            openInstance = null;
        }
    }
}
