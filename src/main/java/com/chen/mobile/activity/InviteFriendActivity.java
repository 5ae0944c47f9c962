/*
 * Shows an invitation QR code and a share action. onCreate builds the invite URL in initData,
 * adding the logged-in user's phone when there is one. generateQR then encodes that URL into a
 * 150dp bitmap off the main thread and shows it. If no phone can be read, the user is asked to log
 * in, with login data chosen by role. url must be set before generateQR runs, and shareClick later
 * shares that same url with a title and icon chosen by role.
 */
package com.chen.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.utils.ShareUtils;
import com.zenlatro.yinke.R;

import java.io.File;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;

public class InviteFriendActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_invite_friend);
        ButterKnife.bind(this);
        initViews();
        initData();
        String mobilePhone = null;
        // Any exception while reading the user is treated as not logged in, which leaves the phone
        // null and triggers the login prompt below.
        try {
            mobilePhone = BaseUserManager.getInstance().getUser().getFullMobilePhone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(mobilePhone)) {
            showConfirmDialog("请先登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LoginActivity.Data data = null;
                    // role is inherited; a role that is neither USER nor BUSINESS leaves data null
                    // when the login screen is started.
                    if (role == BaseApplication.Role.USER) {
                        data = LoginActivity.Data.USER_LOGIN;
                    } else if (role == BaseApplication.Role.BUSINESS) {
                        data = LoginActivity.Data.BUSINEES_LOGIN;
                    }
                    BaseIntentManager.startLoginActivity(getContext(), data);
                }
            });
        }
    }

    private void initData() {
        String mobilePhone = BaseUserManager.getInstance().getUser().getFullMobilePhone();
        url = "https://api.shop-portal.example/portal-api/resources/portalweb/html/friendRequest.html";
        // With phone "123" the url becomes ".../friendRequest.html?referrerPhone=123"; with an
        // empty phone the base url is used unchanged.
        url = url + (TextUtils.isEmpty(mobilePhone) ? "" : "?referrerPhone=" + mobilePhone);
        generateQR();
    }

    private void initViews() {
        setTitle("邀请好友");
    }

    private String url;

    private void generateQR() {
        showLoadingView();
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    // The 150dp size is converted to pixels for this device; if encoding fails,
                    // the error is only logged and no bitmap is emitted.
                    Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(url, BGAQRCodeUtil.dp2px(getContext(), 150));
                    subscriber.onNext(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // onCompleted is sent whether or not encoding succeeded, so the loading view is
                // always dismissed and a failed encode leaves the image empty.
                subscriber.onCompleted();
            }
        }).compose(ApiClient.applySchedulers())
                .subscribe(new ApiClient.SubscriberNetWorkWithString<Bitmap>() {

                    @Override
                    public void onCompleted() {
                        disMissLoadingView();
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {

                        // The bitmap is kept on the activity so share can save it to a file later.
                        InviteFriendActivity.this.bitmap = bitmap;

                        viewImageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onErrorM(String msg, Throwable e) {
                        showMsg(msg);
                        disMissLoadingView();
                    }
                });
    }

    private Bitmap bitmap;

    @BindView(R.id.use_mall_integral_indicator_layout)
    ImageView viewImageView;

    @OnClick(R.id.status)
    public void shareClick() {
        String title = "乐购用户注册";
        // A random UUID query is appended, so the image URL differs on every click.
        String img = "http://oss.shop-portal.example/base/icon/app-consumer.png?" + UUID.randomUUID().toString();
        // BUSINESS users get the merchant icon and title; every other role keeps the consumer
        // ones.
        if (this.role == BaseApplication.Role.BUSINESS) {
            img = "http://oss.shop-portal.example/base/icon/app-merchant.png?" + UUID.randomUUID().toString();
            title = "乐购商家注册";
        }
        ShareUtils.showShare(getContext(), title, "乐购中国 智享生活 全新概念的消费者-商家-厂家-金融四者循环服务。", url, img);
    }

    private void share(String name) {
        // The file name is fixed, so each save to the public Pictures directory overwrites the
        // previous one.
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),//获得可添加照片路径，并获得File对象
                "invateBitmap.jpg");

        boolean res = ImageUtils.save(this.bitmap, f, Bitmap.CompressFormat.JPEG);//保存图片到指定文件
        // ImageUtils.save reports success as a boolean; on false, no share intent is started and
        // the failure message is shown instead.
        if (res) {
            Intent intent = IntentUtils.getShareImageIntent("分享二维码", f);
            startActivity(intent);
        } else {
            showMsg("分享失败");
        }

    }
}
