package com.chen.mobile.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a PagerAdapter so that its pages repeat without end: the wrapper reports a very large
 * count and hands each position to the wrapped adapter modulo its real count.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {

    private final PagerAdapter adapter;

    public LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    private int toRealPosition(int position) {
        int realCount = adapter.getCount();
        return realCount == 0 ? 0 : position % realCount;
    }

    @Override
    public int getCount() {
        return adapter.getCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, toRealPosition(position), object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }
}
