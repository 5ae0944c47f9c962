/*
 * Attaches an ExpressageDetailAdapter.ExpressageHolder to its row's views: two ImageViews for the
 * divider and the dot, and two TextViews for the text and the time. The constructor looks each one
 * up by id and stores it on the holder. unbind clears all four fields and the kept holder, so
 * calling it twice throws IllegalStateException.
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

public class ExpressageDetailAdapter$ExpressageHolder_ViewBinding<T extends ExpressageDetailAdapter.ExpressageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressageDetailAdapter$ExpressageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both image views are typed as ImageView, so changing either to another widget class in the
    // layout fails here at bind time.
    target.viewLeftDivider1 = Utils.findRequiredViewAsType(source, R.id.left_divider1, "field 'viewLeftDivider1'", ImageView.class);
    target.viewCircile = Utils.findRequiredViewAsType(source, R.id.circile, "field 'viewCircile'", ImageView.class);
    target.viewText = Utils.findRequiredViewAsType(source, R.id.text, "field 'viewText'", TextView.class);
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'viewTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLeftDivider1 = null;
    target.viewCircile = null;
    target.viewText = null;
    target.viewTime = null;

    this.target = null;
  }
}
