/*
 * Wires the login layout to LoginActivity. The constructor looks up the phone and password
 * EditText views by id and stores them in the activity's fields. It also attaches debounced click
 * listeners that forward to submiClick, forgetPasswordClick and registClick. The three clickable
 * views are kept so that unbind can detach their listeners and null every reference; calling
 * unbind a second time throws IllegalStateException.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View submitView;

  private View forgetPasswordView;

  private View registerView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not an EditText, and the
    // quoted description names the field in the error.
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", EditText.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submiClick'");
    submitView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // which limits double submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'forgetPasswordClick'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'registClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneText = null;
    target.passwordText = null;

    submitView.setOnClickListener(null);
    submitView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;

    this.target = null;
  }
}
