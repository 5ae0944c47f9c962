/*
 * Connects CommentActivity's views to its fields through ButterKnife. The constructor looks up the
 * comment EditText and the submit view in the given root and routes clicks on the submit view to
 * target.onClick(); unbind() undoes both. The one-argument constructor uses the activity window's
 * decor view as the root.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

/**
 * Binds the comment text and sends taps on the submit button to onClick().
 */
public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the click listener set on it.
   */
  private View view2131624129;

  @UiThread
  public CommentActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.comment_edit is absent from the root or is not an EditText.
    target.viewCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'viewCommentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view2131624129 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewCommentEdit = null;

    // Removing the listener drops its reference to the activity.
    view2131624129.setOnClickListener(null);
    view2131624129 = null;

    this.target = null;
  }
}
