/*
 * Binds InviteFriendActivity's QR image field and sends taps on the share view to shareClick, then
 * reverses that in unbind. shareView keeps the tapped view only so that unbind can remove its
 * listener, which holds the target.
 */
package com.chen.mobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

/**
 * Wires InviteFriendActivity's QR code image and its share button. The annotations name other ids;
 * the layout's ids are imageView and share.
 */
public class InviteFriendActivity_ViewBinding<T extends InviteFriendActivity> implements Unbinder {
  protected T target;

  private View shareView;

  @UiThread
  public InviteFriendActivity_ViewBinding(T target) {
    // Binding against the decor view needs setContentView to have run, or findRequiredViewAsType
    // throws for the missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'viewImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'shareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single-use: after the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewImageView = null;

    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
