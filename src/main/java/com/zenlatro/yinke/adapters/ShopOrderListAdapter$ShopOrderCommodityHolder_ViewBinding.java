/*
 * Binds the five views of a commodity row into a ShopOrderCommodityHolder and later releases them.
 * The constructor looks each view up by id under the given root and stores it in the matching
 * holder field, failing if an id is missing or the view has the wrong type. unbind nulls those
 * fields and the stored target, so it may run only once per binding.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class ShopOrderListAdapter$ShopOrderCommodityHolder_ViewBinding<T extends ShopOrderListAdapter.ShopOrderCommodityHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopOrderListAdapter$ShopOrderCommodityHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'viewImage'", ImageView.class);
    target.viewCommodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'viewCommodityName'", TextView.class);
    target.viewPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'viewPrice'", TextView.class);
    target.viewCommodityIntro = Utils.findRequiredViewAsType(source, R.id.commodity_intro, "field 'viewCommodityIntro'", TextView.class);
    target.viewSelectCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'viewSelectCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewImage = null;
    target.viewCommodityName = null;
    target.viewPrice = null;
    target.viewCommodityIntro = null;
    target.viewSelectCount = null;

    this.target = null;
  }
}
