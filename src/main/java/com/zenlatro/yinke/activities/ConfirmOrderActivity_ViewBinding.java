/*
 * Attaches the confirmation activity's view fields and its two click handlers to views found in a
 * source view, and removes them again in unbind. Each lookup is a required one, so a missing id or
 * a view of the wrong type fails at bind time instead of leaving a null field. The go_pay and
 * receive_layout views are kept in fields so unbind can remove their listeners.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View view2131624153;

  private View view2131624138;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewReceiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'viewReceiveName'", TextView.class);
    target.viewReceivePhone = Utils.findRequiredViewAsType(source, R.id.receive_phone, "field 'viewReceivePhone'", TextView.class);
    target.viewReceiveAddress = Utils.findRequiredViewAsType(source, R.id.receive_address, "field 'viewReceiveAddress'", TextView.class);
    target.viewRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'viewRecyclerview'", RecyclerView.class);
    target.viewUseIntegral = Utils.findRequiredViewAsType(source, R.id.use_integral, "field 'viewUseIntegral'", CheckBox.class);
    target.viewTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'viewTotalPrice'", TextView.class);
    target.viewUse_integral_indicator_tv = Utils.findRequiredViewAsType(source, R.id.use_integral_indicator_tv, "field 'viewUse_integral_indicator_tv'", TextView.class);
    target.viewUse_integral_indicator_layout = Utils.findRequiredView(source, R.id.use_integral_indicator_layout, "field 'viewUse_integral_indicator_layout'");
    // go_pay is looked up once and serves both the field and the click method; castView checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'viewGoPay' and method 'getPayClick'");
    target.viewGoPay = Utils.castView(view, R.id.go_pay, "field 'viewGoPay'", TextView.class);
    view2131624153 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so one quick double tap reaches getPayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPayClick();
      }
    });
    target.viewPay_layout = Utils.findRequiredView(source, R.id.pay_layout, "field 'viewPay_layout'");
    target.viewno_receive_address_layout = Utils.findRequiredView(source, R.id.no_receive_address_layout, "field 'viewno_receive_address_layout'");
    target.viewreceive_address_layout = Utils.findRequiredView(source, R.id.receive_address_layout, "field 'viewreceive_address_layout'");
    target.viewdefault_address = Utils.findRequiredView(source, R.id.default_address, "field 'viewdefault_address'");
    target.viewUseMallIntegralIndicatorTv = Utils.findRequiredViewAsType(source, R.id.use_mall_integral_indicator_tv, "field 'viewUseMallIntegralIndicatorTv'", TextView.class);
    target.viewUseMallIntegralCheckbox = Utils.findRequiredViewAsType(source, R.id.use_mall_integral_checkbox, "field 'viewUseMallIntegralCheckbox'", CheckBox.class);
    target.viewUseMallIntegralIndicatorLayout = Utils.findRequiredView(source, R.id.use_mall_integral_indicator_layout, "field 'viewUseMallIntegralIndicatorLayout'");
    // receive_layout has no field in the activity, only the click method.
    view = Utils.findRequiredView(source, R.id.receive_layout, "method 'receiveLayoutClick'");
    view2131624138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiveLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewReceiveName = null;
    target.viewReceivePhone = null;
    target.viewReceiveAddress = null;
    target.viewRecyclerview = null;
    target.viewUseIntegral = null;
    target.viewTotalPrice = null;
    target.viewUse_integral_indicator_tv = null;
    target.viewUse_integral_indicator_layout = null;
    target.viewGoPay = null;
    target.viewPay_layout = null;
    target.viewno_receive_address_layout = null;
    target.viewreceive_address_layout = null;
    target.viewdefault_address = null;
    target.viewUseMallIntegralIndicatorTv = null;
    target.viewUseMallIntegralCheckbox = null;
    target.viewUseMallIntegralIndicatorLayout = null;

    // Removing the listeners and dropping the references stops the views and the activity from
    // holding on to each other after unbinding.
    view2131624153.setOnClickListener(null);
    view2131624153 = null;
    view2131624138.setOnClickListener(null);
    view2131624138 = null;

    this.target = null;
  }
}
