/*
 * Binds the name and identity TextViews of the certification success layout into
 * RealNameCertSuccessActivity. It forwards clicks on the right-hand layout to rightClick through a
 * debounced listener. The clicked view is kept only so that unbind can remove its listener. unbind
 * clears both fields, the view and the target, and a second call throws IllegalStateException.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

public class RealNameCertSuccessActivity_ViewBinding<T extends RealNameCertSuccessActivity> implements Unbinder {
  protected T target;

  private View rightLayoutView;

  @UiThread
  public RealNameCertSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view found is not a TextView.
    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", TextView.class);
    target.viewId = Utils.findRequiredViewAsType(source, R.id.id, "field 'viewId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_layout, "method 'rightClick'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewName = null;
    target.viewId = null;

    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;

    this.target = null;
  }
}
