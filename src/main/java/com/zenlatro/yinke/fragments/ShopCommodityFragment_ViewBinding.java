/*
 * Runs once per fragment view. The constructor fills three fields and attaches one debounced click
 * listener, and unbind undoes both.
 */
package com.zenlatro.yinke.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.widget.MyXRecyclerView;
import com.zenlatro.yinke.R;

/**
 * Binds ShopCommodityFragment's list, content and empty views, and sends taps on the sort bar to
 * orderLayoutClick. Each lookup throws if its id is absent, and unbind may run only once.
 */
public class ShopCommodityFragment_ViewBinding<T extends ShopCommodityFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, since order_layout is not stored in the fragment.
   */
  private View view2131624318;

  @UiThread
  public ShopCommodityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
    // The content and empty views are fetched as plain View with no cast, so any view type under
    // these ids is accepted.
    target.viewContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'viewContentLayout'");
    target.viewEmptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'viewEmptyLayout'");
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'orderLayoutClick'");
    view2131624318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // orderLayoutClick takes no argument, so the tapped view is not passed on.
        target.orderLayoutClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.viewContentLayout = null;
    target.viewEmptyLayout = null;

    // Removing the listener drops the anonymous class that holds the fragment.
    view2131624318.setOnClickListener(null);
    view2131624318 = null;

    this.target = null;
  }
}
