/*
 * Shows an order confirmation for the shop items in the launching intent's "data" extra, loads the
 * confirmation summary and default delivery address, and submits the order. onStart merges the
 * summary request and the address request, and each writes its own result into the views through
 * doOnNext, so the shared subscriber only hides the loading view and reports errors. Two
 * checkboxes choose between two deductions, kept so that at most one is checked, and every change
 * recalculates the total. Submitting needs an address whose id is above zero, and its response
 * feeds a pay-type dialog that fetches pay info for the base class's payment step. After payment,
 * success or failure, the screen opens order management and closes. mapShopCommoditys is the base
 * parameter map of every order request.
 */
package com.zenlatro.yinke.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BasePayActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ReceiveAddress;
import com.chen.mobile.beans.ShopCommodity;
import com.chen.mobile.dialog.ShopPayTypeSelectDialog;
import com.chen.mobile.utils.JsonUtils;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ConfirmShopOrderAdapter;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class  ConfirmOrderActivity extends BasePayActivity {
    @BindView(R.id.receive_name)
    TextView viewReceiveName;
    @BindView(R.id.receive_phone)
    TextView viewReceivePhone;
    @BindView(R.id.receive_address)
    TextView viewReceiveAddress;
    @BindView(R.id.recyclerview)
    RecyclerView viewRecyclerview;
    @BindView(R.id.use_integral)
    CheckBox viewUseIntegral;
    @BindView(R.id.total_price)
    TextView viewTotalPrice;
    @BindView(R.id.use_integral_indicator_tv)
    TextView viewUse_integral_indicator_tv;
    @BindView(R.id.use_integral_indicator_layout)
    View viewUse_integral_indicator_layout;
    /**
     * The adapter is built on this same list instance, so the confirmation response clears and
     * refills it in place instead of replacing it.
     */
    private List<ShopCommodity> listShopCommodity = new ArrayList<>();
    private ConfirmShopOrderAdapter adapter;
    @BindView(R.id.go_pay)
    TextView viewGoPay;
    @BindView(R.id.pay_layout)
    View viewPay_layout;

    /**
     * A null address or one with id <= 0 counts as no address everywhere: the empty layout is
     * shown, submitting is blocked, and tapping the address row opens the add screen instead of
     * the select screen.
     */
    private ReceiveAddress receiveAddress;
    @BindView(R.id.no_receive_address_layout)
    View viewno_receive_address_layout;
    @BindView(R.id.receive_address_layout)
    View viewreceive_address_layout;
    @BindView(R.id.default_address)
    View viewdefault_address;
    /**
     * Untyped map from the intent extra. It is sent as-is for the confirmation request and copied
     * into the calculation and submit parameters.
     */
    private HashMap mapShopCommoditys;
    @BindView(R.id.use_mall_integral_indicator_tv)
    TextView viewUseMallIntegralIndicatorTv;
    @BindView(R.id.use_mall_integral_checkbox)
    CheckBox viewUseMallIntegralCheckbox;
    @BindView(R.id.use_mall_integral_indicator_layout)
    View viewUseMallIntegralIndicatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        // Read before initViews, and onStart runs only after onCreate, so the map is ready for the
        // first request in initData.
        mapShopCommoditys = (HashMap) getIntent().getSerializableExtra("data");
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from the address or payment screens fetches the
        // summary again. The default address is requested only while no valid address is held.
        initData();
    }

    private void initData() {
        showLoadingView();
        // mergeDelayError subscribes to both requests and reports an error only after both have
        // finished. onNext is empty because each request's doOnNext already updates its views. An
        // error shows a dialog whose button closes the screen.
        Subscription s = Observable.mergeDelayError(getConfirmOrderObservable(), getNormalAddressObservable())
                .subscribe(new ApiClient.SubscriberNetWorkWithString() {
                    @Override
                    public void onErrorM(String errorString, Throwable e) {
                        disMissLoadingView();
                        showConfirmDialog(errorString, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        disMissLoadingView();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        addSubscription(s);
    }


    /**
     * Builds a request only when no valid address is held, using an empty parameter map. The
     * fetched address is stored in the field and shown before the merged stream continues.
     */
    private Observable getNormalAddressObservable() {
        if (receiveAddress == null || receiveAddress.getId() <= 0) {
            Map<String, Object> params = new HashMap<>();

            return ApiClient.flatResult(ApiClient.getShopApi().getDefaultShopUserAddress(params)).doOnNext(new Action1<ReceiveAddress>() {
                @Override
                public void call(ReceiveAddress receiveAddress) {
                    ConfirmOrderActivity.this.receiveAddress = receiveAddress;
                    updateAddress();
                }
            });
        }
        return null;
    }

    private void updateAddress() {
        if (receiveAddress != null && receiveAddress.getId() > 0) {
            viewno_receive_address_layout.setVisibility(View.GONE);
            viewreceive_address_layout.setVisibility(View.VISIBLE);
            viewReceiveName.setText(receiveAddress.getName());
            viewReceivePhone.setText(receiveAddress.getMobile());
            // Province, city, area and street are joined with no separator between them.
            viewReceiveAddress.setText(receiveAddress.getProvinceName() + receiveAddress.getCityName() + receiveAddress.getAreaName() + receiveAddress.getAddress());
            // An isDefault of 0 hides the default tag with INVISIBLE, so the tag keeps its space
            // in the layout.
            viewdefault_address.setVisibility(receiveAddress.getIsDefault() == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            viewno_receive_address_layout.setVisibility(View.VISIBLE);
            viewreceive_address_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the confirmation summary, fills the item list and the total, and shows or hides each
     * deduction row. If either checkbox is already checked, for example when onStart runs again
     * after returning to this screen, the calculation request is chained so the total includes the
     * chosen deduction.
     */
    private Observable getConfirmOrderObservable() {
        return ApiClient.flatResult(ApiClient.getShopApi().showConfirmShopOrder(mapShopCommoditys)).doOnNext(new Action1<Map>() {
            @Override
            public void call(Map map) {
                // The list value arrives untyped, so it is turned back into JSON and parsed as
                // ShopCommodity objects. A null parse leaves the list empty.
                List<ShopCommodity> commodities = JsonUtils.fromJsonToList(JsonUtils.toJson(map.get("listShopCommodity")), ShopCommodity.class);
                listShopCommodity.clear();
                if (commodities != null) {
                    listShopCommodity.addAll(commodities);
                }
                adapter.notifyDataSetChanged();
                // sumPrice is printed as returned after a "¥" prefix, e.g. 12.5 becomes "¥12.5".
                viewTotalPrice.setText("¥" + map.get("sumPrice"));
                String deductionMsg = (String) map.get("deductionMsg");
                // Each deduction row is hidden when its message is empty or missing.
                if (TextUtils.isEmpty(deductionMsg)) {
                    viewUse_integral_indicator_layout.setVisibility(View.GONE);
                } else {
                    viewUse_integral_indicator_layout.setVisibility(View.VISIBLE);
                }
                // The text is set even when the row is hidden.
                viewUse_integral_indicator_tv.setText(deductionMsg);

                String deductionShopPointMsg = (String) map.get("deductionShopPointMsg");
                if (TextUtils.isEmpty(deductionShopPointMsg)) {
                    viewUseMallIntegralIndicatorLayout.setVisibility(View.GONE);
                } else {
                    viewUseMallIntegralIndicatorLayout.setVisibility(View.VISIBLE);
                }
                viewUseMallIntegralIndicatorTv.setText(deductionShopPointMsg);
            }
        }).flatMap(new Func1() {
            @Override
            public Observable call(Object o) {
                if (viewUseIntegral.isChecked() || viewUseMallIntegralCheckbox.isChecked()) {
                    return getcalculationShopOrderObservable(viewUseIntegral.isChecked(), viewUseMallIntegralCheckbox.isChecked());
                }
                return null;
            }
        });
    }

    /**
     * Both indicator rows share one click listener and both checkboxes share one change listener.
     * All four lead to updateCalculationView, which tells them apart by view id.
     */
    private void initViews() {
        setTitle("确认订单");
        View.OnClickListener indicatorClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCalculationView(v);
            }
        };
        viewUse_integral_indicator_layout.setOnClickListener(indicatorClickListener);
        viewUseMallIntegralIndicatorLayout.setOnClickListener(indicatorClickListener);

        viewRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ConfirmShopOrderAdapter(getContext(), listShopCommodity);
        viewRecyclerview.setAdapter(adapter);
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only during a user tap. A setChecked call made in code, such
                // as clearing the other box in updateCalculationView, therefore does not start a
                // second calculation.
                if (buttonView.isPressed()) {
                    updateCalculationView(buttonView);
                }
            }
        };
        viewUseIntegral.setOnCheckedChangeListener(onCheckedChangeListener);
        viewUseMallIntegralCheckbox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * A tap on a row first toggles that row's checkbox. Then at most one checkbox is left checked,
     * and the total is recalculated from the resulting states. Example: the mall box is checked
     * and the user taps the first row. The first box turns on, the first branch clears the mall
     * box, and the request goes out as (true, false). A second tap on the same row turns the first
     * box off, and neither branch matches, so the request is (false, false).
     */
    private void updateCalculationView(View view) {
        showLoadingView();
        int id = view.getId();
        if (R.id.use_integral_indicator_layout == id) {
            // This toggle does not re-enter the change listener because the checkbox itself is not
            // pressed.
            viewUseIntegral.setChecked(!viewUseIntegral.isChecked());
        } else if (R.id.use_mall_integral_indicator_layout == id) {
            viewUseMallIntegralCheckbox.setChecked(!viewUseMallIntegralCheckbox.isChecked());
        }
        //互斥
        if (R.id.use_integral == id || (R.id.use_integral_indicator_layout == id && viewUseIntegral.isChecked())) {
            viewUseMallIntegralCheckbox.setChecked(false);
        } else if (R.id.use_mall_integral_checkbox == id || (R.id.use_mall_integral_indicator_layout == id && viewUseMallIntegralCheckbox.isChecked())) {
            viewUseIntegral.setChecked(false);
        }
        // Read after the toggling and clearing, so the request matches what the user sees.
        final boolean isUseIntegralChecked = viewUseIntegral.isChecked();
        final boolean isUseMallIntegralChecked = viewUseMallIntegralCheckbox.isChecked();
        Subscription s = getcalculationShopOrderObservable(isUseIntegralChecked, isUseMallIntegralChecked)
                .subscribe(new ApiClient.SubscriberNetWorkWithString() {
                               @Override
                               public void onErrorM(String errorString, Throwable e) {
                                   disMissLoadingView();
                                   showMsg(errorString);
                               }

                               @Override
                               public void onCompleted() {
                                   disMissLoadingView();
                               }

                               @Override
                               public void onNext(Object o) {

                               }
                           }
                );
        addSubscription(s);
    }

    /**
     * Copies the base map and adds isDeduction and isDeductionShopPoint as 1 or 0; (true, false)
     * sends isDeduction=1 and isDeductionShopPoint=0. On success it updates the total and restyles
     * each row. A checked row gets white text and the checked background, and an unchecked row
     * gets the normal text color and background.
     */
    private Observable getcalculationShopOrderObservable(final boolean isWaitSendIntegralCheck, final boolean isMallIntegralCheck) {
        HashMap params = new HashMap();
        params.putAll(mapShopCommoditys);
        params.put("isDeduction", isWaitSendIntegralCheck ? 1 : 0);
        params.put("isDeductionShopPoint", isMallIntegralCheck ? 1 : 0);
        return ApiClient.flatResult(ApiClient.getShopApi().calculationShopOrder(params)).doOnNext(new Action1<Map>() {
            @Override
            public void call(Map map) {
                //成功
                viewTotalPrice.setText("¥" + map.get("sumPrice"));

                if (isWaitSendIntegralCheck) {
                    viewUse_integral_indicator_tv.setTextColor(getResources().getColor(R.color.white));
                    viewUse_integral_indicator_layout.setBackgroundResource(R.drawable.confim_order_use_integral_check_bg);
                } else {
                    viewUse_integral_indicator_tv.setTextColor(getResources().getColor(R.color.firstTextColor));
                    viewUse_integral_indicator_layout.setBackgroundResource(R.drawable.confim_order_use_integral_bg);
                }
                if (isMallIntegralCheck) {
                    viewUseMallIntegralIndicatorTv.setTextColor(getResources().getColor(R.color.white));
                    viewUseMallIntegralIndicatorLayout.setBackgroundResource(R.drawable.confim_order_use_integral_check_bg);
                } else {
                    viewUseMallIntegralIndicatorTv.setTextColor(getResources().getColor(R.color.firstTextColor));
                    viewUseMallIntegralIndicatorLayout.setBackgroundResource(R.drawable.confim_order_use_integral_bg);
                }
            }
        });
    }

    /**
     * Without a valid address, a dialog offers the add-address screen and nothing is submitted.
     */
    @OnClick(R.id.go_pay)
    public void getPayClick() {
        if (receiveAddress == null || receiveAddress.getId() <= 0) {
            showConfirmDialog("请添加收货地址", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentManager.startAddReceiveAddressActivity(getContext(), AddReceiveAddressActivity.Data.ADD);
                }
            });
        } else {
            HashMap params = new HashMap();
            // payType is 3 when either deduction is checked and 1 otherwise. deductibleType is 1
            // for the first box, 2 for the mall box and 0 for none, and the first box wins if both
            // were checked.
            params.put("payType", viewUseIntegral.isChecked() || viewUseMallIntegralCheckbox.isChecked() ? 3 : 1);
            params.put("shopUserAddressId", receiveAddress.getId());
            int deductibleType = 0;
            if (viewUseIntegral.isChecked()) {
                deductibleType = 1;
            } else if (viewUseMallIntegralCheckbox.isChecked()) {
                deductibleType = 2;
            }
            params.put("deductibleType", deductibleType);
            // Added after the keys above, so a key with the same name in the base map overrides
            // them.
            params.putAll(mapShopCommoditys);
            showLoadingView();
            // The base activity's flatResult is used here, and the submit response map goes
            // straight to the pay-type dialog.
            flatResult(ApiClient.getShopApi().submitShopOrder(params), new ApiClient.SubscriberNetWorkWithString<Map>() {
                @Override
                public void onCompleted() {
                    disMissLoadingView();
                }

                @Override
                public void onNext(Map map) {
                    showPayDialog(map);
                }

                @Override
                public void onErrorM(String errorString, Throwable e) {
                    disMissLoadingView();
                    showConfirmDialog(errorString);
                }
            });
        }
    }

    @Override
    public void onPaySuccess() {
        super.onPaySuccess();
        // Goes to order management and closes this screen, as the failure path below does.
        IntentManager.startManageOrderActivity(getContext());
        finish();
    }

    @Override
    public void onPayFail() {
        super.onPayFail();
        IntentManager.startManageOrderActivity(getContext());
        finish();
    }

    /**
     * Kept so that a further submit response while the dialog is open does not stack a second
     * dialog.
     */
    private ShopPayTypeSelectDialog shopPayTypeSelectDialog;

    private void showPayDialog(final Map mapResult) {
        if (shopPayTypeSelectDialog == null || !shopPayTypeSelectDialog.isShowing()) {
            shopPayTypeSelectDialog = new ShopPayTypeSelectDialog(getContext());
            shopPayTypeSelectDialog.show();
            // Closing the dialog skips payment, opens order management and finishes this screen.
            shopPayTypeSelectDialog.findViewById(R.id.shop_pay_dismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shopPayTypeSelectDialog.dismiss();
                    IntentManager.startManageOrderActivity(getContext());
                    finish();
                }
            });

            shopPayTypeSelectDialog.findViewById(R.id.zhifubao_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shopPayTypeSelectDialog.dismiss();
                    showLoadingView();
                    // Written into the submit response map, which then serves as the parameters of
                    // the pay-info request.
                    final String thirdPay = "ZFB";
                    mapResult.put("thirdPay", thirdPay);
                    flatResult(ApiClient.getShopApi().getShopOrderPayInfo(mapResult), new ApiClient.SubscriberNetWorkWithString<Map>() {
                        @Override
                        public void onCompleted() {
                            disMissLoadingView();
                        }

                        @Override
                        public void onNext(Map map) {
                            // payInfo is handed to the base class's zhifibaoPay as a string. A
                            // response without payInfo does nothing, and the loading view is still
                            // hidden in onCompleted.
                            if (map != null && map.containsKey("payInfo")) {
                                if ("ZFB".equals(thirdPay)) {
                                    //支付
                                    zhifibaoPay(String.valueOf(map.get("payInfo")));
                                } else if ("WEX".equals(thirdPay)) {
                                    //微信支付

                                }
                            }
                        }

                        @Override
                        public void onErrorM(String errorString, Throwable e) {
                            disMissLoadingView();
                            // A pay-info failure closes the screen once the dialog is confirmed.
                            showConfirmDialog(errorString, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Request code for the address selection screen, checked in onActivityResult.
     */
    private static final int REQUEST_SELECT_ADDRESS = 0x000000f1;

    /**
     * Only an OK result from the selection request that carries data replaces the address. A
     * cancelled selection keeps the current one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_ADDRESS && resultCode == RESULT_OK) {
            if (data != null) {
                this.receiveAddress = (ReceiveAddress) data.getSerializableExtra("data");
                updateAddress();
            }
        }
    }

    /**
     * The add screen is started without a result. A newly added address is picked up because
     * onStart fetches the default address again while the field is still invalid.
     */
    @OnClick(R.id.receive_layout)
    public void receiveLayoutClick() {
        if (receiveAddress == null || receiveAddress.getId() <= 0) {
            IntentManager.startAddReceiveAddressActivity(getContext(), AddReceiveAddressActivity.Data.ADD);
        } else {
            IntentManager.startManageReceiveAddressActivityForResult(this, ManageReceiveAddressActivity.Data.SELECT, REQUEST_SELECT_ADDRESS);
        }
    }
}
