/*
 * Looks up the six views of a bank list row by id and stores them in the matching fields of the
 * given holder, using ButterKnife's Utils to find each view and cast it to the field's type.
 * unbind later sets those fields and the held target back to null.
 */
package com.chen.mobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mobile.R;
import com.chen.mobile.widget.SwipeLayout;

/**
 * 自动生成的一段根据注解生成的产码
 */
public class BankAdapter$BankHolder_ViewBinding<T extends BankAdapter.BankHolder> implements Unbinder {
  /**
   * Holds the holder until unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public BankAdapter$BankHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewBankNam = Utils.findRequiredViewAsType(source, R.id.bank_nam, "field 'viewBankNam'", TextView.class);
    target.viewBankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'viewBankNo'", TextView.class);
    target.viewNormalBank = Utils.findRequiredViewAsType(source, R.id.normal_bank, "field 'viewNormalBank'", TextView.class);
    target.viewCancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'viewCancle'", TextView.class);
    target.viewUnbind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'viewUnbind'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewBankNam = null;
    target.viewBankNo = null;
    target.viewNormalBank = null;
    target.viewCancle = null;
    target.viewUnbind = null;
    target.swipeLayout = null;

    // Dropping the target last lets the holder and its views be collected.
    this.target = null;
  }
}
