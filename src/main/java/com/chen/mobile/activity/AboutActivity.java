/*
 * Shows an about screen: it fills in the installed app version from the package manager, then
 * requests company info from the mall API and writes its phone, timetable and address entries into
 * three text views. The loading view is shown before that request and hidden on both the error and
 * the completion path. One click handler opens the information screen through the intent manager.
 * The other shows a confirmation dialog and hands whatever text the phone view holds at that
 * moment to the dialer.
 */
package com.chen.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.manager.BaseIntentManager;
import com.zaaach.citypicker.R;

import java.util.HashMap;
import java.util.Map;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.yinke_info_layout)
    TextView viewTelphone;
    @BindView(R.id.timeTable)
    TextView viewCompanyAddress;
    @BindView(R.id.telphone)
    TextView viewTimeTable;
    @BindView(R.id.companyAddress)
    TextView viewVersionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_about);
        // Binding has to come before initViews and intiData, because both write to the bound view
        // fields, which stay null until bind runs.
        ButterKnife.bind(this);
        initViews();
        intiData();
    }

    private void intiData() {
        Map<String, Object> map = new HashMap<>();
        showLoadingView();
        flatResult(ApiClient.getMallApi().getCompanyInfo(map), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                showMsg(message);
                disMissLoadingView();
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(Map map) {
                // If any key is missing, map.get returns null and toString throws, which the catch
                // absorbs. For example, a response without "timeTable" still sets the phone, but
                // the timetable and address views keep their layout text.
                try {
                    viewTelphone.setText(map.get("phone").toString());
                    viewTimeTable.setText(map.get("timeTable").toString());
                    viewCompanyAddress.setText(map.get("companyAddress").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        setTitle("关于引客");
        String versionname = null;
        try {
            // versionName is read whatever flag is passed. If the package lookup fails,
            // versionname stays null, and the isEmpty check below leaves the version view as laid
            // out.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionname = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(versionname)) {
            viewVersionName.setText("版本:" + versionname);
        }
    }

    @OnClick(2131624119)
    public void onViewClicked() {
        BaseIntentManager.startInfoMationActivity(getContext());
    }

    @OnClick(2131624120)
    public void telphoneClick() {
        // The number is read from the view when it is tapped, so before the company info arrives
        // it is the layout's own text. Dialing is skipped only when that text is empty.
        final String telphone = viewTelphone.getText().toString();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext())
                .setTitle("拨打号码")
                .setMessage(telphone)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(telphone)) {
                            Uri uri = Uri.parse("tel:" + telphone);
                            Intent intent = new Intent();
                            // ACTION_DIAL only opens the dialer with the "tel:" number filled in.
                            // It does not place the call, so the user still confirms it there.
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(uri);
                            startActivity(intent);
                        }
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
}
