/*
 * Binds the title and content TextViews of the message detail layout into MessageDetailActivity's
 * fields by id. There are no click handlers, so unbind only nulls the two fields and its target; a
 * second call throws IllegalStateException.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mobile.R;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'viewTitle'", TextView.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'viewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewTitle = null;
    target.viewContent = null;

    this.target = null;
  }
}
