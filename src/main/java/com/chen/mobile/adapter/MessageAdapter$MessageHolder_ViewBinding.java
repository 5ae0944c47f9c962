/*
 * Looks up the title, time and content views of a message row by id and stores them in the
 * holder's fields. unbind sets those fields and the held target back to null, and it throws if
 * called after the bindings are already cleared.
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
public class MessageAdapter$MessageHolder_ViewBinding<T extends MessageAdapter.MessageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAdapter$MessageHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'viewTitle'", TextView.class);
    target.viewTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'viewTime'", TextView.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'viewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewTitle = null;
    target.viewTime = null;
    target.viewContent = null;

    this.target = null;
  }
}
