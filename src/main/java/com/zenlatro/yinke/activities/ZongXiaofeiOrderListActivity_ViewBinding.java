/*
 * Stores the XRecyclerView with id recyclerview in ZongXiaofeiOrderListActivity's recyclerview
 * field; unbind sets the field to null and drops the target, after which this binding cannot be
 * used again. The lookup fails if the view is missing or of another type.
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
 * Assigns the record list of ZongXiaofeiOrderListActivity.
 */
public class ZongXiaofeiOrderListActivity_ViewBinding<T extends ZongXiaofeiOrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZongXiaofeiOrderListActivity_ViewBinding(T target) {
    // Searching the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZongXiaofeiOrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
