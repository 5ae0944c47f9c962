/*
 * Finds the tab strip and the view pager under the activity's root view and stores them in
 * ManageShopOrderActivity's fields; unbind sets both fields back to null. A required lookup fails
 * when the layout has no view with that id or the view is of another type, so the layout must
 * contain both.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zenlatro.yinke.R;

/**
 * Assigns the order tabs and their pager.
 */
public class ManageShopOrderActivity_ViewBinding<T extends ManageShopOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ManageShopOrderActivity_ViewBinding(T target) {
    // The decor view is searched, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageShopOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; a repeat call throws here, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
