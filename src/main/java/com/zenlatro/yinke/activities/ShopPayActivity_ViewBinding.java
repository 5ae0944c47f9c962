/*
 * Binds a ShopPayActivity's views from a root view into its fields and routes taps on the submit
 * view to target.onClick(). unbind() undoes this. The constructor must run on the UI thread. After
 * unbind the target's view fields are null, so the activity must not use them, and a second unbind
 * call throws IllegalStateException.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.widget.ExtendedEditText;
import com.chen.mobile.widget.RadiuButton;
import com.zenlatro.yinke.R;

public class ShopPayActivity_ViewBinding<T extends ShopPayActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings are cleared.
   */
  protected T target;

  /**
   * Kept apart from target.viewSubmit so that unbind can still remove the click listener after
   * that field has been nulled.
   */
  private View submitView;

  @UiThread
  public ShopPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class; the quoted string names the field in that error.
    target.viewZongXiaofeiEt = Utils.findRequiredViewAsType(source, R.id.zongxiaofei_et, "field 'viewZongXiaofeiEt'", EditText.class);
    target.viewJifenKezhifuEt = Utils.findRequiredViewAsType(source, R.id.jifen_kezhifu_et, "field 'viewJifenKezhifuEt'", ExtendedEditText.class);
    target.viewHaixuZhifuEt = Utils.findRequiredViewAsType(source, R.id.haixu_zhifu_et, "field 'viewHaixuZhifuEt'", TextView.class);
    View view;
    // The submit view is looked up once and serves both as the field and as the click source, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.submit, "field 'viewSubmit' and method 'onClick'");
    target.viewSubmit = Utils.castView(view, R.id.submit, "field 'viewSubmit'", RadiuButton.class);
    submitView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.viewPayGroup = Utils.findRequiredViewAsType(source, R.id.pay_group, "field 'viewPayGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewZongXiaofeiEt = null;
    target.viewJifenKezhifuEt = null;
    target.viewHaixuZhifuEt = null;
    target.viewSubmit = null;
    target.viewPayGroup = null;

    // Removing the listener drops the anonymous class, which captures target, from the view.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
