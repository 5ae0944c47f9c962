/*
 * Binds MainWalletFragment's seven point-figure texts and attaches click handlers to six views.
 * Five views (main_wallet_withdraw, zongzengsong_layout, daizengsong_layout, daishengxiao_layout,
 * tuijianshouyi_layout) share onClick, which receives the tapped view and so must tell them apart
 * by id. yue_layout alone goes to yueLayoutClick. The constructor does every lookup on the main
 * thread. unbind nulls the fragment's fields and detaches every listener, and it refuses to run a
 * second time.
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

/**
 * Wires MainWalletFragment's views and click handlers. The class names the daily-points row
 * day_get_integral_layout; in the layout that row is yue_layout, so yueLayoutClick is bound there.
 */
public class MainWalletFragment_ViewBinding<T extends MainWalletFragment> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the click targets only for unbind; none of those views is stored in the
   * fragment.
   */
  private View view2131624304;

  private View view2131624307;

  private View view2131624309;

  private View view2131624311;

  private View view2131624313;

  private View view2131624302;

  @UiThread
  public MainWalletFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field and id names differ, for example viewPointSum is filled from tuijianshouyi. The quoted
    // string is what the error shows when an id is missing or the view is not a TextView.
    target.viewPointSum = Utils.findRequiredViewAsType(source, R.id.tuijianshouyi, "field 'viewPointSum'", TextView.class);
    target.viewPointStayback = Utils.findRequiredViewAsType(source, R.id.daifan, "field 'viewPointStayback'", TextView.class);
    target.viewPointBalance = Utils.findRequiredViewAsType(source, R.id.pointBalance, "field 'viewPointBalance'", TextView.class);
    target.viewPointEctive = Utils.findRequiredViewAsType(source, R.id.zongxiaofei, "field 'viewPointEctive'", TextView.class);
    target.viewPointInective = Utils.findRequiredViewAsType(source, R.id.daishengxiao, "field 'viewPointInective'", TextView.class);
    target.viewKexiaofeiJifen = Utils.findRequiredViewAsType(source, R.id.kexiaofei_jifen, "field 'viewKexiaofeiJifen'", TextView.class);
    target.viewKetixianJifen = Utils.findRequiredViewAsType(source, R.id.ketixian_jifen, "field 'viewKetixianJifen'", TextView.class);
    // The description names only the method, because this view is listened to but not kept in a
    // field. A missing id fails with that text.
    view = Utils.findRequiredView(source, R.id.main_wallet_withdraw, "method 'onClick'");
    view2131624304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so onClick can tell the five sources apart.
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
    view = Utils.findRequiredView(source, R.id.tuijianshouyi_layout, "method 'onClick'");
    view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // yueLayoutClick takes no argument, so the tapped view is dropped.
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
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPointSum = null;
    target.viewPointStayback = null;
    target.viewPointBalance = null;
    target.viewPointEctive = null;
    target.viewPointInective = null;
    target.viewKexiaofeiJifen = null;
    target.viewKetixianJifen = null;

    // Listeners are removed before the fields are nulled, because once a field is nulled nothing
    // is left to reach its view.
    view2131624304.setOnClickListener(null);
    view2131624304 = null;
    view2131624307.setOnClickListener(null);
    view2131624307 = null;
    view2131624309.setOnClickListener(null);
    view2131624309 = null;
    view2131624311.setOnClickListener(null);
    view2131624311 = null;
    view2131624313.setOnClickListener(null);
    view2131624313 = null;
    view2131624302.setOnClickListener(null);
    view2131624302 = null;

    this.target = null;
  }
}
