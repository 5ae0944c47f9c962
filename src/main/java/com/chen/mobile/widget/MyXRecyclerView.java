package com.chen.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The app's XRecyclerView; callers use only the XRecyclerView API.
 */
public class MyXRecyclerView extends XRecyclerView {

    public MyXRecyclerView(Context context) {
        super(context);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
