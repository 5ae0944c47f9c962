/*
 * Binds SearchShopActivity's views. The constructor finds the back button, keyword field and
 * search button in the source view and assigns them to the activity's fields. It sends
 * search-button clicks through a DebouncingOnClickListener to target.onClick(). unbind() clears
 * those fields and the listener exactly once; calling it again throws IllegalStateException.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.widget.ClearEditText;
import com.zenlatro.yinke.R;

public class SearchShopActivity_ViewBinding<T extends SearchShopActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind() can take off the listener attached below.
     */
    private View view2131624110;

    @UiThread
    public SearchShopActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.viewBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'viewBackBtn'", ImageView.class);
        target.viewKeyWordEdit = Utils.findRequiredViewAsType(source, R.id.key_word_edit, "field 'viewKeyWordEdit'", ClearEditText.class);
        // Found as a plain View because the field is declared as View, so no cast is required.
        view2131624110 = Utils.findRequiredView(source, R.id.search_button, "field 'viewSearchButton' and method 'onClick'");
        target.viewSearchButton = view2131624110;
        view2131624110.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target is set to null at the end of unbind(), so a repeated call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBackBtn = null;
        target.viewKeyWordEdit = null;
        target.viewSearchButton = null;

        // Removing the listener lets go of the anonymous class that still refers to the activity.
        view2131624110.setOnClickListener(null);
        view2131624110 = null;


        this.target = null;
    }
}
