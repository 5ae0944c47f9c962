/*
 * Wires the real-name certification screen for ButterKnife. The constructor looks up the two text
 * inputs and the submit view, stores them in the activity's fields, and sends submit clicks to
 * submitClick through a debouncing listener. unbind undoes all of this and may run only once per
 * binding object.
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

public class RealNameCertificationActivity_ViewBinding<T extends RealNameCertificationActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit view so unbind can still remove its listener after the activity's own field
   * is cleared.
   */
  private View view2131624127;

  @UiThread
  public RealNameCertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'viewRealName'", EditText.class);
    target.viewIdentityNo = Utils.findRequiredViewAsType(source, R.id.identity_no, "field 'viewIdentityNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'viewSubmit' and method 'submitClick'");
    target.viewSubmit = view;
    view2131624127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewRealName = null;
    target.viewIdentityNo = null;
    target.viewSubmit = null;

    view2131624127.setOnClickListener(null);
    view2131624127 = null;

    this.target = null;
  }
}
