/*
 * Wires AddBankCardActivity to its layout. The constructor looks up each view by id in source,
 * stores it in the target's fields, and attaches click listeners that call submitClick and
 * bank_categoryClick. unbind undoes this by nulling the fields, detaching both listeners and
 * dropping the target. It is valid once per binding: a second call finds target already null and
 * throws.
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

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
  protected T target;

  /**
   * The submit view is kept here only so unbind can detach its listener. The next field does the
   * same for the bank-category view.
   */
  private View view2131624127;

  private View view2131624125;

  @UiThread
  public AddBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent or the view has the wrong type, rather than
    // leaving the field null.
    target.viewBankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'viewBankNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'viewSubmit' and method 'submitClick'");
    target.viewSubmit = view;
    view2131624127 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on submit
    // runs submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitClick();
      }
    });
    target.viewBindCardTopName = Utils.findRequiredViewAsType(source, R.id.bind_card_top_name, "field 'viewBindCardTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_category, "field 'viewbank_category' and method 'bank_categoryClick'");
    // The same view object fills the field and receives the click listener, after being cast to
    // TextView.
    target.viewbank_category = Utils.castView(view, R.id.bank_category, "field 'viewbank_category'", TextView.class);
    view2131624125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bank_categoryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewBankNo = null;
    target.viewSubmit = null;
    target.viewBindCardTopName = null;
    target.viewbank_category = null;

    // Clearing the listeners drops the anonymous classes, which refer to target, so the views no
    // longer hold the activity.
    view2131624127.setOnClickListener(null);
    view2131624127 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;

    this.target = null;
  }
}
