/*
 * Looks up MainPageFragment's location text, banner, sections container and two tab texts in the
 * given source view, stores them in the fragment's fields, and routes clicks on five views to the
 * fragment's handlers. Both tab texts call shopTabClick with the tapped view, so that handler has
 * to tell them apart by the view it receives. The location layout, search and message views call
 * handlers that take no argument. The constructor runs on the main thread before the fragment uses
 * those fields, and unbind reverses all of it and refuses a second call.
 */
package com.zenlatro.yinke.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenlatro.yinke.R;

public class MainPageFragment_ViewBinding<T extends MainPageFragment> implements Unbinder {
  /**
   * Set to null by unbind, which reads it to detect a second call.
   */
  protected T target;

  /**
   * Each view field below keeps a clicked view so unbind can clear its listener. The two tab texts
   * are also held in the fragment's fields; the other three views are held only here.
   */
  private View view2131624418;

  private View view2131624417;

  private View view2131624299;

  private View view2131624283;

  private View view2131624301;

  @UiThread
  public MainPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout change fails here rather than later with a
    // null.
    target.viewLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'viewLocation'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.main_page_head_banner1, "field 'convenientBanner'", ConvenientBanner.class);
    target.viewSections = Utils.findRequiredViewAsType(source, R.id.main_page_sections, "field 'viewSections'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.renqi_zuigao, "field 'viewRenqiZuigao' and method 'shopTabClick'");
    target.viewRenqiZuigao = Utils.castView(view, R.id.renqi_zuigao, "field 'viewRenqiZuigao'", TextView.class);
    view2131624418 = view;
    // ButterKnife's debouncing listener ignores a click that comes before an earlier debounced
    // click has been released back on the main loop, so a double tap reaches shopTabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liwozuijin, "field 'viewLiwozuijin' and method 'shopTabClick'");
    target.viewLiwozuijin = Utils.castView(view, R.id.liwozuijin, "field 'viewLiwozuijin'", TextView.class);
    view2131624417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'locationClick'");
    view2131624299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_page_search, "method 'searchClick'");
    view2131624283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'messageClick'");
    view2131624301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLocation = null;
    target.convenientBanner = null;
    target.viewSections = null;
    target.viewRenqiZuigao = null;
    target.viewLiwozuijin = null;

    // Clearing each listener drops the anonymous class that holds the fragment.
    view2131624418.setOnClickListener(null);
    view2131624418 = null;
    view2131624417.setOnClickListener(null);
    view2131624417 = null;
    view2131624299.setOnClickListener(null);
    view2131624299 = null;
    view2131624283.setOnClickListener(null);
    view2131624283 = null;
    view2131624301.setOnClickListener(null);
    view2131624301 = null;

    this.target = null;
  }
}
