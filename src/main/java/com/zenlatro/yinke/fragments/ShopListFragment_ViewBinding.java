/*
 * Fills ShopListFragment's recyclerview field from the source view and nulls it on unbind.
 */
package com.zenlatro.yinke.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;

/**
 * Binds ShopListFragment's list. The lookup throws if the id is absent, and unbind may run only
 * once.
 */
public class ShopListFragment_ViewBinding<T extends ShopListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopListFragment_ViewBinding(T target, View source) {
    // Kept for unbind, whose null check refuses a second call.
    this.target = target;

    // The view under recyclerview must be an XRecyclerView or a subclass. A plain RecyclerView
    // fails the cast with the quoted field name.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
