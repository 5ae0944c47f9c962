/*
 * Connects the shopping-cart row holder to the views in its row layout and later releases them.
 * The constructor looks up each view by id and stores it in the matching holder field. unbind()
 * sets those fields back to null and forgets the holder. It can be called only once per binding.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

/**
 * Holds the holder passed in until unbind() runs. A null target marks a binding that has already
 * been cleared.
 */
public class ShopCartAdapter$ShopCartHolder_ViewBinding<T extends ShopCartAdapter.ShopCartHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCartAdapter$ShopCartHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an id is missing from the row layout or has a
    // different widget type. The quoted field name appears in that error message, so a layout that
    // does not match fails here, when the holder is built.
    target.viewShopcartDiscountValue = Utils.findRequiredViewAsType(source, R.id.shopcart_discount_value, "field 'viewShopcartDiscountValue'", TextView.class);
    target.viewShopcartDiscountLayout = Utils.findRequiredViewAsType(source, R.id.shopcart_discount_layout, "field 'viewShopcartDiscountLayout'", LinearLayout.class);
    target.viewCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'viewCheck'", CheckBox.class);
    target.viewImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'viewImage'", ImageView.class);
    target.viewCommodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'viewCommodityName'", TextView.class);
    target.viewCommodityIntro = Utils.findRequiredViewAsType(source, R.id.commodity_intro, "field 'viewCommodityIntro'", TextView.class);
    target.viewPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'viewPrice'", TextView.class);
    target.viewMinus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'viewMinus'", TextView.class);
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'viewCount'", TextView.class);
    target.viewAdd = Utils.findRequiredViewAsType(source, R.id.add, "field 'viewAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewShopcartDiscountValue = null;
    target.viewShopcartDiscountLayout = null;
    target.viewCheck = null;
    target.viewImage = null;
    target.viewCommodityName = null;
    target.viewCommodityIntro = null;
    target.viewPrice = null;
    target.viewMinus = null;
    target.viewCount = null;
    target.viewAdd = null;

    // Dropping the reference lets the holder be collected and sets up the guard above for any
    // repeat call.
    this.target = null;
  }
}
