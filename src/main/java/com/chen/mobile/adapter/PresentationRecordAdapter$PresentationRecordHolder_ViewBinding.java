/*
 * Looks up the time, cash, status and name views of a withdrawal record row by id and stores them
 * in the holder's fields. unbind sets those fields and the held target back to null, and it throws
 * if the bindings are already cleared.
 */
package com.chen.mobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mobile.R;

/**
 * 自动生成的一段根据注解生成的产码
 */
public class PresentationRecordAdapter$PresentationRecordHolder_ViewBinding<T extends PresentationRecordAdapter.PresentationRecordHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PresentationRecordAdapter$PresentationRecordHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup assigns to the holder field named in its description string.
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'viewTime'", TextView.class);
    target.viewCash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'viewCash'", TextView.class);
    target.viewStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'viewStatus'", TextView.class);
    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewTime = null;
    target.viewCash = null;
    target.viewStatus = null;
    target.viewName = null;

    this.target = null;
  }
}
