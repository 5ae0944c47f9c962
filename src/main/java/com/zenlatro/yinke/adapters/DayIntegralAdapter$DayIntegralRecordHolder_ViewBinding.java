/*
 * Links a DayIntegralAdapter.DayIntegralRecordHolder to the time, cash, status and name TextViews
 * of its row. The constructor fetches each one by id from the row view and stores it in the
 * holder. unbind reverses this by nulling the four fields and the kept target, after which another
 * unbind throws.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class DayIntegralAdapter$DayIntegralRecordHolder_ViewBinding<T extends DayIntegralAdapter.DayIntegralRecordHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DayIntegralAdapter$DayIntegralRecordHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id is looked up on its own, and a missing or wrongly typed one throws at once.
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'viewTime'", TextView.class);
    target.viewCash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'viewCash'", TextView.class);
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'viewStatus'", TextView.class);
    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTime = null;
    target.viewCash = null;
    target.viewStatus = null;
    target.viewName = null;

    this.target = null;
  }
}
