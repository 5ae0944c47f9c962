/*
 * Connects the commodity row holder to its image, text and add-to-cart views by id, and clears
 * them again in unbind(). A second unbind() throws, because the first one already sets target to
 * null.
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

public class ShopCommodityAdapter$ShopCommodityHolder_ViewBinding<T extends ShopCommodityAdapter.ShopCommodityHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws at once if the row layout lacks the id or the widget has another type. The
   * quoted field name is used in that error.
   */
  @UiThread
  public ShopCommodityAdapter$ShopCommodityHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'viewImage'", ImageView.class);
    target.viewCommodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'viewCommodityName'", TextView.class);
    target.viewCommodityIntro = Utils.findRequiredViewAsType(source, R.id.commodity_intro, "field 'viewCommodityIntro'", TextView.class);
    target.viewPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'viewPrice'", TextView.class);
    target.viewCommentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'viewCommentCount'", TextView.class);
    target.viewPayCount = Utils.findRequiredViewAsType(source, R.id.pay_count, "field 'viewPayCount'", TextView.class);
    target.viewAddCart = Utils.findRequiredViewAsType(source, R.id.add_cart, "field 'viewAddCart'", ImageView.class);
  }

  /**
   * Clearing every view field lets the holder be collected after unbinding. Resetting target also
   * makes a repeat call fail instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewImage = null;
    target.viewCommodityName = null;
    target.viewCommodityIntro = null;
    target.viewPrice = null;
    target.viewCommentCount = null;
    target.viewPayCount = null;
    target.viewAddCart = null;

    this.target = null;
  }
}
