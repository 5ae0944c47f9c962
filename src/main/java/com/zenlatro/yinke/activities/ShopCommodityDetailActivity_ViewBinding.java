/*
 * Connects the commodity detail activity's four clickable views to its handler methods. For each
 * view, the constructor finds it in source by id, keeps it in a field and sets a debouncing click
 * listener that calls the matching method on target. unbind reverses this by clearing each
 * listener, then each field, then target. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class ShopCommodityDetailActivity_ViewBinding<T extends ShopCommodityDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that the bindings are
   * already cleared.
   */
  protected T target;

  private View view2131624206;

  private View view2131624207;

  private View view2131624153;

  private View view2131624273;

  @UiThread
  public ShopCommodityDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // method the view was needed for.
    view = Utils.findRequiredView(source, R.id.concat_kefu, "method 'onViewConcatKefuClicked'");
    view2131624206 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewConcatKefuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shopcart, "method 'onViewAddShopcartClicked'");
    view2131624207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAddShopcartClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay, "method 'onViewGoPayClicked'");
    view2131624153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewGoPayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view2131624273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is cleared before its reference is dropped, so the view no longer holds a
    // listener that references target.
    view2131624206.setOnClickListener(null);
    view2131624206 = null;
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624153.setOnClickListener(null);
    view2131624153 = null;
    view2131624273.setOnClickListener(null);
    view2131624273 = null;

    this.target = null;
  }
}
