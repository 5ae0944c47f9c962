/*
 * Finds the FrameLayout with id fragment_container and stores it in ShopCommodityListActivity's
 * viewFragmentContainer; unbind clears that field and then the target. The lookup fails if the
 * view is missing or is not a FrameLayout.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

/**
 * Assigns the container that holds the commodity list fragment.
 */
public class ShopCommodityListActivity_ViewBinding<T extends ShopCommodityListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCommodityListActivity_ViewBinding(T target) {
    // The decor view is the search root, so this needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCommodityListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'viewFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewFragmentContainer = null;

    this.target = null;
  }
}
