/*
 * Puts the TextView with id integral into VMallIntegralActivity's viewIntegral and sets it back to
 * null on unbind. The lookup throws if the view is absent or is not a TextView, and the
 * one-argument constructor searches the window's decor view.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

/**
 * Assigns the points text of VMallIntegralActivity.
 */
public class VMallIntegralActivity_ViewBinding<T extends VMallIntegralActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VMallIntegralActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VMallIntegralActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewIntegral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'viewIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewIntegral = null;

    this.target = null;
  }
}
