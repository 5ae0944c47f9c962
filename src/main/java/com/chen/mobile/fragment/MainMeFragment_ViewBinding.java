/*
 * Connects MainMeFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's field with a checked cast, and attaches click listeners that
 * call the fragment's handler methods. Every view that gets a listener is also kept in a private
 * field, so unbind can detach it later. unbind reverses all of this by nulling the fragment's
 * fields, removing the listeners and dropping the target; it can succeed only once per binding.
 */
package com.chen.mobile.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chen.mobile.R;

public class MainMeFragment_ViewBinding<T extends MainMeFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind; null marks a binding that has already been released.
   */
  protected T target;

  /**
   * Each of these private fields holds a view that received a click listener, some with no
   * matching fragment field, and is kept only so unbind can remove that listener.
   */
  private View iconView;

  private View realNameCertificationLayoutView;

  private View manageBankCardLayoutView;

  private View inviteFriendLayoutView;

  private View manageOrderLayoutView;

  private View walletLayoutView;

  private View vMallIntegralLayoutView;

  private View settingLayoutView;

  private View faqLayoutView;

  private View aboutYinkeLayoutView;

  private View topIconLayoutView;

  @UiThread
  public MainMeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method in this description when
    // the id is absent. A layout missing any of these ids therefore cannot be bound.
    view = Utils.findRequiredView(source, R.id.icon, "field 'viewIcon' and method 'updateHeadIcon'");
    // The cast is checked against the declared field type, so changing this layout element to
    // something other than an ImageView breaks binding.
    target.viewIcon = Utils.castView(view, R.id.icon, "field 'viewIcon'", ImageView.class);
    iconView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the tap to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateHeadIcon();
      }
    });
    // Display-only fields get a lookup with a cast and no listener.
    target.viewName = Utils.findRequiredViewAsType(source, R.id.name, "field 'viewName'", TextView.class);
    target.viewVipLevel = Utils.findRequiredViewAsType(source, R.id.vip_level, "field 'viewVipLevel'", TextView.class);
    target.viewMeVipLayout = Utils.findRequiredViewAsType(source, R.id.me_vip_layout, "field 'viewMeVipLayout'", LinearLayout.class);
    target.viewPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'viewPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.real_name_certification_layout, "field 'viewRealNameCertificationLayout' and method 'realNameCertificationClick'");
    target.viewRealNameCertificationLayout = Utils.castView(view, R.id.real_name_certification_layout, "field 'viewRealNameCertificationLayout'", LinearLayout.class);
    realNameCertificationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.realNameCertificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.manag_bank_card_layout, "field 'viewManagBankCardLayout' and method 'manageBankCardClick'");
    target.viewManagBankCardLayout = Utils.castView(view, R.id.manag_bank_card_layout, "field 'viewManagBankCardLayout'", LinearLayout.class);
    manageBankCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageBankCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friend_layout, "field 'viewInviteFriendLayout' and method 'inviteFriendClick'");
    // Fields declared as plain View need no cast.
    target.viewInviteFriendLayout = view;
    inviteFriendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_order_layout, "field 'viewManage_order_layout' and method 'manageOrderClick'");
    target.viewManage_order_layout = view;
    manageOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_layout, "field 'view_wallet_layout' and method 'onWalletClick'");
    target.view_wallet_layout = view;
    walletLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalletClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_mall_integral_layout, "field 'view_v_mall_integral_layout' and method 'onVMallIntegralClick'");
    target.view_v_mall_integral_layout = view;
    vMallIntegralLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVMallIntegralClick();
      }
    });
    // Rows handled only by a click method are looked up to attach the listener and are not stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.setting_layout, "method 'settingClick'");
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_layout, "method 'faqClick'");
    faqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_yinke_layout, "method 'aboutClick'");
    aboutYinkeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_icon_layout, "method 'onViewClicked'");
    topIconLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and the clearing below use one reference.
    T target = this.target;
    // A second unbind call fails here, because the target was cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment's fields are nulled so the fragment no longer holds views from the released
    // layout.
    target.viewIcon = null;
    target.viewName = null;
    target.viewVipLevel = null;
    target.viewMeVipLayout = null;
    target.viewPhone = null;
    target.viewRealNameCertificationLayout = null;
    target.viewManagBankCardLayout = null;
    target.viewInviteFriendLayout = null;
    target.viewManage_order_layout = null;
    target.view_wallet_layout = null;
    target.view_v_mall_integral_layout = null;

    // Listeners are removed because each one captures the fragment as its target.
    iconView.setOnClickListener(null);
    iconView = null;
    realNameCertificationLayoutView.setOnClickListener(null);
    realNameCertificationLayoutView = null;
    manageBankCardLayoutView.setOnClickListener(null);
    manageBankCardLayoutView = null;
    inviteFriendLayoutView.setOnClickListener(null);
    inviteFriendLayoutView = null;
    manageOrderLayoutView.setOnClickListener(null);
    manageOrderLayoutView = null;
    walletLayoutView.setOnClickListener(null);
    walletLayoutView = null;
    vMallIntegralLayoutView.setOnClickListener(null);
    vMallIntegralLayoutView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    faqLayoutView.setOnClickListener(null);
    faqLayoutView = null;
    aboutYinkeLayoutView.setOnClickListener(null);
    aboutYinkeLayoutView = null;
    topIconLayoutView.setOnClickListener(null);
    topIconLayoutView = null;

    // Marks this binding as released, which makes any further unbind call throw.
    this.target = null;
  }
}
