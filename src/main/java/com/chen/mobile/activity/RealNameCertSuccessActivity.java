/*
 * Shows the real name and identity number from a UserDetail.Personalinfo passed as the "data"
 * extra, with a right-hand "完成" action. Without the extra, the views stay unfilled. Tapping the
 * right-hand layout closes the screen. Before closing, it opens the shop entry screen by intent
 * action when the role is BUSINESS and BaseUserManager reports a shop cert status of -1.
 */
package com.chen.mobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.UserDetail;
import com.chen.mobile.manager.BaseUserManager;
import com.zenlatro.yinke.R;

public class RealNameCertSuccessActivity extends BaseActivity {
    @BindView(R.id.count) TextView viewId;
    @BindView(R.id.consume) TextView viewName;
    private UserDetail.Personalinfo identityaut;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_real_name_cert_success);
        ButterKnife.bind(this);
        identityaut = (UserDetail.Personalinfo) getIntent().getSerializableExtra("data");
        if (identityaut != null) {
            initViews();
        }
    }

    private void initViews() {
        setRightText("完成");
        viewName.setText(identityaut.getRealName());
        viewId.setText(identityaut.getIdentity());

    }

    @OnClick(R.id.right_layout) public void rightClick() {
        if (role == BaseApplication.Role.BUSINESS && BaseUserManager.getInstance().getShopCertstatus() == -1) {
            // Implicit intent by action string; startActivity throws ActivityNotFoundException if
            // no installed activity declares that action.
            Intent intent = new Intent("com.zenlatro.business.activity.ShopEnterActivity");
            startActivity(intent);
        }
        finish();
    }
}
