/*
 * Wires an AdActivity's image field and its two click handlers to views found under a given root,
 * and undoes that in unbind. The constructor binds one target, and unbind clears the field and
 * listeners and may run only once.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class AdActivity_ViewBinding<T extends AdActivity> implements Unbinder {
  protected T target;

  private View view2131624075;

  private View view2131624125;

  @UiThread
  public AdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the layout lacks the id, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.image, "field 'viewImage' and method 'onAdClicked'");
    target.viewImage = Utils.castView(view, R.id.image, "field 'viewImage'", ImageView.class);
    view2131624075 = view;
    // The debouncing listener ignores a second click delivered in quick succession, so a double
    // tap runs onAdClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'onSkipClicked'");
    view2131624125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewImage = null;

    view2131624075.setOnClickListener(null);
    view2131624075 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;

    this.target = null;
  }
}
