/*
 * Shows a phone-and-password login screen and runs the login request, which other screens can also
 * reuse through the static login method. onCreate reads an optional Data value from the intent
 * extra "data". A registration-success value fills both fields and logs in at once,
 * INIT_USERNAME_PASSWORD only prefills them, and a missing value falls back to USER_LOGIN. The
 * chosen Data constant is kept for the activity's life, and each submit overwrites its phone and
 * password from the text boxes, so the constant itself carries the credentials into login. Back is
 * handled by a two-press exit that uses a shared static flag and a two-second timer.
 */
package com.chen.mobile.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.UserDetail;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BasePreferenceManager;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.utils.DevicesUtil;
import com.chen.mobile.utils.StringUtils;
import com.chen.mobile.utils.ToastUtil;
import com.zenlatro.yinke.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscription;

public class LoginActivity extends BaseActivity {
    /**
     * Login mode for this screen; it is never null after onCreate, because a missing extra is
     * replaced with USER_LOGIN.
     */
    private Data data;
    /**
     * Static, so the first-press state is shared by every instance of this activity, and only the
     * timer in exitBy2Click clears it.
     */
    private static Boolean isExit = false;//判断用户是否要退出软件


    @BindView(R.id.detail_address)
    EditText passwordText;//密码
    @BindView(R.id.use_mall_integral_checkbox)
    EditText phoneText;//手机号码

    /**
     * Enum constants are singletons, so phone and password set on a constant are shared by every
     * holder of that constant in the process. Java serializes an enum by name only, so these
     * fields are not in the serialized form, and a receiver sees whatever the in-process constant
     * currently holds.
     */
    public enum Data implements Serializable {
        INIT_USERNAME_PASSWORD,//初始化当前手机号码和密码
        USER_REGISTER_SUCCESS,//用户注册成功
        BUSINEES_REGISTER_SUCCESS,//商家注册成功
        USER_LOGIN,//用户登录
        BUSINEES_LOGIN;//商家登录
        public String phone;
        public String password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_login);
        ButterKnife.bind(this);
        // The cast expects the sender to have put a Data value under the key "data"; a different
        // Serializable type there throws ClassCastException.
        data = (Data) getIntent().getSerializableExtra("data");
        //如果是用户注册成功，直接登录，注册界面已验证格式正确
        if (data != null) {
            if (data == Data.USER_REGISTER_SUCCESS || data == Data.BUSINEES_REGISTER_SUCCESS) {
                phoneText.setText(data.phone);
                passwordText.setText(data.password);
                // login still runs its own checks here and shows a toast if any of them fails.
                login(this, data);
            } else if (data == Data.INIT_USERNAME_PASSWORD) {
                phoneText.setText(data.phone);
                passwordText.setText(data.password);
            }
        }
        // Runs after the branches above so that submiClick always has a constant to write into.
        if (data == null) {
            data = Data.USER_LOGIN;
        }
        initViews();
    }

    private void initViews() {
        setTitle("登陆");
    }

    /**
     * Copies the current text boxes into the shared Data constant and hands it to login, which
     * validates before any network call.
     */
    @OnClick({R.id.submit})
    public void submiClick() {
        data.phone = phoneText.getText().toString();
        data.password = passwordText.getText().toString();
        login(this, data);
    }

    @Override
    protected boolean canBack() {
        return false;
    }

    @OnClick(R.id.forget_password_tv)
    public void forgetPasswordClick() {
        BaseIntentManager.startForgetPasswordActivity(getContext());
    }

    @OnClick(R.id.register_tv)
    public void registClick() {
        BaseIntentManager.startRegisterActivity(getContext());
    }

    /**
     * 登录验证
     *
     * @param data
     */
    public static void login(final BaseActivity activity, final Data data) {
        // Validation runs in order and stops at the first failure with a toast: empty phone, phone
        // format per StringUtils.checkPhoneNum, empty password, then a length outside 6 to 20
        // inclusive. For example, a 5-character password stops at the length check and no request
        // is sent.
        final String phone = data.phone;
        final String password = data.password;
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(activity, "请输入电话号码");
            return;
        }
        if (!StringUtils.checkPhoneNum(phone)) {
            ToastUtil.showToast(activity, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(activity, "请输入密码");
            return;
        }
        if (password.length() < 6 || password.length() > 20) {
            ToastUtil.showToast(activity, "密码长度请设置为6-20");
            return;
        }
        // Request body for the login call; loginRole starts as the string "1", and the switch
        // below replaces it with an Integer chosen by mode.
        Map<String, Object> map = new HashMap<>();
        map.put("mobilePhone", phone);
        map.put("password", password);
        map.put("loginRole", "1");
        map.put("loginClient", "3");
        map.put("version", "1");
        // The value from DevicesUtil.getIMEI is sent under the key mac.
        map.put("mac", DevicesUtil.getIMEI(activity));
        ComponentName componetName = null;
        // Picks the role code and the main activity to open after success. The two merchant
        // constants and INIT_USERNAME_PASSWORD map to role 2 and a component in the merchant
        // package, and the two user constants map to role 1 and the user package. All five
        // constants are covered, so the component is never left null.
        switch (data) {
            case BUSINEES_REGISTER_SUCCESS:
            case BUSINEES_LOGIN:
            case INIT_USERNAME_PASSWORD: {//商家
                map.put("loginRole", 2);
                componetName = new ComponentName("com.zenlatro.business", "com.zenlatro.business.activity.MainActivity");
                break;
            }
            case USER_LOGIN:
            case USER_REGISTER_SUCCESS: {
                map.put("loginRole", 1);
                componetName = new ComponentName("com.zenlatro.yinke", "com.zenlatro.yinke.activities.MainActivity");
                break;
            }
        }
        // Shown before subscribing and dismissed from either onErrorM or onCompleted.
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("正在登录");
        pd.show();
        // Copied to a final local because the anonymous subscriber can only capture effectively
        // final variables, and componetName is reassigned in the switch.
        final ComponentName finalComponetName = componetName;
        // The Subscription from flatResult is handed to activity.addSubscription.
        Subscription subscription = ApiClient.flatResult(ApiClient.getMallApi().login(map))
                .subscribe(new ApiClient.SubscriberNetWorkWithString<UserDetail>() {

                    @Override
                    public void onErrorM(String message, Throwable e) {
                        pd.dismiss();
                        ToastUtil.showToast(activity, message);
                    }

                    @Override
                    public void onCompleted() {
                        pd.dismiss();
                    }

                    @Override
                    public void onNext(UserDetail user) {
                        // For a non-null user: store it in BaseUserManager, set the user's token
                        // as the JPush alias with an empty result callback, save phone and
                        // password to preferences, then start the role's main activity.
                        if (user != null) {
                            BaseUserManager.getInstance().setUser(user);
                            JPushInterface.setAliasAndTags(activity.getApplicationContext(), user.getToken(),
                                    null, new TagAliasCallback() {
                                        @Override
                                        public void gotResult(int code, String alias, Set<String> tags) {
                                        }
                                    });
                            BasePreferenceManager.savePhone(activity, phone);
                            BasePreferenceManager.savePassword(activity, password);
                            Intent intent = new Intent();
                            intent.setComponent(finalComponetName);
                            // NEW_TASK together with CLEAR_TASK starts the target as the root of a
                            // fresh task and finishes every activity in the existing task,
                            // including this login screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                        } else {
                            ToastUtil.showToast(activity, "登录失败");
                        }
                    }
                });
        activity.addSubscription(subscription);
    }

    /**
     * 实现双击退出
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the exit logic; the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回
            exitBy2Click();// 调用双击退出函数
        }
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // The first press sets the flag and schedules a reset two seconds later. A second press
        // while the flag is still set finishes the activity and ends the process with
        // System.exit(0).
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // The TimerTask runs on the Timer's own thread, not the UI thread, when it writes
            // isExit.
            final Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    tExit.cancel(); // 结束定时器的线程
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            finish();
            System.exit(0);
        }
    }

}
