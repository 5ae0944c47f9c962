/*
 * Connects SettingPayPasswordActivity's view fields to the inflated layout and wires its two click
 * handlers. The constructor looks up each view by id and fails if one is missing or of the wrong
 * type. It gives the submit and get-code views debouncing listeners that call onClick and
 * onViewClicked, and keeps those two views in fields so unbind can remove the listeners. unbind
 * nulls every bound field, clears both listeners and the target, and can succeed only once.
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
import com.chen.mobile.widget.ClearEditText;
import com.chen.mobile.widget.RadiuButton;
import com.jungly.gridpasswordview.GridPasswordView;

public class SettingPayPasswordActivity_ViewBinding<T extends SettingPayPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit view so unbind can remove its click listener.
   */
  private View view2131624127;

  /**
   * Holds the get-code view so unbind can remove its click listener.
   */
  private View view2131624132;

  @UiThread
  public SettingPayPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPayPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'viewPayPassword'", GridPasswordView.class);
    target.viewConfigPayPassword = Utils.findRequiredViewAsType(source, R.id.config_pay_password, "field 'viewConfigPayPassword'", GridPasswordView.class);
    // A single lookup serves both the field and the click handler: the view is found once, then
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.submit, "field 'viewSubmit' and method 'onClick'");
    target.viewSubmit = Utils.castView(view, R.id.submit, "field 'viewSubmit'", RadiuButton.class);
    view2131624127 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handed off, which limits rapid double taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.viewVercodeIndicator = Utils.findRequiredViewAsType(source, R.id.vercode_indicator, "field 'viewVercodeIndicator'", TextView.class);
    target.viewVerifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'viewVerifyCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.getVerCode, "field 'viewGetVerCode' and method 'onViewClicked'");
    target.viewGetVerCode = Utils.castView(view, R.id.getVerCode, "field 'viewGetVerCode'", TextView.class);
    view2131624132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewSettingPayPasswordTv = Utils.findRequiredViewAsType(source, R.id.setting_pay_password_tv, "field 'viewSettingPayPasswordTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPayPassword = null;
    target.viewConfigPayPassword = null;
    target.viewSubmit = null;
    target.viewVercodeIndicator = null;
    target.viewVerifyCode = null;
    target.viewGetVerCode = null;
    target.viewSettingPayPasswordTv = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that capture the activity.
    view2131624127.setOnClickListener(null);
    view2131624127 = null;
    view2131624132.setOnClickListener(null);
    view2131624132 = null;

    this.target = null;
  }
}
