/*
 * Collects a real name and an ID card number, validates them locally, and submits them for
 * real-name certification. On a response, the returned status, identity and name are copied into
 * the cached user's Personalinfo and saved locally. Only a returned status of 1 opens the success
 * screen and closes this one. Server errors are shown in a confirm dialog rather than a toast.
 */
package com.chen.mobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.UserDetail;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.utils.StringUtils;
import com.zaaach.citypicker.R;

import java.util.HashMap;
import java.util.Map;

public class RealNameCertificationActivity extends BaseActivity {
    @BindView(R.id.verifyCode) EditText viewIdentityNo;
    @BindView(R.id.mobilePhone) EditText viewRealName;
    @BindView(R.id.bank_category) View viewSubmit;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_real_name_certification);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle("实名认证");
    }

    @OnClick(R.id.submit) public void submitClick() {
        submit();
    }

    private void submit() {
        // Both inputs are trimmed, so surrounding spaces neither count toward the name length nor
        // reach the server.
        String realName = viewRealName.getText().toString().trim();
        String identityNo = viewIdentityNo.getText().toString().trim();
        // Checks stop at the first failure: empty name, then a name length outside 2 to 10
        // inclusive (a single character fails), then the ID format per
        // StringUtils.checkIdentityNo.
        if (TextUtils.isEmpty(realName)) {
            showMsg("请输入名字");
        } else if (realName.length() < 2 || realName.length() > 10) {
            showMsg("名字必须为2-10位");
        } else if (!StringUtils.checkIdentityNo(identityNo)) {
            showMsg("请输入正确的身份证号码");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("idcard", identityNo);
            map.put("realname", realName);
            showLoadingView();
            flatResult(ApiClient.getMallApi().certification(map), new ApiClient.SubscriberNetWorkWithString<UserDetail.Personalinfo>() {
                @Override
                public void onErrorM(String message, Throwable e) {
                    disMissLoadingView();
                    showConfirmDialog(message);
                }

                @Override public void onCompleted() {
                    disMissLoadingView();
                }

                @Override
                public void onNext(UserDetail.Personalinfo identityaut) {
                    // Any exception while updating the cached user, such as a missing user or
                    // Personalinfo, is caught and printed. In that case the local save and the
                    // navigation are skipped and the screen stays open.
                    try {
                        UserDetail.Personalinfo personalinfo = BaseUserManager.getInstance().getUser().getPersonalinfo();
                        personalinfo.setAutstatus(identityaut.getAutstatus());
                        personalinfo.setIdentity(identityaut.getIdentity());
                        personalinfo.setRealName(identityaut.getRealName());
                        BaseUserManager.getInstance().saveLocal(getContext());
                        // Any other status leaves the user on this form, with the updated values
                        // already saved.
                        if (identityaut.getAutstatus() == 1) {
                            BaseIntentManager.startRealNameCertSuccessActivity(getContext(), identityaut);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
