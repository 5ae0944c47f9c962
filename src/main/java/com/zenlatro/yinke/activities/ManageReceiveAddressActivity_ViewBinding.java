/*
 * Connects a ManageReceiveAddressActivity to its views. The constructor finds the recycler view
 * and the add_layout view under the given root, stores the list in the activity's field, and sends
 * debounced taps on add_layout to onAddClick. unbind reverses both steps by clearing the field and
 * the listener, and it may run only once per binding.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

/**
 * Binds the address list and sends taps on add_layout to onAddClick().
 */
public class ManageReceiveAddressActivity_ViewBinding<T extends ManageReceiveAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can take off the click listener set on add_layout.
   */
  private View view2131624182;

  @UiThread
  public ManageReceiveAddressActivity_ViewBinding(T target) {
    // When no root is passed, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageReceiveAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'viewRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_layout, "method 'onAddClick'");
    view2131624182 = view;
    // The debouncing listener keeps a quick double tap from calling onAddClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewRecyclerview = null;

    view2131624182.setOnClickListener(null);
    view2131624182 = null;

    this.target = null;
  }
}
