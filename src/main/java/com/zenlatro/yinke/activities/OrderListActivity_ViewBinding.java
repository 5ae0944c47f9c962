/*
 * Stores the XRecyclerView with id recyclerview in OrderListActivity's viewRecyclerview and clears
 * it again on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must be set first. A missing view, or one of another type, makes the lookup fail.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;

/**
 * Assigns the order list of OrderListActivity.
 */
public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'viewRecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can be called only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewRecyclerview = null;

    this.target = null;
  }
}
