/*
 * Adds lifecycle-bound helpers on top of Fragment. Rx subscriptions made through flatResult or
 * addSubscription are collected and all unsubscribed in onDestroy. After onViewCreated stores the
 * view, a loading layout wrapped lazily around loading_pack_view switches between loading,
 * content, empty and error states, and setTitle fills the title view. The fragment is registered
 * on the app event bus between onStart and onStop. Page views are reported in onResume and
 * onPause, and activity results are passed on to visible child fragments.
 */
package com.chen.mobile.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.chen.mobile.R;
import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.LogUtil;
import com.chen.mobile.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseFragment extends Fragment {

    /**
     * Created on first use by either accessor. Once it is unsubscribed in onDestroy, RxJava
     * unsubscribes anything added later straight away.
     */
    private CompositeSubscription mCompositeSubscription;

    protected BaseActivity mActivity;
    protected BaseApplication mApp;
    /** 当前用户 */
    protected BaseApplication.Role role;

    public CompositeSubscription getCompositeSubscription() {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }

        return this.mCompositeSubscription;
    }

    public void addSubscription(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }

        this.mCompositeSubscription.add(s);
    }

    /**
     * Unwraps the Result stream through ApiClient.flatResult, subscribes, and registers the
     * subscription so it is cancelled when the fragment is destroyed.
     */
    protected <T> Subscription flatResult(Observable<ApiClient.Result<T>> observable, Subscriber<T> subscriber){
        Subscription subscription = ApiClient.flatResult(observable)
                .subscribe(subscriber);
        this.addSubscription(subscription);
        return subscription;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view creation; the field keeps that value until the next onViewCreated.
        role = BaseApplication.getInstance().getRole();
        // The loading layout and setTitle use rootView, so they work only after this point. A new
        // view (after the old one was destroyed) gets its own loading layout; a kept view keeps it.
        if (rootView != view) {
            loadingLayout = null;
        }
        rootView = view;


        // Layouts without a back_btn view are left alone; subclasses override canBack to hide the
        // button.
        View backBtn = view.findViewById(R.id.back_btn);
        if(backBtn!=null){
            if(canBack()){
                backBtn.setVisibility(View.VISIBLE);
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
            }else{
                backBtn.setVisibility(View.GONE);
            }
        }
    }
    /**是否可以退出activity*/
    protected boolean canBack(){
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity or this cast throws; the showLoadingView and
        // dismissLoadingView helpers use mActivity and so need the fragment attached.
        this.mActivity = (BaseActivity) this.getActivity();
        this.mApp = BaseApplication.getInstance();
    }

    private LoadingLayout loadingLayout;
    protected View rootView;
    public void displayLoadingLayout() {
        initLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
    }

    /**
     * Created lazily, once per view. If the view has no loading_pack_view, loadingLayout stays
     * null and the display methods do nothing.
     */
    private void initLoadingLayout() {
        if (loadingLayout == null) {
            try {
                View div = rootView.findViewById(R.id.loading_pack_view);
                if (div != null) {
                    loadingLayout = LoadingLayout.wrap(div);
                    loadingLayout.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read when the retry view is clicked, so the one
                            // displayErrorLayout stored last is used.
                            if (onRetryListener != null) {
                                onRetryListener.onRetryClick();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void displayContentLayout() {
        initLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }

    protected void showLoginDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext())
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
                });
        mBuilder.create().show();
    }

    public void displayEmptyLayout() {
        initLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.showEmpty();
        }
    }

    BaseActivity.OnRetryListener onRetryListener;
    public void displayErrorLayout(BaseActivity.OnRetryListener onRetryListener) {
        // Stored before the layout is created, so the retry click, which is wired once in
        // initLoadingLayout, reaches this listener.
        this.onRetryListener = onRetryListener;
        initLoadingLayout();
        if (loadingLayout != null) {
            loadingLayout.showError();
        }
    }

    /**
     * 设置标题名称
     */
    protected void setTitle(String titleName) {
        TextView titleTextView = (TextView) rootView.findViewById(R.id.title);
        if (titleTextView != null) {
            titleTextView.setText(titleName);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are delivered only while the fragment is
        // started.
        BaseApplication.getEventBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseApplication.getEventBus().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The concrete subclass name is used as the page name, so each subclass is counted as its
        // own page.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    protected void showMsg(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    protected boolean onCancelRequest() {
        return true;
    }

    public void showLoadingView() {
        mActivity.showLoadingView();
    }

    public void showLoadingView(String text) {
        mActivity.showLoadingView(text);
    }

    /**
     * Delegates to the host activity's loading view, which is separate from the per-view
     * loadingLayout.
     */
    public void dismissLoadingView() {
        mActivity.disMissLoadingView();
    }

    public void disMissLoadingView() {
        dismissLoadingView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Child fragments get the result before this fragment's own handling runs.
        handleResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();
        if (frags != null) {
            for (Fragment f : frags) {
                // The list may hold null entries, and hidden or detached children are skipped, so
                // only visible children receive the result.
                if (f != null && f.isVisible()) {
                    LogUtil.w("print", f.getClass().getName() + "requestCode :" + requestCode + " ,  resultCode :" + resultCode);
                    f.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

}
