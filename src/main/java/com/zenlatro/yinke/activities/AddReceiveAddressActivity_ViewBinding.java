/*
 * Connects AddReceiveAddressActivity's five view fields to views under a root, and routes clicks
 * on the area label and the save button to their handlers; unbind reverses all of it. saveClick
 * and initViews use these fields, so the activity may touch them only after this constructor runs
 * and before unbind.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class AddReceiveAddressActivity_ViewBinding<T extends AddReceiveAddressActivity> implements Unbinder {
  protected T target;

  private View view2131624132;

  private View view2131624134;

  @UiThread
  public AddReceiveAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Typed lookups fail when the id is missing or the view is of another type.
    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", EditText.class);
    target.viewPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'viewPhone'", EditText.class);
    // The area label is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.suozaidiqu, "field 'viewSuozaidiqu' and method 'suozaidiquClick'");
    target.viewSuozaidiqu = Utils.castView(view, R.id.suozaidiqu, "field 'viewSuozaidiqu'", TextView.class);
    view2131624132 = view;
    // Debounced, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suozaidiquClick();
      }
    });
    target.viewDetailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'viewDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'viewSave' and method 'saveClick'");
    target.viewSave = Utils.castView(view, R.id.save, "field 'viewSave'", LinearLayout.class);
    view2131624134 = view;
    // Also debounced, which keeps a quick double tap on save from calling saveClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewName = null;
    target.viewPhone = null;
    target.viewSuozaidiqu = null;
    target.viewDetailAddress = null;
    target.viewSave = null;

    // The listeners are cleared as well as the references, so the views no longer call into the
    // activity.
    view2131624132.setOnClickListener(null);
    view2131624132 = null;
    view2131624134.setOnClickListener(null);
    view2131624134 = null;

    this.target = null;
  }
}
