package com.chen.mobile.decoration;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A GridLayoutManager whose RecyclerView, with a wrap_content size (e.g. inside a ScrollView),
 * measures to hold every row. Auto-measure does this in support 28.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
