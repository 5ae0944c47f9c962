package com.chen.mobile.widget;

import android.os.CountDownTimer;
import android.support.annotation.StringRes;
import android.widget.TextView;

/**
 * A 60-second countdown on a "get verify code" button: while it runs the button is disabled and
 * reads "<n>秒"; when it ends the button shows the given text again and is enabled.
 */
public class MyCountTimer extends CountDownTimer {

    private final TextView button;
    private final int textResId;

    public MyCountTimer(TextView button, @StringRes int textResId) {
        super(60 * 1000L, 1000L);
        this.button = button;
        this.textResId = textResId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setText(textResId);
        button.setEnabled(true);
    }
}
