/*
 * Binds AboutActivity's views to its fields and click methods once the layout exists, and undoes
 * that in unbind. The constructor looks up each required view in the source tree, stores four
 * TextViews on the target and sets debounced listeners on the phone label and the info layout.
 * Those two listener views are kept here so unbind can detach them. unbind may run once: it nulls
 * the target's fields, removes both listeners, then clears target.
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

/**
 * Wires AboutActivity's four labels and its two click handlers. The activity's annotations name
 * the ids through another R table; the real ids are bound here (@OnClick(2131624119) is
 * yinke_info_layout, @OnClick(2131624120) is telphone).
 */
public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View view2131624120;

  private View view2131624119;

  @UiThread
  public AboutActivity_ViewBinding(T target) {
    // The decor view holds the whole window, so setContentView must have run first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.telphone, "field 'viewTelphone' and method 'telphoneClick'");
    target.viewTelphone = Utils.castView(view, R.id.telphone, "field 'viewTelphone'", TextView.class);
    view2131624120 = view;
    // Rapid repeated taps are filtered before doClick reaches telphoneClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telphoneClick();
      }
    });
    target.viewCompanyAddress = Utils.findRequiredViewAsType(source, R.id.companyAddress, "field 'viewCompanyAddress'", TextView.class);
    target.viewTimeTable = Utils.findRequiredViewAsType(source, R.id.timeTable, "field 'viewTimeTable'", TextView.class);
    target.viewVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'viewVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yinke_info_layout, "method 'onViewClicked'");
    view2131624119 = view;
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
    // A second unbind throws here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTelphone = null;
    target.viewCompanyAddress = null;
    target.viewTimeTable = null;
    target.viewVersionName = null;

    // The anonymous listeners hold the target, so they are removed before the binding lets go of
    // it.
    view2131624120.setOnClickListener(null);
    view2131624120 = null;
    view2131624119.setOnClickListener(null);
    view2131624119 = null;

    this.target = null;
  }
}
