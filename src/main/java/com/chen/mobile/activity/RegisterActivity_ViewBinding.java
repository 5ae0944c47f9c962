/*
 * Binds the registration activity's views for ButterKnife. The constructor looks up four text
 * inputs and the confirmation view by id, casts the get-code and agreement views to TextView, and
 * attaches debouncing click listeners that call register, getVerCode and yinkeRuleClick. Each view
 * with a listener is also kept in a private field so unbind can detach it. unbind clears the
 * activity's eight view fields and these listeners, and throws if called again.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * The three private view fields exist only so unbind can remove the click listeners it set.
   */
  private View view2131624127;

  private View view2131624132;

  private View view2131624160;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // is of another type, so the layout must supply each id.
    target.viewMobilePhone = Utils.findRequiredViewAsType(source, R.id.mobilePhone, "field 'viewMobilePhone'", EditText.class);
    target.viewPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'viewPassword'", EditText.class);
    target.viewReferrerPhone = Utils.findRequiredViewAsType(source, R.id.referrerPhone, "field 'viewReferrerPhone'", EditText.class);
    target.viewVerifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'viewVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'viewSubmit' and method 'register'");
    target.viewSubmit = view;
    view2131624127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.getVerCode, "field 'viewGetVerCode' and method 'getVerCode'");
    // castView only re-types the view already found; the untyped view is what gets kept for
    // unbind.
    target.viewGetVerCode = Utils.castView(view, R.id.getVerCode, "field 'viewGetVerCode'", TextView.class);
    view2131624132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinke_rule, "field 'viewYinkeRule' and method 'yinkeRuleClick'");
    target.viewYinkeRule = Utils.castView(view, R.id.yinke_rule, "field 'viewYinkeRule'", TextView.class);
    view2131624160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinkeRuleClick();
      }
    });
    // The confirmation input is bound as a TextView, matching the field's declared type, and has
    // no click handler.
    target.viewVerityPassword = Utils.findRequiredViewAsType(source, R.id.verity_password, "field 'viewVerityPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewMobilePhone = null;
    target.viewPassword = null;
    target.viewReferrerPhone = null;
    target.viewVerifyCode = null;
    target.viewSubmit = null;
    target.viewGetVerCode = null;
    target.viewYinkeRule = null;
    target.viewVerityPassword = null;

    view2131624127.setOnClickListener(null);
    view2131624127 = null;
    view2131624132.setOnClickListener(null);
    view2131624132 = null;
    view2131624160.setOnClickListener(null);
    view2131624160 = null;

    // Clearing target last makes any later unbind hit the null check and throw.
    this.target = null;
  }
}
