/*
 * Binds ShopCartActivity's views and click handlers. The constructor assigns the select-all box,
 * delete icon, list, count and total labels, pay button, top bar and bottom bar to the activity's
 * fields. Clicks on delete, pay and the check-all row go through DebouncingOnClickListener to the
 * matching activity method. unbind() works once: it nulls every field, removes the three listeners
 * and clears target, so a second call throws IllegalStateException.
 */
package com.zenlatro.yinke.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlatro.yinke.R;

public class ShopCartActivity_ViewBinding<T extends ShopCartActivity> implements Unbinder {
    protected T target;

    /**
     * One field per view that received a click listener, kept so unbind() can remove each one.
     */
    private View view2131624203;
    private View view2131624153;
    private View view2131624201;

    @UiThread
    public ShopCartActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.viewAllCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'viewAllCheck'", CheckBox.class);
        // Found first as a plain View so the listener can be attached to it, then cast for the
        // ImageView-typed field.
        view2131624203 = Utils.findRequiredView(source, R.id.delete, "field 'viewDelete' and method 'onViewDeleteClicked'");
        target.viewDelete = Utils.castView(view2131624203, R.id.delete, "field 'viewDelete'", ImageView.class);
        view2131624203.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewDeleteClicked();
            }
        });
        target.viewRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'viewRecyclerview'", RecyclerView.class);
        target.viewSelectCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'viewSelectCount'", TextView.class);
        target.viewTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'viewTotalPrice'", TextView.class);
        // The pay button is handled the same way: looked up as View, cast for the TextView field,
        // then wired to onGoPayClicked.
        view2131624153 = Utils.findRequiredView(source, R.id.go_pay, "field 'viewGoPay' and method 'onGoPayClicked'");
        target.viewGoPay = Utils.castView(view2131624153, R.id.go_pay, "field 'viewGoPay'", TextView.class);
        view2131624153.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoPayClicked();
            }
        });

        target.viewTop_layout = Utils.findRequiredView(source, R.id.top_layout, "field 'viewTop_layout'");
        target.viewshop_cart_bottom_layout = Utils.findRequiredView(source, R.id.shop_cart_bottom_layout, "field 'viewshop_cart_bottom_layout'");


        // check_all_layout has no field in the activity; only its click is bound, to
        // checkAllLayoutClick.
        view2131624201 = Utils.findRequiredView(source, R.id.check_all_layout, "method 'checkAllLayoutClick'");
        view2131624201.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkAllLayoutClick();
            }
        });



    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind(), so a repeated call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewAllCheck = null;
        target.viewDelete = null;
        target.viewRecyclerview = null;
        target.viewSelectCount = null;
        target.viewTotalPrice = null;
        target.viewGoPay = null;
        target.viewTop_layout = null;
        target.viewshop_cart_bottom_layout =null;

        // Removing each listener frees the anonymous classes that keep a reference to the
        // activity.
        view2131624203.setOnClickListener(null);
        view2131624203 = null;
        view2131624153.setOnClickListener(null);
        view2131624153 = null;
        view2131624201.setOnClickListener(null);
        view2131624201 = null;
        this.target = null;
    }
}
