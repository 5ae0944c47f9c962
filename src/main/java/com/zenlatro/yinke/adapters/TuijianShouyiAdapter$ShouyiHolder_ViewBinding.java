/*
 * Binds the name, time and cash text views of a ShouyiHolder by id under the source view, each
 * with a type check. unbind clears them and the target, and a second unbind throws because the
 * target is already null.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class TuijianShouyiAdapter$ShouyiHolder_ViewBinding<T extends TuijianShouyiAdapter.ShouyiHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TuijianShouyiAdapter$ShouyiHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", TextView.class);
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'viewTime'", TextView.class);
    // ZongXiaofeiAdapter's B rows also build this holder, so this binding serves both adapters.
    target.viewCash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'viewCash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewName = null;
    target.viewTime = null;
    target.viewCash = null;

    this.target = null;
  }
}
