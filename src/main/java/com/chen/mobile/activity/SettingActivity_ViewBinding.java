/*
 * Binds the settings activity's views for ButterKnife. The constructor finds the two password
 * rows, the logout entry and the pay-password label, and attaches debouncing click listeners for
 * resetPassword, resetPayPassword, onClick and clearCacheClick. Views with listeners are kept in
 * private fields so unbind can detach them. unbind nulls the activity's four fields, removes all
 * four listeners, and then refuses a second call.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Four listener-bearing views are held here; the clear-cache view has no activity field, so this
   * is its only reference.
   */
  private View view2131624161;

  private View view2131624162;

  private View view2131624165;

  private View view2131624164;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_reset_login_password, "field 'viewSettingResetLoginPassword' and method 'resetPassword'");
    target.viewSettingResetLoginPassword = Utils.castView(view, R.id.setting_reset_login_password, "field 'viewSettingResetLoginPassword'", LinearLayout.class);
    view2131624161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_reset_pay_password, "field 'viewSettingResetPayPassword' and method 'resetPayPassword'");
    target.viewSettingResetPayPassword = Utils.castView(view, R.id.setting_reset_pay_password, "field 'viewSettingResetPayPassword'", LinearLayout.class);
    view2131624162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPayPassword();
      }
    });
    // The logout entry's click calls the activity's onClick, which opens the confirmation dialog.
    view = Utils.findRequiredView(source, R.id.logout_layout, "field 'viewLogoutLayout' and method 'onClick'");
    target.viewLogoutLayout = Utils.castView(view, R.id.logout_layout, "field 'viewLogoutLayout'", TextView.class);
    view2131624165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The pay-password label is bound only as a field and has no click handler.
    target.viewPayPasswordTv = Utils.findRequiredViewAsType(source, R.id.pay_password_tv, "field 'viewPayPasswordTv'", TextView.class);
    // The clear-cache row is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "method 'clearCacheClick'");
    view2131624164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacheClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewSettingResetLoginPassword = null;
    target.viewSettingResetPayPassword = null;
    target.viewLogoutLayout = null;
    target.viewPayPasswordTv = null;

    view2131624161.setOnClickListener(null);
    view2131624161 = null;
    view2131624162.setOnClickListener(null);
    view2131624162 = null;
    view2131624165.setOnClickListener(null);
    view2131624165 = null;
    // Each stored view has its listener removed before the reference is dropped, so no click can
    // reach a cleared activity.
    view2131624164.setOnClickListener(null);
    view2131624164 = null;

    this.target = null;
  }
}
