/*
 * Fills five MallFenleiFragment fields from the source view in one pass and clears them again on
 * unbind. No listeners are attached, so unbind only nulls fields.
 */
package com.zenlatro.yinke.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zenlatro.yinke.R;

/**
 * Binds MallFenleiFragment's banner, app bar, pager, tabs and section container. Each lookup
 * throws if its id is absent, and unbind may run only once.
 */
public class MallFenleiFragment_ViewBinding<T extends MallFenleiFragment> implements Unbinder {
  /**
   * Held until unbind so the same fragment's fields can be cleared. A null value means the binding
   * is spent.
   */
  protected T target;

  @UiThread
  public MallFenleiFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup casts to the declared type. tablayout must be a SmartTabLayout and shop_layout
    // any ViewGroup, or construction fails with the quoted field name.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.banners, "field 'convenientBanner'", ConvenientBanner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewShopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'viewShopLayout'", ViewGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.viewShopLayout = null;

    // Nulling target last makes any later unbind fail the check above.
    this.target = null;
  }
}
