/*
 * Sends taps on WebViewActivity's action_back_iv to onViewClicked and removes that listener in
 * unbind. The target gets no view fields, so unbind only detaches the listener and drops target.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

/**
 * Wires WebViewActivity's back view (action_back_iv in activity_web_view) to onViewClicked.
 */
public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  private View actionBackView;

  @UiThread
  public WebViewActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'onViewClicked'");
    actionBackView = view;
    // The anonymous listener holds the target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No target fields are cleared, so the field is checked directly; a second unbind throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    actionBackView.setOnClickListener(null);
    actionBackView = null;

    this.target = null;
  }
}
