/*
 * Connects WalletFragment's views to its fields and click handlers, and later disconnects them.
 * The constructor looks up eight text views and writes them into the fragment. It then attaches
 * debounced click listeners to six views, which forward to the fragment's onClick or
 * yueLayoutClick. Each clicked view is kept in a field of its own so unbind can detach its
 * listener. unbind must run once, after the constructor, and clears the fragment's fields, the
 * listeners and its own reference.
 */
package com.zenlatro.yinke.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * The withdraw view, kept only so unbind can remove its click listener; the other five view
   * fields below serve the same purpose for their layouts.
   */
  private View view2131624304;

  private View view2131624313;

  private View view2131624307;

  private View view2131624309;

  private View view2131624311;

  private View view2131624302;

  @UiThread
  public WalletFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView; the
    // quoted text names the field in that error message.
    target.viewPointBalance = Utils.findRequiredViewAsType(source, R.id.pointBalance, "field 'viewPointBalance'", TextView.class);
    target.viewPointSum = Utils.findRequiredViewAsType(source, R.id.tuijianshouyi, "field 'viewPointSum'", TextView.class);
    target.viewPointEctive = Utils.findRequiredViewAsType(source, R.id.zongxiaofei, "field 'viewPointEctive'", TextView.class);
    target.viewPointStayback = Utils.findRequiredViewAsType(source, R.id.daifan, "field 'viewPointStayback'", TextView.class);
    target.viewPointInective = Utils.findRequiredViewAsType(source, R.id.daishengxiao, "field 'viewPointInective'", TextView.class);
    target.viewKexiaofeiJifen = Utils.findRequiredViewAsType(source, R.id.kexiaofei_jifen, "field 'viewKexiaofeiJifen'", TextView.class);
    target.viewKetixianJifen = Utils.findRequiredViewAsType(source, R.id.ketixian_jifen, "field 'viewKetixianJifen'", TextView.class);
    // The withdraw view is both a field and a click target, so it is found once as a plain View
    // and then cast, letting that same object receive the listener.
    view = Utils.findRequiredView(source, R.id.main_wallet_withdraw, "field 'view_main_wallet_withdraw' and method 'onClick'");
    target.view_main_wallet_withdraw = Utils.castView(view, R.id.main_wallet_withdraw, "field 'view_main_wallet_withdraw'", TextView.class);
    view2131624304 = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier debounced click
    // is still being handled, then passes the clicked view on so one onClick can serve five
    // different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijianshouyi_layout, "method 'onClick'");
    view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zongzengsong_layout, "method 'onClick'");
    view2131624307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daizengsong_layout, "method 'onClick'");
    view2131624309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daishengxiao_layout, "method 'onClick'");
    view2131624311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view calls yueLayoutClick with no argument instead of the shared onClick.
    view = Utils.findRequiredView(source, R.id.yue_layout, "method 'yueLayoutClick'");
    view2131624302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yueLayoutClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, before any null view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPointBalance = null;
    target.viewPointSum = null;
    target.viewPointEctive = null;
    target.viewPointStayback = null;
    target.viewPointInective = null;
    target.viewKexiaofeiJifen = null;
    target.viewKetixianJifen = null;
    target.view_main_wallet_withdraw = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // reach the fragment.
    view2131624304.setOnClickListener(null);
    view2131624304 = null;
    view2131624313.setOnClickListener(null);
    view2131624313 = null;
    view2131624307.setOnClickListener(null);
    view2131624307 = null;
    view2131624309.setOnClickListener(null);
    view2131624309 = null;
    view2131624311.setOnClickListener(null);
    view2131624311 = null;
    view2131624302.setOnClickListener(null);
    view2131624302 = null;

    // Cleared last; this null is what marks the bindings as released.
    this.target = null;
  }
}
