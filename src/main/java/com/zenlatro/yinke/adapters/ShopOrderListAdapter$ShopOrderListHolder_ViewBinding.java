/*
 * Binds the six views of an order row into a ShopOrderListHolder, including the two containers
 * that the holder refills on every bind: the commodity list layout and the operation-button group.
 * The constructor resolves each id under the source view with a type check and stores the result
 * in the holder. unbind clears every field and the target reference, and calling it again throws.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class ShopOrderListAdapter$ShopOrderListHolder_ViewBinding<T extends ShopOrderListAdapter.ShopOrderListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopOrderListAdapter$ShopOrderListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'viewOrderNumber'", TextView.class);
    target.viewOrderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'viewOrderState'", TextView.class);
    target.viewChildCommodityLayout = Utils.findRequiredViewAsType(source, R.id.child_commodity_layout, "field 'viewChildCommodityLayout'", LinearLayout.class);
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'viewCount'", TextView.class);
    target.viewTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'viewTotalPrice'", TextView.class);
    // Looked up as a plain ViewGroup, so the layout may use any container type for the button row.
    target.viewOrderOperateLayout = Utils.findRequiredViewAsType(source, R.id.order_operate_layout, "field 'viewOrderOperateLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewOrderNumber = null;
    target.viewOrderState = null;
    target.viewChildCommodityLayout = null;
    target.viewCount = null;
    target.viewTotalPrice = null;
    target.viewOrderOperateLayout = null;

    this.target = null;
  }
}
