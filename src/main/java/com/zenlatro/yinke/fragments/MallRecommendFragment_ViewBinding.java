/*
 * Stores the marquee and banner found in the source view into MallRecommendFragment and clears
 * both on unbind.
 */
package com.zenlatro.yinke.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zenlatro.yinke.R;

/**
 * Binds MallRecommendFragment's marquee and banner. The fragment binds with the list header
 * (main_mall_head_layout) as the source, not the fragment's root view.
 */
public class MallRecommendFragment_ViewBinding<T extends MallRecommendFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallRecommendFragment_ViewBinding(T target, View source) {
    // The target is kept only for unbind; the constructor works from the parameter.
    this.target = target;

    // Both lookups throw IllegalStateException if the id is absent from the given source or the
    // view is of another class.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.banners, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.marqueeView = null;
    target.convenientBanner = null;

    this.target = null;
  }
}
