/*
 * Binds PresentationRecordListActivity's XRecyclerView field from the layout's recyclerview id and
 * clears it in unbind. There are no click handlers, so no view is kept besides the target.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mobile.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PresentationRecordListActivity_ViewBinding<T extends PresentationRecordListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PresentationRecordListActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentationRecordListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The view must be an XRecyclerView; a view of another class under this id makes the type
    // check throw.
    target.viewRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'viewRecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewRecyclerview = null;

    this.target = null;
  }
}
