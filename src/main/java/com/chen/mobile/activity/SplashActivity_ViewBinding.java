/*
 * Sets SplashActivity's version label field from the version_name view and nulls it again in
 * unbind, which throws if the binding was already cleared.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mobile.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target) {
    // The decor view is the window's root, so this form needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with the version_name id.
    target.viewVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'viewVersionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewVersionName = null;

    this.target = null;
  }
}
