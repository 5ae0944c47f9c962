package com.chen.mobile.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.chen.mobile.R;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.event.CloseActivityEvent;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.ToastUtil;

import ezy.ui.layout.LoadingLayout;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen: the title bar (back_btn, title, right_text), the loading dialog, toasts and
 * confirm dialogs, Rx subscriptions ended in onDestroy, the loading/empty/error states of the view
 * loading_pack_view, and the event bus while started (a CloseActivityEvent finishes the screen).
 */
public class BaseActivity extends AppCompatActivity {

    private static final String DEFAULT_LOADING_TEXT = "加载中...";

    /** The role of this app; set in onCreate. */
    protected BaseApplication.Role role;

    private CompositeSubscription mCompositeSubscription;
    private Dialog loadingDialog;
    private LoadingLayout loadingLayout;
    private OnRetryListener onRetryListener;

    public interface OnRetryListener {
        void onRetryClick();
    }

    /**
     * A subscriber for this screen's requests: an error hides the loading dialog and shows the
     * message.
     */
    public abstract class subScriberNetWorkActivity<T> extends ApiClient.SubscriberNetWorkWithString<T> {
        @Override
        public void onErrorM(String message, Throwable e) {
            disMissLoadingView();
            showMsg(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BaseApplication application = BaseApplication.getInstance();
        role = application != null ? application.getRole() : BaseApplication.Role.USER;
        super.onCreate(savedInstanceState);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
    }

    /** Shows the back button (click = back) or hides it when canBack() is false. */
    private void initTitleBar() {
        loadingLayout = null;
        View backBtn = findViewById(R.id.back_btn);
        if (backBtn != null) {
            if (canBack()) {
                backBtn.setVisibility(View.VISIBLE);
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } else {
                backBtn.setVisibility(View.GONE);
            }
        }
    }

    /** Whether the title bar shows a back button; true unless overridden. */
    protected boolean canBack() {
        return true;
    }

    /** Sets the title bar's title, or the window title when the layout has none. */
    public void setTitle(String title) {
        View view = findViewById(R.id.title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        } else {
            super.setTitle(title);
        }
    }

    /** Shows the text on the right of the title bar. */
    public void setRightText(String text) {
        View view = findViewById(R.id.right_text);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
            View rightLayout = findViewById(R.id.right_layout);
            if (rightLayout != null) {
                rightLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    public void showLoadingView() {
        showLoadingView(DEFAULT_LOADING_TEXT);
    }

    /** A modal, non-cancelable loading dialog with the text; nothing once the screen finishes. */
    public void showLoadingView(String text) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        TextView textView = (TextView) loadingDialog.findViewById(R.id.progress_text);
        if (textView != null) {
            textView.setText(TextUtils.isEmpty(text) ? DEFAULT_LOADING_TEXT : text);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void disMissLoadingView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window is already gone
                e.printStackTrace();
            }
        }
    }

    /** A dialog "提示" with the message and one button "确定". */
    public void showConfirmDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    /** A dialog "提示" with the message; "确定" runs onOk, "取消" only closes it. */
    public void showConfirmDialog(String msg, DialogInterface.OnClickListener onOk) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", onOk)
                .setNegativeButton("取消", null)
                .show();
    }

    public void showLoginDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请先登录")
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        BaseIntentManager.startLoginActivity(getContext(), null);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /** Subscriptions added here are unsubscribed in onDestroy. */
    public void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    /** ApiClient.flatResult(observable).subscribe(subscriber), tied to this screen's lifetime. */
    public <T> Subscription flatResult(Observable<ApiClient.Result<T>> observable, Subscriber<T> subscriber) {
        Subscription subscription = ApiClient.flatResult(observable).subscribe(subscriber);
        addSubscription(subscription);
        return subscription;
    }

    /** Wraps loading_pack_view once; without that view the display methods do nothing. */
    private void initLoadingLayout() {
        if (loadingLayout == null) {
            View view = findViewById(R.id.loading_pack_view);
            if (view != null) {
                loadingLayout = LoadingLayout.wrap(view);
                loadingLayout.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the listener of the latest displayErrorLayout call
                        if (onRetryListener != null) {
                            onRetryListener.onRetryClick();
                        }
                    }
                });
            }
        }
    }

    public void displayLoadingLayout() {
        initLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
    }

    public void displayContentLayout() {
        initLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    public void displayEmptyLayout() {
        initLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.showEmpty();
        }
    }

    public void displayErrorLayout(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
        initLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.showError();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!BaseApplication.getEventBus().isRegistered(this)) {
            BaseApplication.getEventBus().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        BaseApplication.getEventBus().unregister(this);
    }

    /** Gives every screen a subscriber method, so registering never fails. */
    @Subscribe
    public void onEvent(String event) {
    }

    /** Posted before the main screen is started: the screens on the way there close. */
    @Subscribe
    public void onEvent(CloseActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        disMissLoadingView();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
