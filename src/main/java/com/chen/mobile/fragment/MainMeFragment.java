/*
 * Builds the profile tab: it shows the avatar, name and membership level, plus menu rows that
 * appear or hide by app role and login state, and each row opens another screen. On each start it
 * repaints from the locally stored user, then, if a user exists, fetches fresh personal info,
 * stores it and repaints again. Tapping the avatar as a logged-in USER opens an image picker. The
 * cropped result returns through onActivityResult, is checked, compressed and sent as a multipart
 * upload, and the returned picture URL is saved and shown. The role field and the dialog, loading
 * and message helpers are inherited from BaseFragment.
 */
package com.chen.mobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chen.mobile.R;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.beans.UserDetail;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.utils.ImageLoadUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

import top.zibin.luban.Luban;

public class MainMeFragment extends BaseFragment {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null until it runs.
     */
    @BindView(R.id.icon)
    ImageView viewIcon;
    @BindView(R.id.name)
    TextView viewName;
    @BindView(R.id.phone)
    TextView viewPhone;

    @BindView(R.id.real_name_certification_layout)
    LinearLayout viewRealNameCertificationLayout;

    @BindView(R.id.vip_level)
    TextView viewVipLevel;

    @BindView(R.id.me_vip_layout)
    LinearLayout viewMeVipLayout;

    @BindView(R.id.manag_bank_card_layout)
    LinearLayout viewManagBankCardLayout;

    @BindView(R.id.invite_friend_layout)
    View viewInviteFriendLayout;

    @BindView(R.id.manage_order_layout)
    View viewManage_order_layout;

    @BindView(R.id.wallet_layout)
    View view_wallet_layout;

    @BindView(R.id.v_mall_integral_layout)
    View view_v_mall_integral_layout;
    /**
     * Inflated once and kept for the fragment's lifetime, so later view creations reuse the same
     * hierarchy and the same bound fields.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding happen only on the first call; later calls return the same view,
        // so the bound fields keep pointing at it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_me_layout, null);
            ButterKnife.bind(this, rootView);
        }
        // A cached view can still be attached to the container from an earlier creation, and an
        // Android view may have only one parent. Returning it while attached would fail when the
        // framework adds it again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views already exist here.
        initViews();
    }

    private void initViews() {
        setTitle("我的");
        // The order row is shown only for the USER role; every other role hides it. It is set once
        // here, while the other role rows are refreshed on every start by updateViews.
        if (role == BaseApplication.Role.USER) {
            viewManage_order_layout.setVisibility(View.VISIBLE);
        } else {
            viewManage_order_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paints from the locally saved user first, so the screen is filled before the network
        // reply; getPersonInfo then repaints with fresh data.
        updateViews();
        // With no saved user there is nothing to refresh, so the request is skipped.
        if (BaseUserManager.getInstance().getUser() != null) {
            getPersonInfo();
        }
    }

    private void getPersonInfo() {
        // The request is sent with an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        flatResult(ApiClient.getMallApi().getPersonInfo(map),
                new ApiClient.SubscriberNetWorkWithString<UserDetail.Personalinfo>() {
                    @Override
                    public void onErrorM(String message, Throwable e) {
                        showMsg(message);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(UserDetail.Personalinfo personalinfo) {
                        // The fresh info is stored on the cached user and persisted before the
                        // repaint, so updateViews reads the new values. An exception here, for
                        // example when no user is cached any more, is only printed and the screen
                        // keeps its previous state.
                        try {
                            BaseUserManager.getInstance().getUser().setPersonalinfo(personalinfo);
                            BaseUserManager.getInstance().saveLocal(getContext());
                            updateViews();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Each helper reads the current role and user itself, so calling this again after the user
     * changes refreshes the whole screen.
     */
    private void updateViews() {
        updateRealNameAustatusViews();
        updateTopIconlayout();
        updateManageBankViews();
        updateInviteFriendLayout();
        updateWalletLayout();
        updateVMallLayout();
    }

    private void updateVMallLayout() {
        if (role == BaseApplication.Role.USER) {
            view_v_mall_integral_layout.setVisibility(View.VISIBLE);
        } else {
            view_v_mall_integral_layout.setVisibility(View.GONE);
        }
    }

    private void updateWalletLayout() {
        if (role == BaseApplication.Role.USER) {
            view_wallet_layout.setVisibility(View.VISIBLE);
        } else {
            view_wallet_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Rows that need an account follow login state rather than role.
     */
    private void updateInviteFriendLayout() {
        if (BaseUserManager.getInstance().isLogin()) {
            viewInviteFriendLayout.setVisibility(View.VISIBLE);
        } else {
            viewInviteFriendLayout.setVisibility(View.GONE);
        }
    }

    private void updateManageBankViews() {
        if (BaseUserManager.getInstance().isLogin()) {
            viewManagBankCardLayout.setVisibility(View.VISIBLE);
        } else {
            viewManagBankCardLayout.setVisibility(View.GONE);
        }
    }

    private void updateTopIconlayout() {
        if (role == BaseApplication.Role.USER) {
            UserDetail.Personalinfo personalinfo = null;
            // A missing user throws inside this chain. The catch leaves personalinfo null, which
            // selects the logged-out branch below.
            try {
                personalinfo = BaseUserManager.getInstance().
                        getUser().getPersonalinfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (personalinfo == null) {
                viewName.setText("请登录");
                viewMeVipLayout.setVisibility(View.GONE);
                viewIcon.setImageResource(R.drawable.me_unlogin);
            } else {
                // The relative picture path is turned into a full URL and loaded with Glide
                // through a circle transform. The logged-out drawable shows while loading and on
                // failure.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions
                        .placeholder(R.drawable.me_unlogin)//图片加载出来前，显示的图片
                        .error(R.drawable.me_unlogin)//错误的时候，显示的图片
                        .transform(new ImageLoadUtils.GlideCircleTransform(getContext()));
                Glide.with(getContext())
                        .load(ImageLoadUtils.createAbsoluteUrl(personalinfo.getHeadpicurl()))
                        .apply(requestOptions)
                        .into(viewIcon);
                // Falls back to the account's mobile number when the real name is empty: an empty
                // name shows the phone, while a non-empty name is shown as is.
                viewName.setText(TextUtils.isEmpty(personalinfo.getRealName()) ?
                        BaseUserManager.getInstance().getUser().getMobilePhone() : personalinfo.getRealName());
                viewMeVipLayout.setVisibility(View.VISIBLE);
                viewVipLevel.setText(personalinfo.getMemberlv());
            }
        } else if (role == BaseApplication.Role.BUSINESS) {
            Shop shop = null;
            try {
                shop = BaseUserManager.getInstance().getUser().getShopInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewMeVipLayout.setVisibility(View.GONE);
            if (shop == null) {
                viewName.setText("请登录");
                viewIcon.setImageResource(R.drawable.me_unlogin);
            } else {
                ImageLoadUtils.loadImageCircle(viewIcon, shop.getShopPic());
                viewName.setText(shop.getShopName());
            }
        }
    }

    /**
     * 更新实名认证状态视图
     */
    private void updateRealNameAustatusViews() {
        // Stays 0 when the user or personal info is missing, because the exception is caught
        // before assignment, and 0 hides the row.
        int autstatus = 0;
        try {
            autstatus = BaseUserManager.getInstance().getUser().
                    getPersonalinfo().getAutstatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only status -1 shows the certification prompt; 0, 1, 2 and any other value hide it.
        if (autstatus == -1) {
            viewRealNameCertificationLayout.setVisibility(View.VISIBLE);
        } else if (autstatus == 2) {
            viewRealNameCertificationLayout.setVisibility(View.GONE);
        } else if (autstatus == 1) {
            viewRealNameCertificationLayout.setVisibility(View.GONE);
        } else {
            viewRealNameCertificationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean canBack() {
        return false;
    }

    @OnClick(R.id.real_name_certification_layout)
    public void realNameCertificationClick() {
        BaseIntentManager.startRealNameCertificationActivity(getContext());
    }

    @OnClick(R.id.manag_bank_card_layout)
    public void manageBankCardClick() {
        BaseIntentManager.startBankCardListActivity(getContext());
    }

    @OnClick(R.id.invite_friend_layout)
    public void inviteFriendClick() {
        BaseIntentManager.startInviteFriendActivity(getContext());
    }

    @OnClick(R.id.setting_layout)
    public void settingClick() {
        BaseIntentManager.startSettingActivity(getContext());
    }

    /**
     * Order management, wallet and points rows check login when tapped and show the login dialog
     * instead of opening their screen.
     */
    @OnClick(R.id.manage_order_layout)
    public void manageOrderClick() {
        if (BaseUserManager.getInstance().isLogin()) {
            BaseIntentManager.startManageOrderActivity(getContext());
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.faq_layout)
    public void faqClick() {
        String url = null;
        // The help page URL is chosen by role, then passed with a fixed title to the web view
        // screen.
        if (role == BaseApplication.Role.USER) {
            url = "https://api.shop-help.example/help-api/resources/web/html/userHelp.html";
        } else if (role == BaseApplication.Role.BUSINESS) {
            url = "https://api.shop-help.example/help-api/resources/web/html/businessHelp.html";
        }
        WebViewActivity.Data data = new WebViewActivity.Data();
        data.title = "常见问题";
        data.url = url;
        BaseIntentManager.startWebViewActivity(getContext(), data);
    }

    @OnClick(R.id.wallet_layout)
    public void onWalletClick() {
        if (BaseUserManager.getInstance().isLogin()) {
            BaseIntentManager.startWalletActivity(getContext());
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.v_mall_integral_layout)
    public void onVMallIntegralClick() {
        if (BaseUserManager.getInstance().isLogin()) {
            BaseIntentManager.startVMallIntegralActivity(getContext());
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.about_yinke_layout)
    public void aboutClick() {
        BaseIntentManager.startAboutActivity(getContext());
    }

    /**
     * A logged-out tap opens the login screen. A logged-in BUSINESS tap does nothing, because only
     * USER accounts can change the avatar here.
     */
    @OnClick(R.id.icon)
    public void updateHeadIcon() {
        if (BaseUserManager.getInstance().isLogin()) {
            if (role == BaseApplication.Role.USER) {
                updateHeadAvatar();
            }
        } else {
            BaseIntentManager.startLoginActivity(getContext(), null);
        }
    }

    /**
     * Links the picker result in onActivityResult back to the request made in updateHeadAvatar.
     */
    private static final int REQUEST_CODE = 3858;

    /**
     * 更换头像
     */
    private void updateHeadAvatar() {
        // ImagePicker is a shared singleton, so these settings are reapplied on each call and
        // persist on that shared instance.
        ImagePicker imagePicker = ImagePicker.getInstance();
        // Picker images are loaded from local files through ImageLoadUtils; clearing the memory
        // cache does nothing.
        imagePicker.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
                ImageLoadUtils.loadFile(activity, path, imageView);
            }

            @Override
            public void clearMemoryCache() {
            }
        });   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // Allows one image, cropped through a 500x500 circular frame and saved at 1000x1000, which
        // is twice the frame size on each side.
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.CIRCLE);//裁剪框的形状
        imagePicker.setFocusWidth(500);   //裁剪框的宽度
        imagePicker.setFocusHeight(500);  //裁剪框的高度
        imagePicker.setOutPutX(1000);//保存文件的宽度
        imagePicker.setOutPutY(1000);//保存文件的高度
        Intent intent = new Intent(getContext(), ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this fragment's request when the picker returned items with data; a
        // cancelled pick or any other request passes through untouched.
        if (requestCode == REQUEST_CODE && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // The picked items come back as a serialized list under the picker's result key.
            ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Shared by the stream below: onNext adds one part per compressed file, and
            // onCompleted builds the body only after every file has been added.
            final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            Observable.from(list).compose(ApiClient.<ImageItem>applySchedulers()).map(new Func1<ImageItem, File>() {
                @Override
                public File call(ImageItem img) {
                    // Each image must decode before upload. A failure throws RxRunTimeException,
                    // which ends the stream in onErrorM with that message, so nothing is uploaded.
                    if (ImageLoadUtils.isBitmapFailure(img.path)) {
                        throw new ApiClient.RxRunTimeException("上传图片已损坏,请选择其他图片");
                    }
                    File file = new File(img.path);
                    if (ImageLoadUtils.isBitmapFailure(file.getAbsolutePath())) {
                        throw new ApiClient.RxRunTimeException("上传图片已损坏,请选择其他图片");
                    }
                    try {
                        // Luban compresses the image and returns the compressed file. If that
                        // fails, the exception is printed and the same damaged-image error is
                        // thrown below.
                        return Luban.with(getContext()).load(new File(img.path)).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    throw new ApiClient.RxRunTimeException("上传图片已损坏,请选择其他图片");
                }
            }).subscribe(new ApiClient.SubscriberNetWorkWithString<File>() {

                @Override
                public void onCompleted() {
                    // Runs once after all files have been added; with the one-image limit, the
                    // form holds a single "file" part.
                    MultipartBody requestBody = builder.build();
                    showLoadingView();
                    // The loading view is shown before the upload and dismissed on both success
                    // and error. Compressed temporary files are deleted on both paths too.
                    flatResult(ApiClient.getMallApi().uploadHeadSculpture(requestBody), new ApiClient.SubscriberNetWorkWithString<Map>() {
                        @Override
                        public void onErrorM(String message, Throwable e) {
                            ImageLoadUtils.deleteCompressFiles();
                            disMissLoadingView();
                            showMsg(message);
                        }

                        @Override
                        public void onCompleted() {
                            ImageLoadUtils.deleteCompressFiles();
                            disMissLoadingView();
                            showMsg("上传成功");
                        }

                        @Override
                        public void onNext(Map result) {
                            try {
                                // The reply's "headpicurl" entry is stored on the cached personal
                                // info, persisted and shown at once, without waiting for the next
                                // onStart fetch.
                                String url = (String) result.get("headpicurl");
                                BaseUserManager.getInstance().getUser().getPersonalinfo().setHeadpicurl(url);
                                BaseUserManager.getInstance().saveLocal(getContext());
                                ImageLoadUtils.loadImageCircle(getContext(), url, viewIcon);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onErrorM(String message, Throwable e) {
                    // Shows the exception's own message, which for the checks above is the
                    // damaged-image text.
                    showMsg(e.getMessage());
                }

                @Override
                public void onNext(File file) {
                    // Each file becomes a form part named "file" with an image media type.
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                }
            });
        }
    }

    @OnClick(R.id.top_icon_layout)
    public void onViewClicked() {
        // Reacts only when logged out, by opening login; when logged in, a tap here does nothing.
        if (!BaseUserManager.getInstance().isLogin()) {
            BaseIntentManager.startLoginActivity(getContext(), null);
        }
    }
}
