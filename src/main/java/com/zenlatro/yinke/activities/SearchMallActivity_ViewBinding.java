/*
 * Binds SearchMallActivity's views. The constructor looks up the back button, keyword field and
 * search button in the source view and stores them in the activity's fields. It routes
 * search-button clicks through a DebouncingOnClickListener to target.onClick(). unbind() undoes
 * this once by nulling the fields and removing the listener; a second call throws.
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

public class SearchMallActivity_ViewBinding<T extends SearchMallActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind() can remove the click listener set in the constructor.
     */
    private View view2131624110;

    @UiThread
    public SearchMallActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.viewBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'viewBackBtn'", ImageView.class);
        target.viewKeyWordEdit = Utils.findRequiredViewAsType(source, R.id.key_word_edit, "field 'viewKeyWordEdit'", ClearEditText.class);
        // Looked up as a plain View because the target field has that type, so no cast step is
        // needed.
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
        // target is nulled at the end of unbind(), so this rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBackBtn = null;
        target.viewKeyWordEdit = null;
        target.viewSearchButton = null;

        // Dropping the listener releases the anonymous class that holds the activity as target.
        view2131624110.setOnClickListener(null);
        view2131624110 = null;


        this.target = null;
    }
}
