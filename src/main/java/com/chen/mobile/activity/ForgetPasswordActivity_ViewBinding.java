/*
 * Connects the submit and get-code views of a ForgetPasswordActivity to its modifyPassword and
 * getVerCode methods through debounced click listeners. It keeps both views so that unbind can
 * remove the listeners later. After unbind the target is cleared, so a second unbind throws.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131624127;

  private View view2131624132;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.submit, "method 'modifyPassword'");
    view2131624127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.getVerCode, "method 'getVerCode'");
    view2131624132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null at the end of unbind, so this check makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131624127.setOnClickListener(null);
    view2131624127 = null;
    view2131624132.setOnClickListener(null);
    view2131624132 = null;

    this.target = null;
  }
}
