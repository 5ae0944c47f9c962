/*
 * Assigns the fragment's recyclerview field from its layout on construction. unbind nulls that
 * field and the target, so unbind can succeed only once.
 */
package com.chen.mobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mobile.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainMessageFragment_ViewBinding<T extends MainMessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainMessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    // Dropping the target is what makes a later unbind throw.
    this.target = null;
  }
}
