/*
 * Assigns a TuijianShouyiActivity's three views from source into its fields, throwing if an id is
 * missing or the view has another type. unbind() nulls those fields again, and calling it twice
 * throws IllegalStateException.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;

public class TuijianShouyiActivity_ViewBinding<T extends TuijianShouyiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TuijianShouyiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewConsume = Utils.findRequiredViewAsType(source, R.id.consume, "field 'viewConsume'", TextView.class);
    target.view_count = Utils.findRequiredViewAsType(source, R.id.count, "field 'view_count'", TextView.class);
    target.viewRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'viewRecyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewConsume = null;
    target.view_count = null;
    target.viewRecyclerview = null;

    this.target = null;
  }
}
