/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner): one banner page; createView
 * makes its view and UpdateUI binds the page's data.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
