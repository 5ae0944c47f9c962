package com.chen.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chen.mobile.R;
import com.jungly.gridpasswordview.GridPasswordView;

/**
 * Shared dialogs: the pay-password entry and the call-a-number prompt.
 */
public class DialogUtils {

    /**
     * The pay-password dialog on screen, if any; dialogDismiss() closes it.
     */
    private static AlertDialog dialog;

    /**
     * Receives the pay password typed into the dialog.
     */
    public interface DialogOnClickListener {
        void onClick(String code);
    }

    /**
     * Shows the pay-password dialog (layout dialog_pay_password). iv_close closes it; btn_ok hands
     * the password to listener when it is 6 digits, otherwise toasts "请输入6位支付密码". The
     * dialog stays open after btn_ok: the listener closes it with dialogDismiss(). A dialog still
     * open from an earlier call is closed first.
     */
    public static void showSecurityCodeInputDialog(Activity activity, final DialogOnClickListener listener) {
        dialogDismiss();
        final AlertDialog payDialog = new AlertDialog.Builder(activity)
                .setView(R.layout.dialog_pay_password)
                .create();
        dialog = payDialog;
        payDialog.show();
        final GridPasswordView gpvCode = (GridPasswordView) payDialog.findViewById(R.id.gpv_code);
        payDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        payDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = gpvCode.getPassWord();
                if (code == null || !code.matches("\\d{6}")) {
                    ToastUtil.showToast(v.getContext(), "请输入6位支付密码", Toast.LENGTH_SHORT);
                    return;
                }
                if (listener != null) {
                    listener.onClick(code);
                }
            }
        });
    }

    /**
     * Closes the pay-password dialog if it is showing.
     */
    public static void dialogDismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Asks "拨打号码" with the number; 拨打 opens the dialer with it (the user still presses call),
     * 取消 closes. A missing number ("null" included) only toasts "暂无联系电话".
     */
    public static void showCallPhoneDialog(final Context context, final String phone) {
        if (TextUtils.isEmpty(phone) || "null".equals(phone)) {
            ToastUtil.showToast(context, "暂无联系电话");
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("拨打号码")
                .setMessage(phone)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                    }
                })
                .create()
                .show();
    }
}
