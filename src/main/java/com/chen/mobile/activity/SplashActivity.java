/*
 * Runs the startup screen. Alongside showing the app version, it refreshes a saved user by token,
 * downloads a start-up ad image for the user role, waits two seconds and checks for an app update.
 * These tasks are merged, so the screen moves on only after all of them complete. It then opens
 * the ad screen if an ad image was saved, or routes by role to the guide, login or main screen.
 * Any task failure shows a dialog whose only button closes the screen, and the back key needs two
 * presses within two seconds to exit.
 */
package com.chen.mobile.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chen.mobile.R;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.Ad;
import com.chen.mobile.beans.UserDetail;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BasePreferenceManager;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.utils.JsonUtils;

import ezy.boost.update.ICheckAgent;
import ezy.boost.update.IUpdateAgent;
import ezy.boost.update.IUpdateChecker;
import ezy.boost.update.IUpdateParser;
import ezy.boost.update.IUpdatePrompter;
import ezy.boost.update.OnDownloadListener;
import ezy.boost.update.OnFailureListener;
import ezy.boost.update.UpdateError;
import ezy.boost.update.UpdateInfo;
import ezy.boost.update.UpdateManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    @BindView(com.zaaach.citypicker.R.id.companyAddress)
    TextView viewVersionName;
    /**
     * Set by the ad download on a background thread, then read in onCompleted to choose between
     * the ad screen and the main screen.
     */
    private Ad ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BaseApplication.startLocation(getContext());
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initViews();
        final UserDetail userDetail = BaseUserManager.getInstance().getUser();
        List<Observable<? extends Object>> observableList = new ArrayList<>();

        // Only with a cached user are the push alias registered and the user refreshed; without
        // one, the merged tasks are the timer, the update check and, for the user role, the ad.
        if (userDetail != null) {
            final String token = userDetail.getToken();
            // The alias is the login token, and the registration result is ignored.
            JPushInterface.setAliasAndTags(getApplicationContext(), token, null, new TagAliasCallback() {
                @Override
                public void gotResult(int code, String alias, Set<String> tags) {
                }
            });
            BaseUserManager.getInstance().setUser(userDetail);
            Map<String,Object> map = new HashMap<>();
            
            // The saved token is copied onto the returned detail before it is stored as the
            // current user, so the token survives the refresh.
            Observable<UserDetail> userDetailObservable = ApiClient.flatResult(
                    ApiClient.getMallApi().getLoginMessByToken(map))
                    .doOnNext(new Action1<UserDetail>() {
                        @Override
                        public void call(UserDetail userDetail) {
                            userDetail.setToken(token);
                            BaseUserManager.getInstance().setUser(userDetail);
                        }
                    });
            observableList.add(userDetailObservable);
        }


        // Wraps a two-second timer but forwards only its completion. It adds no items and simply
        // keeps the merged stream, and so the splash, from completing for at least two seconds.
        Observable<Long> TimeObservable = Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(final Subscriber<? super Long> subscriber) {
                Observable.timer(2, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        subscriber.onError(throwable);
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }
                });
            }
        });
        // The ad task is added only for the user role.
        if(role == BaseApplication.Role.USER){
            observableList.add(getAdFileObservabel());
        }
        observableList.add(TimeObservable);

        observableList.add(getUpdateObservable());
        // mergeDelayError lets every task run to its end before any error is delivered, so one
        // failing task does not stop the others. onCompleted fires only after all of them
        // complete.
        Subscription subscription = Observable.mergeDelayError(observableList)
                .compose(ApiClient.<Object>applySchedulers())
                .subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
                    @Override
                    public void onErrorM(String error, Throwable e) {
                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage(error)
                                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                    }

                    @Override
                    public void onCompleted() {
                        // The ad screen opens only when the download saved the ad image to a local
                        // file.
                        if (ad != null && ad.getLocalFile() != null) {
                            BaseIntentManager.startAdActivity(SplashActivity.this, ad);
                        } else {
                            startMainActivity(SplashActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
        addSubscription(subscription);
    }

    /**
     * For the business role, a pending guide takes priority and returns early. After that, a
     * business role with no cached user goes to login, and every other case opens the main screen
     * through an intent action chosen by role.
     */
    public static void startMainActivity(BaseActivity baseActivity) {
        if (baseActivity != null) {
            BaseApplication.Role role = baseActivity.role;
            Context context = baseActivity.getContext();
            boolean showGuide = true;
            if (role == BaseApplication.Role.BUSINESS) {
                showGuide = BasePreferenceManager.getBusinessVersionFirstOpen(context, 6);
                if (showGuide) {
                    BaseIntentManager.startGuideAcitivity(context, role);
                    return;
                }
            }
            UserDetail user = BaseUserManager.getInstance().getUser();
            if (user == null && role == BaseApplication.Role.BUSINESS) {
                BaseIntentManager.startLoginActivity(context, LoginActivity.Data.BUSINEES_LOGIN);
            } else {
                // Roles other than USER and BUSINESS leave the action null when it is passed on.
                String action = null;
                if (role == BaseApplication.Role.USER) {
                    action = "com.yinke.user.main";
                } else if (role == BaseApplication.Role.BUSINESS) {
                    action = "com.yinke.business.main";
                }
                BaseIntentManager.startMainActivity(context, action);
            }
        }
    }

    private void initViews() {
        // versionName stays null if the package lookup fails; the label is then never set and
        // keeps its layout text.
        String versionName = null;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(versionName)) {
            viewVersionName.setText("版本:" + versionName);
        }

    }

    /**
     * Fetches the start-up ad and, when it has a URL, races its image download against a
     * two-second timer, emitting once for whichever finishes first.
     */
    private Observable<Object> getAdFileObservabel() {

        Map<String,Object> map = new HashMap<>();
        return ApiClient.flatResult(
                ApiClient.getShopApi().getStartUpImageInfo(map))
                .flatMap(new Func1<Ad, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(final Ad ad) {
                        if (ad == null || TextUtils.isEmpty(ad.getUrl())) {
                            return null;
                        }
                        Observable<Long> timerObs = Observable.timer(2, TimeUnit.SECONDS);
                        Observable<Object> downloadImageObs =
                                Observable.create(new Observable.OnSubscribe<Object>() {
                                    @Override
                                    public void call(final Subscriber<? super Object> subscriber) {
                                        if (ad == null || TextUtils.isEmpty(ad.getUrl())) {
                                        } else {
                                            // Glide's downloadOnly future blocks in get() until
                                            // the file is cached at screen size, which is why this
                                            // source subscribes on a new thread.
                                            FutureTarget<File> future = Glide.
                                                    with(getContext())
                                                    .load(ad.getUrl())
                                                    .downloadOnly(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                                            try {
                                                File cacheFile = future.get();
                                                if (cacheFile != null) {
                                                    ad.setLocalFile(cacheFile);
                                                }
                                                // The field is set even when no file came back;
                                                // onCompleted then sees a null local file and skips
                                                // the ad.
                                                SplashActivity.this.ad = ad;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // An item is emitted even when the download fails, so a
                                        // failed download ends the race at once instead of waiting
                                        // for the timer.
                                        subscriber.onNext(new Object());
                                        subscriber.onCompleted();
                                    }
                                }).subscribeOn(Schedulers.newThread())
                                        .observeOn(Schedulers.newThread());

                        // first() takes the earlier of the download signal and the timer tick,
                        // capping this task at about two seconds. For example, a five-second
                        // download loses to the timer.
                        return Observable.mergeDelayError(downloadImageObs, timerObs).first();
                    }
                });
    }

    /**
     * Picks the client name by role, fetches the update record and hands its fields to check,
     * which completes or errors the returned stream.
     */
    private Observable<Object> getUpdateObservable() {

        // client stays null for any role other than USER or BUSINESS.
        String client = null;
        if (role == BaseApplication.Role.USER) {
            client = "consumer";
        } else if (role == BaseApplication.Role.BUSINESS) {
            client = "merchant";
        }
        return ApiClient.flatResult(ApiClient.getMallApi().getUpdateInfo(client))
                .flatMap(new Func1<Map, Observable<?>>() {
                    @Override
                    public Observable<?> call(final Map map) {
                        return Observable.create(new Observable.OnSubscribe<Object>() {
                            @Override
                            public void call(Subscriber<? super Object> subscriber) {
                                int versionCode = 0;
                                boolean isForce = false;
                                String md5 = null;
                                String downloadUrl = null;
                                String[] desc = new String[0];
                                try {
                                    // The version is read through Double so that a number rendered
                                    // with a fraction still converts; for example, a version of 12
                                    // delivered as 12.0 becomes versionCode 12.
                                    versionCode = Double.valueOf(String.valueOf(map.get("version"))).intValue();
                                    isForce = Boolean.valueOf(String.valueOf(map.get("forceUpdate")));
                                    md5 = String.valueOf(map.get("md5"));
                                    downloadUrl = String.valueOf(map.get("download"));
                                    String descJson = String.valueOf(map.get("desc"));
                                    // Only NumberFormatException is caught here. The description
                                    // is parsed as a JSON array of strings, one per line.
                                    desc = JsonUtils.fromJson(descJson, String[].class);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                StringBuilder stringBuilder = new StringBuilder();
                                // Each line gets a trailing newline, so the lines a and b become
                                // a, newline, b, newline.
                                if (desc != null && desc.length > 0) {
                                    for (String s : desc) {
                                        stringBuilder.append(s + "\n");
                                    }
                                }
                                check(subscriber, true, versionCode, stringBuilder.toString(), "1.xx", downloadUrl,
                                        isForce, md5, 998);
                            }
                        });
                    }
                });
    }

    /**
     * Runs the update library with a checker that makes no request and a parser that returns the
     * values already read from the server, so the comparison with the installed version code
     * decides whether to prompt. The subscriber completes on failure code 1001 or 1002, when an
     * optional update is cancelled, or when a non-forced failure dialog is confirmed. It errors
     * when a forced update fails.
     */
    private void check(final Subscriber<? super Object> subscriber, boolean isManual, final int versionCode,
                       final String updateContent, final String versionName, final String downloadUrl, final boolean isForce, final String md5, int notifyId) {
        // Downloads are allowed on any network, not only Wi-Fi.
        UpdateManager.setWifiOnly(false);

        UpdateManager.create(this)
                .setUrl("common/v1/{client}/android/update")
                .setOnDownloadListener(new OnDownloadListener() {
                    private ProgressDialog mDialog;

                    @Override
                    public void onStart() {
                        // The progress dialog is created only while the activity is not finishing,
                        // which is why the progress and finish callbacks check mDialog for null.
                        if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
                            ProgressDialog dialog = new ProgressDialog(getContext(), R.style.yelloDialog);
                            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            dialog.setMessage("下载中...");
                            dialog.setIndeterminate(false);
                            dialog.setCancelable(false);
                            dialog.show();
                            mDialog = dialog;
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (mDialog != null) {
                            mDialog.setProgress(progress);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }
                })
                .setChecker(new IUpdateChecker() {

                    @Override
                    public void check(ICheckAgent agent, String url) {
                        Log.e("ezy.update", "checking");
                        agent.setInfo(null);
                    }
                })
                .setOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        // These two library error codes end the update task normally, with no
                        // dialog, so startup continues.
                        if (error.code == 1002 || error.code == 1001) {
                            subscriber.onCompleted();
                            return;
                        }
                        if (!isForce) {
                            showConfirmDialog(error.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    subscriber.onCompleted();
                                }
                            });
                        } else {
                            // A failed forced update becomes an error on the merged stream and
                            // reaches the subscriber built in onCreate, whose dialog only offers
                            // to exit.
                            subscriber.onError(new UpdateRxRunTimeException(error.getMessage()));
                        }
                    }
                })
                .setPrompter(new IUpdatePrompter() {

                    @Override
                    public void prompt(final IUpdateAgent agent) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                .setTitle("新版本")
                                .setMessage(updateContent)
                                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        agent.update();
                                    }
                                });
                        // A cancel button is added only for optional updates, and the dialog
                        // cannot be dismissed any other way, so a forced update leaves upgrading
                        // as the only choice.
                        if (!agent.getInfo().isForce) {
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    subscriber.onCompleted();
                                }
                            });
                        }
                        AlertDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                })
                .setManual(isManual)
                .setNotifyId(notifyId)
                .setParser(new IUpdateParser() {
                    @Override
                    public UpdateInfo parse(String source) throws Exception {
                        UpdateInfo info = new UpdateInfo();
                        int currentVersionCode = 0;
                        try {
                            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
                            currentVersionCode = pi.versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // An update is offered only when the server version is strictly greater
                        // than the installed one: server 15 against installed 14 gives true, and
                        // 14 against 14 gives false. A failed package lookup leaves the installed
                        // code at 0, so any positive server version counts as newer.
                        info.hasUpdate = versionCode > currentVersionCode;
                        info.updateContent = updateContent;
                        info.versionCode = versionCode;
                        info.versionName = versionName;
                        info.url = downloadUrl;
                        info.md5 = md5;
                        info.isForce = isForce;
                        info.isIgnorable = false;
                        info.isSilent = false;

                        return info;
                    }
                })
                .check();

    }

    /**
     * Carries update failures into the RxJava error path as a subtype of
     * ApiClient.RxRunTimeException.
     */
    class UpdateRxRunTimeException extends ApiClient.RxRunTimeException {
        public boolean isForce = false;

        public UpdateRxRunTimeException(String detailMessage) {
            super(detailMessage);
        }
    }



    /**
     * Static, so the armed state is shared by every instance of this activity and outlives any
     * single one.
     */
    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false without calling super, and only the back key reaches the
        // double-press exit logic.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }

        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        Timer tExit = null;
        // The first press arms the flag, and a timer clears it after 2000 ms; a second press
        // inside that window finishes the activity and ends the process. For example, presses at 0
        // s and 1.5 s exit, while presses at 0 s and 2.5 s only show the toast twice.
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后重置退出标记

        } else {
            finish();
            System.exit(0);
        }
    }
}
