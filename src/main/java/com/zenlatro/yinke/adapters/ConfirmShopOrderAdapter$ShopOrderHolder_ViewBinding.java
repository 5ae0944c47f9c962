/*
 * Connects a ConfirmShopOrderAdapter.ShopOrderHolder to the seven views of its row: image, name,
 * intro, price, selected count, and a discount layout with its value text. The constructor
 * resolves each id in the row view and assigns the typed view to the matching holder field. unbind
 * sets every one of those fields back to null and forgets the holder, and a second unbind throws
 * IllegalStateException.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class ConfirmShopOrderAdapter$ShopOrderHolder_ViewBinding<T extends ConfirmShopOrderAdapter.ShopOrderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmShopOrderAdapter$ShopOrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'viewImage'", ImageView.class);
    target.viewCommodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'viewCommodityName'", TextView.class);
    target.viewCommodityIntro = Utils.findRequiredViewAsType(source, R.id.commodity_intro, "field 'viewCommodityIntro'", TextView.class);
    target.viewPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'viewPrice'", TextView.class);
    target.viewSelectCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'viewSelectCount'", TextView.class);
    // The discount block is bound as a LinearLayout so the holder can hide or show it as a whole.
    target.viewShopcartDiscountLayout = Utils.findRequiredViewAsType(source, R.id.shopcart_discount_layout, "field 'viewShopcartDiscountLayout'", LinearLayout.class);
    target.viewShopcartDiscountValue = Utils.findRequiredViewAsType(source, R.id.shopcart_discount_value, "field 'viewShopcartDiscountValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target is the sign that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewImage = null;
    target.viewCommodityName = null;
    target.viewCommodityIntro = null;
    target.viewPrice = null;
    target.viewSelectCount = null;
    target.viewShopcartDiscountLayout = null;
    target.viewShopcartDiscountValue = null;

    this.target = null;
  }
}
