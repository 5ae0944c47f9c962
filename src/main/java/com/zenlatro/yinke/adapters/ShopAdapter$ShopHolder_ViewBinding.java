/*
 * Connects a ShopHolder to its layout by looking up the required name, distance and image views by
 * id and storing them in its fields. unbind sets those fields to null and drops the target. It
 * throws if called a second time. No click handling is wired here.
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

public class ShopAdapter$ShopHolder_ViewBinding<T extends ShopAdapter.ShopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAdapter$ShopHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", TextView.class);
    target.viewDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'viewDistance'", TextView.class);
    target.viewImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'viewImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewName = null;
    target.viewDistance = null;
    target.viewImageView = null;

    this.target = null;
  }
}
