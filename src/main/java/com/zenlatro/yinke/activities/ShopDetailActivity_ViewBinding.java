/*
 * Fills the view fields of a ShopDetailActivity from a layout and attaches click handlers to three
 * views, then undoes both in unbind. The constructor looks up every view by id and stores it on
 * the target. The three clickable views are also kept in private fields, because unbind needs them
 * to detach their listeners after the target's fields are cleared. unbind works only once: it
 * clears target, and a second call throws.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chen.mobile.widget.RadiuButton;
import com.zenlatro.yinke.R;

public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The shop phone view, held so unbind can remove its click listener; view2131624212 and
   * view2131624213 play the same role for the buy button and the location layout.
   */
  private View view2131624210;

  private View view2131624212;

  private View view2131624213;

  @UiThread
  public ShopDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'viewShopName'", TextView.class);
    // findRequiredView fails when the id is absent from source; the quoted text names the field
    // and method so that failure says which binding was missing.
    view = Utils.findRequiredView(source, R.id.shop_phone, "field 'viewShopPhone' and method 'phoneClick'");
    target.viewShopPhone = Utils.castView(view, R.id.shop_phone, "field 'viewShopPhone'", TextView.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneClick();
      }
    });
    target.viewShopBussinessTime = Utils.findRequiredViewAsType(source, R.id.shop_bussiness_time, "field 'viewShopBussinessTime'", TextView.class);
    // The buy button and the location layout both call target.onClick with the clicked view, so
    // the activity has to tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.shop_buy, "field 'viewShopBuy' and method 'onClick'");
    target.viewShopBuy = Utils.castView(view, R.id.shop_buy, "field 'viewShopBuy'", RadiuButton.class);
    view2131624212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewShopLocation = Utils.findRequiredViewAsType(source, R.id.shop_location, "field 'viewShopLocation'", TextView.class);
    target.viewShopIntro = Utils.findRequiredViewAsType(source, R.id.shop_intro, "field 'viewShopIntro'", TextView.class);
    target.viewConvenientBanner = Utils.findRequiredViewAsType(source, R.id.main_page_head_banner, "field 'viewConvenientBanner'", ConvenientBanner.class);
    target.viewCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.comment_recyclerview, "field 'viewCommentRecyclerview'", RecyclerView.class);
    target.viewShopsRecyclerview = Utils.findRequiredViewAsType(source, R.id.shops_recyclerview, "field 'viewShopsRecyclerview'", RecyclerView.class);
    target.viewShop_detail_show_comment_layout = Utils.findRequiredView(source, R.id.shop_detail_show_comment_layout, "field 'viewShop_detail_show_comment_layout'");
    target.viewcomment_indicator = Utils.findRequiredViewAsType(source, R.id.comment_indicator, "field 'viewcomment_indicator'", TextView.class);
    target.viewshop_detail_recommend_layout = Utils.findRequiredView(source, R.id.shop_detail_recommend_layout, "field 'viewshop_detail_recommend_layout'");
    // Looked up only to receive a click handler; no field on the target holds this view.
    view = Utils.findRequiredView(source, R.id.shop_location_layout, "method 'onClick'");
    view2131624213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Catches a second unbind, since the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewShopName = null;
    target.viewShopPhone = null;
    target.viewShopBussinessTime = null;
    target.viewShopBuy = null;
    target.viewShopLocation = null;
    target.viewShopIntro = null;
    target.viewConvenientBanner = null;
    target.viewCommentRecyclerview = null;
    target.viewShopsRecyclerview = null;
    target.viewShop_detail_show_comment_layout = null;
    target.viewcomment_indicator = null;
    target.viewshop_detail_recommend_layout = null;

    // Each listener captures target, so removing it stops these views from keeping the activity
    // reachable.
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624212.setOnClickListener(null);
    view2131624212 = null;
    view2131624213.setOnClickListener(null);
    view2131624213 = null;

    this.target = null;
  }
}
