/*
 * Fills ShopOrderListFragment's recyclerView field from the source view and nulls it on unbind, in
 * the same way as the shop list binding.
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
 * Binds ShopOrderListFragment's list. The lookup throws if the id is absent, and unbind may run only
 * once.
 */
public class ShopOrderListFragment_ViewBinding<T extends ShopOrderListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopOrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Requires an XRecyclerView under recyclerview. Any other class, or a missing id, throws
    // IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the one field is cleared; there are no listeners to detach.
    target.recyclerView = null;

    this.target = null;
  }
}
