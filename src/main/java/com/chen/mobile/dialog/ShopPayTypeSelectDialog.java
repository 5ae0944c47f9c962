package com.chen.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.chen.mobile.R;

/**
 * The "choose a payment method" sheet at the bottom of the screen. Callers look up
 * R.id.zhifubao_layout (Alipay) and R.id.shop_pay_dismiss (close) after show() and set their
 * click listeners.
 */
public class ShopPayTypeSelectDialog extends Dialog {

    public ShopPayTypeSelectDialog(Context context) {
        super(context, R.style.common_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_shop_pay_type);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
