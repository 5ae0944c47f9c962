/*
 * Wires WithdrawActivity's annotated view fields and click handlers to a view tree, then undoes
 * that on unbind. The constructor finds each required id, casting where the field needs a specific
 * type, and sets debouncing click listeners that call the activity's handler methods. The four
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears every
 * bound field and the target, and a second call throws IllegalStateException.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View view2131624127;

  private View view2131624176;

  private View view2131624177;

  private View view2131624178;

  @UiThread
  public WithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewMayXiaofeiIntegral = Utils.findRequiredViewAsType(source, R.id.may_xiaofei_integral, "field 'viewMayXiaofeiIntegral'", TextView.class);
    target.viewMayWithdrawIntegral = Utils.findRequiredViewAsType(source, R.id.may_withdraw_integral, "field 'viewMayWithdrawIntegral'", TextView.class);
    target.viewMaxWithdrawIntegral = Utils.findRequiredViewAsType(source, R.id.max_withdraw_integral, "field 'viewMaxWithdrawIntegral'", EditText.class);
    target.viewWithdrawShouxufei = Utils.findRequiredViewAsType(source, R.id.withdraw_shouxufei, "field 'viewWithdrawShouxufei'", TextView.class);
    // The submit view is looked up once and serves as both the viewSubmit field and the calculate
    // click target. The description string is used in the error raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.submit, "field 'viewSubmit' and method 'calculate'");
    target.viewSubmit = Utils.castView(view, R.id.submit, "field 'viewSubmit'", TextView.class);
    view2131624127 = view;
    // Debouncing ignores repeat clicks that arrive in quick succession, so a double tap does not
    // run calculate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_bank, "field 'viewBank' and method 'bankClick'");
    target.viewBank = Utils.castView(view, R.id.withdraw_bank, "field 'viewBank'", TextView.class);
    view2131624176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankClick();
      }
    });
    target.viewMaxWithdrawIndicator = Utils.findRequiredViewAsType(source, R.id.max_withdraw_indicator, "field 'viewMaxWithdrawIndicator'", TextView.class);
    // No cast is needed because the field is a plain View.
    target.viewMayXiaofeiJifenLayout = Utils.findRequiredView(source, R.id.mayxiaofeiJifen_layout, "field 'viewMayXiaofeiJifenLayout'");
    // tixian_record and withdraw_rule bind only a click handler, with no field.
    view = Utils.findRequiredView(source, R.id.tixian_record, "method 'tixianRecordClick'");
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixianRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_rule, "method 'onViewClicked'");
    view2131624178 = view;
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
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewMayXiaofeiIntegral = null;
    target.viewMayWithdrawIntegral = null;
    target.viewMaxWithdrawIntegral = null;
    target.viewWithdrawShouxufei = null;
    target.viewSubmit = null;
    target.viewBank = null;
    target.viewMaxWithdrawIndicator = null;
    target.viewMayXiaofeiJifenLayout = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view2131624127.setOnClickListener(null);
    view2131624127 = null;
    view2131624176.setOnClickListener(null);
    view2131624176 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624178.setOnClickListener(null);
    view2131624178 = null;

    // Clearing the target last lets the guard above reject any further unbind call.
    this.target = null;
  }
}
