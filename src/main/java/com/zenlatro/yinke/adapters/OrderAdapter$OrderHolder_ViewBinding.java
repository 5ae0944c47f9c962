/*
 * Binds an OrderAdapter.OrderHolder to the views of one order row: the shop icon, name, time, pay
 * type, a RadiuButton for commenting, and two amount TextViews. The constructor finds each id in
 * the row view and puts the typed view into the holder field. unbind nulls all seven fields and
 * then the kept holder, so a repeat call throws IllegalStateException.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mobile.widget.RadiuButton;
import com.zenlatro.yinke.R;

public class OrderAdapter$OrderHolder_ViewBinding<T extends OrderAdapter.OrderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$OrderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'viewIcon'", ImageView.class);
    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", TextView.class);
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'viewTime'", TextView.class);
    target.viewPayType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'viewPayType'", TextView.class);
    // The comment button is bound as RadiuButton, so the row layout's comment view must be that
    // widget class or a subclass.
    target.viewComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'viewComment'", RadiuButton.class);
    target.viewOrderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'viewOrderAmount'", TextView.class);
    target.viewRecAmount = Utils.findRequiredViewAsType(source, R.id.rec_amount, "field 'viewRecAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewIcon = null;
    target.viewName = null;
    target.viewTime = null;
    target.viewPayType = null;
    target.viewComment = null;
    target.viewOrderAmount = null;
    target.viewRecAmount = null;

    this.target = null;
  }
}
