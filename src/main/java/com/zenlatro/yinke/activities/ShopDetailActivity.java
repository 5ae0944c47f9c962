/*
 * Shows a shop's profile page, starting from a Shop passed as the "data" intent extra. onCreate
 * binds the views and builds both adapters, then starts three independent requests. The first
 * fetches shop details, which refresh the text fields and the image banner. The second fetches up
 * to commentSize comments, and the third fetches four recommended shops near the stored location.
 * Each response clears and refills a list that an adapter already holds and then notifies that
 * adapter. Click handlers open payment (logged-in users only), an external map at the shop's
 * coordinates, a dialer for the shop phone, and an image preview from the banner.
 */
package com.zenlatro.yinke.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.activity.ImagePreviewActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Comment;
import com.chen.mobile.beans.FilePath;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.decoration.DefaultDecoration;
import com.chen.mobile.decoration.FullyGridLayoutManager;
import com.chen.mobile.decoration.FullyLinearLayoutManager;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.utils.CoordinateTransformUtil;
import com.chen.mobile.utils.ImageLoadUtils;
import com.chen.mobile.utils.StringUtils;
import com.chen.mobile.widget.RadiuButton;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.CommentAdapter;
import com.zenlatro.yinke.adapters.ShopAdapter;
import com.zenlatro.yinke.application.UserApplication;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailActivity extends BaseActivity {
    /**
     * Created in initViews, which must run before the comment response arrives.
     */
    private CommentAdapter adapterComment;
    @BindView(R.id.shop_name)
    TextView viewShopName;
    @BindView(R.id.shop_phone)
    TextView viewShopPhone;
    @BindView(R.id.shop_bussiness_time)
    TextView viewShopBussinessTime;
    @BindView(R.id.shop_location)
    TextView viewShopLocation;
    @BindView(R.id.shop_intro)
    TextView viewShopIntro;
    @BindView(R.id.comment_recyclerview)
    RecyclerView viewCommentRecyclerview;
    @BindView(R.id.main_page_head_banner)
    ConvenientBanner viewConvenientBanner;
    @BindView(R.id.shops_recyclerview)
    RecyclerView viewShopsRecyclerview;
    @BindView(R.id.shop_detail_recommend_layout)
    View viewshop_detail_recommend_layout;
    @BindView(R.id.shop_buy)
    RadiuButton viewShopBuy;
    @BindView(R.id.shop_detail_show_comment_layout)
    View viewShop_detail_show_comment_layout;
    @BindView(R.id.comment_indicator)
    TextView viewcomment_indicator;

    /**
     * Starts as the intent extra and is replaced by the server copy in updateViews; the click
     * handlers use whichever copy is current.
     */
    private Shop shop;
    /**
     * The same list instance the comment adapter holds. It is never reassigned, only cleared and
     * refilled.
     */
    private List<Comment> listComment = new ArrayList<>();
    private ShopAdapter adapterShopes;
    /**
     * Held by adapterShopes and likewise kept as the same instance.
     */
    private List<Shop> recommendShops = new ArrayList<>();
    /**
     * Used both as the request limit and as the threshold for the show-more comment layout.
     */
    private int commentSize = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        // When the extra is missing, only the message is shown: views stay unbound and no request
        // is sent.
        shop = (Shop) getIntent().getSerializableExtra("data");
        if (shop == null) {
            showMsg("找不到该店铺");
        } else {
            // Binding and initViews come before initData because the response callbacks write to
            // bound views and notify adapters created in initViews.
            ButterKnife.bind(this);
            initViews();
            initData();
        }

    }

    private void initData() {
        // The three requests run independently, and only the shop-info request drives the loading
        // view.
        initShopInfo();
        initCommentData();
        initRecommedShops();
    }

    private void initRecommedShops() {
        Map<String, Object> map = new HashMap<>();
        // The location comes from the application-wide locationInfo, and the coordinates are sent
        // as "latitude,longitude".
        map.put("city", UserApplication.locationInfo.getCity());//城市
        map.put("district", UserApplication.locationInfo.getDistrict());//区、县
        map.put("coordinates", UserApplication.locationInfo.getLatitude() + "," + UserApplication.locationInfo.getLongitude());
        map.put("page", 1);
        // Asks for the first page of four shops, which the two-column grid lays out as two rows.
        map.put("pageSize", 4);
        flatResult(ApiClient.getMallApi().getShopinList(map), new ApiClient.SubscriberNetWorkWithString<List<Shop>>() {

            @Override
            public void onErrorM(String msg, Throwable throwable) {
                showMsg(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(List<Shop> t) {
                // A null list leaves the previous content and visibility untouched, while an empty
                // list hides the recommendation section.
                if (t != null) {
                    recommendShops.clear();
                    recommendShops.addAll(t);
                    if (recommendShops == null || recommendShops.size() <= 0) {
                        viewshop_detail_recommend_layout.setVisibility(View.GONE);
                    } else {
                        viewshop_detail_recommend_layout.setVisibility(View.VISIBLE);
                    }
                    adapterShopes.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 初始化评论信息
     */
    private void initCommentData() {
        Map<String, Object> params = new HashMap<>();
        // Uses the serial number of the intent's Shop, because this request starts before the shop
        // details return.
        params.put("shopsn", shop.getShopsn());
        params.put("limit", commentSize);
        flatResult(ApiClient.getMallApi().getComments(params), new ApiClient.SubscriberNetWorkWithString<List<Comment>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(List<Comment> comments) {
                // The list is cleared even when comments is null, so a null response empties it
                // and shows the no-comments text.
                listComment.clear();
                if (comments != null) {
                    listComment.addAll(comments);
                }
                adapterComment.notifyDataSetChanged();
                if (listComment != null && listComment.size() > 0) {
                    viewcomment_indicator.setText("评论");
                } else {
                    viewcomment_indicator.setText("暂无评论");
                }
                // With commentSize 8, eight returned comments show the show-more layout and seven
                // hide it.
                if (listComment != null && listComment.size() >= commentSize) {
                    viewShop_detail_show_comment_layout.setVisibility(View.VISIBLE);
                } else {
                    viewShop_detail_show_comment_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorM(String msg, Throwable throwable) {
                showMsg(msg);
            }
        });
    }

    /**
     * 初始化店铺信息
     */
    private void initShopInfo() {
        // Only this request shows the loading view, and both onErrorM and onCompleted dismiss it.
        showLoadingView();
        Map<String, Object> params = new HashMap<>();
        params.put("shopsn", shop.getShopsn());
        flatResult(ApiClient.getMallApi().getShopinfoDetail(params), new ApiClient.SubscriberNetWorkWithString<Shop>() {
            @Override
            public void onErrorM(String msg, Throwable throwable) {
                disMissLoadingView();
                showMsg(msg);
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(Shop shop) {
                // The parameter shadows the shop field. A null body shows a retry message and
                // keeps the intent's data on screen.
                if (shop == null) {
                    showMsg("网络异常,请稍后重试");
                } else {
                    updateViews(shop);
                }
            }
        });
    }

    private void updateViews(Shop newShop) {
        if (newShop != null) {
            // The field is replaced so later clicks use the server's phone number, coordinates and
            // name.
            shop = newShop;
            // The list is final because the banner click listener reads it to build the preview
            // paths.
            final List<String> list = newShop.getShopmultimedia();

            viewShopName.setText(newShop.getShopName());
            viewShopPhone.setText(newShop.getShoptel());
            // Opening and closing times are joined with a hyphen; for example, "09:00" and "21:00"
            // become "09:00-21:00".
            viewShopBussinessTime.setText(newShop.getOpeningtime() + "-" + newShop.getCloseTime());
            viewShopLocation.setText(newShop.getStreet());
            viewShopIntro.setText(TextUtils.isEmpty(newShop.getIntroduction()) ? "暂无简介" : newShop.getIntroduction());

            // setPages gives each banner page a new UrlImageHolderView. The chained calls then set
            // the click handler, the two indicator drawables (normal, then focused) and right
            // alignment.
            viewConvenientBanner.setPages(new CBViewHolderCreator<UrlImageHolderView>() {
                @Override
                public UrlImageHolderView createHolder() {
                    return new UrlImageHolderView();
                }
            }, list).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Every banner image is wrapped in a FilePath, and the tapped position is
                    // passed so the preview opens on that image.
                    Intent i = new Intent(getContext(), ImagePreviewActivity.class);
                    ArrayList<FilePath> listFilepaths = new ArrayList<>();
                    for (String s : list) {
                        FilePath e = new FilePath();
                        e.setFilePath(s);
                        listFilepaths.add(e);
                    }
                    i.putExtra("imagePathKey", listFilepaths);
                    i.putExtra("imagePositionKey", position);
                    getContext().startActivity(i);
                }
            })
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        }
    }

    private void initViews() {
        setTitle("商家介绍");
        {
            // Recommended shops appear in a two-column grid using the DISTANCE display type.
            adapterShopes = new ShopAdapter(getContext(), recommendShops,ShopAdapter.ShopShowType.DISTANCE);
            RecyclerView.LayoutManager layout = new FullyGridLayoutManager(getContext(), 2);
            viewShopsRecyclerview.setLayoutManager(layout);
            viewShopsRecyclerview.setAdapter(adapterShopes);
        }
        {
            adapterComment = new CommentAdapter(getContext(), listComment);
            // The comments use a vertical list with list_divider drawn between items.
            viewCommentRecyclerview.setLayoutManager(new FullyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            viewCommentRecyclerview.addItemDecoration(new DefaultDecoration(getContext(), R.drawable.list_divider, LinearLayoutManager.VERTICAL));
            viewCommentRecyclerview.setAdapter(adapterComment);
        }
    }


    @OnClick({R.id.shop_buy, R.id.shop_location_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_buy:
                // Payment requires a logged-in user; otherwise the login dialog is shown instead.
                if (BaseUserManager.getInstance().isLogin()) {
                    IntentManager.startShopPayActivity(getContext(), shop);
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.shop_location_layout:
                // Any exception from the conversion or from startActivity, for example
                // ActivityNotFoundException when no app handles a geo URI, is printed and
                // otherwise ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The stored coordinates are converted from BD-09 to WGS-84. The result holds
                    // longitude at index 0 and latitude at index 1, and the geo URI takes latitude
                    // first; the shop name is the label of the point in its query.
                    double transBaidu2Gps[] = CoordinateTransformUtil.bd09towgs84(StringUtils.getLongitude(shop.getCoordinates()), StringUtils.getLatitude(shop.getCoordinates()));
                    // For example, a result of {116.40, 39.91} gives latLng "39.91,116.40".
                    String latLng = transBaidu2Gps[1] + "," + transBaidu2Gps[0];
                    // Uri.encode escapes spaces and other reserved characters in the shop name so
                    // they stay inside the query label.
                    Uri mUri = Uri.parse("geo:" + latLng + "?q=" + latLng + "(" + Uri.encode(shop.getShopName()) + ")");
                    intent.setData(mUri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 点击号码,弹出选项
     */
    @OnClick(R.id.shop_phone)
    public void phoneClick() {
        // Read at tap time, so once shop info has loaded this is the refreshed number.
        final String shoptel = shop.getShoptel();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext())
                .setTitle("拨打号码")
                .setMessage(shoptel)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // An empty number still shows the dialog, but dialing is skipped.
                        // ACTION_DIAL only opens the dialer with the number filled in and needs no
                        // call permission.
                        if (!TextUtils.isEmpty(shoptel)) {
                            Uri uri = Uri.parse("tel:" + shoptel);
                            Intent intent = new Intent();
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

    /**
     * Holder for one banner page. createView makes the ImageView and UpdateUI loads the URL string
     * into it, so UpdateUI depends on createView having run first for the same holder.
     */
    public static class UrlImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_CENTER keeps the whole image visible at its own aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoadUtils.loadImage(imageView, data);
        }
    }
}
