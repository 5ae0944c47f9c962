/*
 * Connects a ReceiveAddressHolder to its item layout. The constructor looks up six required child
 * views by id and stores them in the holder's fields. It also sends clicks on the edit and delete
 * containers to the holder's onViewClicked through debouncing listeners. unbind undoes all of this
 * and may run only once per construction.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class ReceiveAddressAdapter$ReceiveAddressHolder_ViewBinding<T extends ReceiveAddressAdapter.ReceiveAddressHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the edit container so unbind can detach its click listener later.
   */
  private View view2131624355;

  /**
   * Keeps the delete container so unbind can detach its click listener later.
   */
  private View view2131624203;

  @UiThread
  public ReceiveAddressAdapter$ReceiveAddressHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", TextView.class);
    target.viewPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'viewPhone'", TextView.class);
    target.viewAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'viewAddress'", TextView.class);
    target.viewCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'viewCheckbox'", CheckBox.class);
    // One lookup serves two uses: the view is cast into the holder's field and also kept for
    // listener removal.
    View view = Utils.findRequiredView(source, R.id.edit, "field 'viewEdit' and method 'onViewClicked'");
    target.viewEdit = Utils.castView(view, R.id.edit, "field 'viewEdit'", LinearLayout.class);
    view2131624355 = view;
    // Both listeners pass on the clicked view, so onViewClicked can tell edit from delete by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'viewDelete' and method 'onViewClicked'");
    target.viewDelete = Utils.castView(view, R.id.delete, "field 'viewDelete'", LinearLayout.class);
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewName = null;
    target.viewPhone = null;
    target.viewAddress = null;
    target.viewCheckbox = null;
    target.viewEdit = null;
    target.viewDelete = null;

    // Detaching the listeners drops their references to the holder.
    view2131624355.setOnClickListener(null);
    view2131624355 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;

    this.target = null;
  }
}
