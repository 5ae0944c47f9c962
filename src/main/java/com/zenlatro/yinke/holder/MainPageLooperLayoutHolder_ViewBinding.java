/*
 * Fills MainPageLooperLayoutHolder's three view fields from the item view and clears them again on
 * unbind.
 */
package com.zenlatro.yinke.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class MainPageLooperLayoutHolder_ViewBinding<T extends MainPageLooperLayoutHolder> implements Unbinder {
  protected T target;

  /**
   * Throws if any id is missing or has the wrong view type; no listeners are attached, so unbind
   * only has fields to null.
   */
  @UiThread
  public MainPageLooperLayoutHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewRecommend_shop_viewpager = Utils.findRequiredViewAsType(source, R.id.recommend_shop, "field 'viewRecommend_shop_viewpager'", ViewPager.class);
    target.recommd_shop_layout = Utils.findRequiredViewAsType(source, R.id.recommd_shop_layout, "field 'recommd_shop_layout'", ViewGroup.class);
    target.view_indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'view_indicator'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewRecommend_shop_viewpager = null;
    target.recommd_shop_layout = null;
    target.view_indicator = null;

    this.target = null;
  }
}
