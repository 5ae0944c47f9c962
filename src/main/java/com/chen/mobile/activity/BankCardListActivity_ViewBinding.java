/*
 * Binds BankCardListActivity's RecyclerView field and sends taps on the add-card button to
 * onClick, and undoes both in unbind. The button view is kept in view2131624129 because the target
 * has no field for it, yet unbind must still remove its listener.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

/**
 * Wires BankCardListActivity's card list and the add-card button (@OnClick(2131624129) is
 * add_bank).
 */
public class BankCardListActivity_ViewBinding<T extends BankCardListActivity> implements Unbinder {
  protected T target;

  private View view2131624129;

  @UiThread
  public BankCardListActivity_ViewBinding(T target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'viewRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_bank, "method 'onClick'");
    view2131624129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewRecyclerview = null;

    view2131624129.setOnClickListener(null);
    view2131624129 = null;

    this.target = null;
  }
}
