/*
 * Connects a MainMallFragment to the views under a given root. The tab strip and the category
 * pager go into the fragment's fields, and debounced taps on main_page_search and shop_cart call
 * searchClick and shopCartClick. The two clicked views are kept in fields so that unbind can take
 * their listeners off; unbind then clears the fragment's fields and its target, and a second call
 * throws. Only the constructor that takes a root is offered, because the fragment binds against
 * its own inflated view.
 */
package com.zenlatro.yinke.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zenlatro.yinke.R;

public class MainMallFragment_ViewBinding<T extends MainMallFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the search view so that unbind can remove its listener.
   */
  private View view2131624283;

  /**
   * Holds the cart view for the same reason.
   */
  private View view2131624284;

  @UiThread
  public MainMallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mall_type_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_page_search, "method 'searchClick'");
    view2131624283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    // The local view is reused for the second lookup; the first view is already kept in its own
    // field.
    view = Utils.findRequiredView(source, R.id.shop_cart, "method 'shopCartClick'");
    view2131624284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopCartClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    // Listeners come off before the references are dropped, so the views no longer call back into
    // the fragment.
    view2131624283.setOnClickListener(null);
    view2131624283 = null;
    view2131624284.setOnClickListener(null);
    view2131624284 = null;

    this.target = null;
  }
}
