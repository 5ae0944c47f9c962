/*
 * Wires a CommentAdapter.CommentHolder to its three TextViews. The constructor looks each one up
 * by id in the row view and stores it in the holder's fields, and unbind clears them again. unbind
 * can run only once per binding, because it nulls the stored target and a second call throws.
 */
package com.zenlatro.yinke.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class CommentAdapter$CommentHolder_ViewBinding<T extends CommentAdapter.CommentHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentAdapter$CommentHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from the layout or is not a TextView; the
    // quoted field name is used in that failure message.
    target.viewCommentPhone = Utils.findRequiredViewAsType(source, R.id.comment_phone, "field 'viewCommentPhone'", TextView.class);
    target.viewCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'viewCommentTime'", TextView.class);
    target.viewCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'viewCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewCommentPhone = null;
    target.viewCommentTime = null;
    target.viewCommentContent = null;

    // Dropping the target lets the holder be collected and marks this binding as spent.
    this.target = null;
  }
}
