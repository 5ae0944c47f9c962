/*
 * Assigns the fragment's progress bar and AdvancedWebView from its layout on construction, and
 * fails if either view is missing or of the wrong type. unbind nulls both fields and then the
 * target, so a second unbind throws IllegalStateException.
 */
package com.chen.mobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chen.mobile.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * Wires WebViewFragment's progress bar and web view. The annotations name other ids; the layout's
 * ids are progress and webview.
 */
public class WebViewFragment_ViewBinding<T extends WebViewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.viewWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'viewWebview'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.viewWebview = null;

    // Once the target is cleared, later unbind calls fail at the null check.
    this.target = null;
  }
}
