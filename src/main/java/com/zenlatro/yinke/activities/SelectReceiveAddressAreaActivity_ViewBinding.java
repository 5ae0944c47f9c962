/*
 * Fills SelectReceiveAddressAreaActivity's viewRecyclerview from the root view and empties it on
 * unbind, so the activity keeps no view reference after unbinding. The lookup fails if the layout
 * lacks the recyclerview id or that view is not a RecyclerView.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

/**
 * Assigns the area list of SelectReceiveAddressAreaActivity.
 */
public class SelectReceiveAddressAreaActivity_ViewBinding<T extends SelectReceiveAddressAreaActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectReceiveAddressAreaActivity_ViewBinding(T target) {
    // With no root given, the decor view is used, which needs the content view already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReceiveAddressAreaActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'viewRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewRecyclerview = null;

    this.target = null;
  }
}
