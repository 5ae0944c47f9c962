/*
 * The home tab shows three kinds of content, all tied to the place that getLocationInfo returns:
 * banners, home sections, and two ShopListFragment merchant lists held as tagged child fragments.
 * onViewCreated loads them once per fragment instance. initData merges the banner and section
 * requests and, on retry, requests only the parts whose loaded flags are still false. Picking a
 * place in AreaListDialog writes BaseApplication.selectLocationInfo, rebuilds the merchant lists
 * and reloads the sections. The banner turns pages only between onResume and onPause.
 */
package com.zenlatro.yinke.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.City;
import com.chen.mobile.beans.District;
import com.chen.mobile.beans.LocationInfo;
import com.chen.mobile.beans.MainPageLayout;
import com.chen.mobile.beans.MallBanner;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.dao.CityUtils;
import com.chen.mobile.fragment.BaseFragment;
import com.chen.mobile.utils.ImageLoadUtils;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ShopHomeClassifyAdapter;
import com.zenlatro.yinke.adapters.holder.MallBannerHolder;
import com.zenlatro.yinke.dialog.AreaListDialog;
import com.zenlatro.yinke.holder.MainPageLooperLayoutHolder;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 首页 (main tab): location, merchant search and messages on top; then the banners, the home
 * sections and the merchant lists (most popular / nearest) of the chosen place.
 */
public class MainPageFragment extends BaseFragment {

    /**
     * The tags let initShopLists find the lists the child fragment manager already holds, for
     * example after re-creation, instead of adding duplicates.
     */
    private static final String TAG_HOT = "hot";
    private static final String TAG_NEAR = "near";

    @BindView(R.id.location)
    TextView viewLocation;
    @BindView(R.id.main_page_head_banner1)
    ConvenientBanner convenientBanner;
    @BindView(R.id.main_page_sections)
    LinearLayout viewSections;
    @BindView(R.id.renqi_zuigao)
    TextView viewRenqiZuigao;
    @BindView(R.id.liwozuijin)
    TextView viewLiwozuijin;

    /**
     * Inflated once and reused when the tab comes back (see MainMallFragment).
     */
    private View pageView;
    /**
     * Set on the first onViewCreated so that the reused pageView does not start another load when
     * the tab comes back.
     */
    private boolean loaded;
    /**
     * Set once a banner response arrives; while it is true, initData leaves out the banner
     * request.
     */
    private boolean bannersLoaded;
    /**
     * The same for the sections; selectLocation resets it so that the sections are requested for
     * the new city.
     */
    private boolean sectionsLoaded;
    /** Which merchant list shows: true = most popular, false = nearest. */
    private boolean showHot = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and binds; later calls return the same view, so the bound
        // fields stay valid.
        if (pageView == null) {
            pageView = inflater.inflate(R.layout.fragment_main_page, container, false);
            ButterKnife.bind(this, pageView);
        }
        // A view can have only one parent, so a view still attached to its old container is
        // detached before the fragment manager adds it again.
        ViewGroup parent = (ViewGroup) pageView.getParent();
        if (parent != null) {
            parent.removeView(pageView);
        }
        return pageView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!loaded) {
            loaded = true;
            // The merchant lists are set up at once, without waiting for the banner and section
            // requests.
            initShopLists(false);
            initData();
        }
    }

    @Override
    protected boolean canBack() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device location may have arrived since the last visit.
        showLocation();
        // The banner turns every 5000 ms while the tab is visible; onPause stops it.
        convenientBanner.startTurning(5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }

    /**
     * The chosen place when its city is set, else the device location.
     */
    private LocationInfo getLocationInfo() {
        // Example: before any pick, the chosen city is empty, so the device location is used;
        // after a city is picked in AreaListDialog, the picked place wins.
        if (TextUtils.isEmpty(BaseApplication.selectLocationInfo.getCity())) {
            return BaseApplication.locationInfo;
        }
        return BaseApplication.selectLocationInfo;
    }

    private void showLocation() {
        String city = getLocationInfo().getCity();
        // Until a city is known from either source, the label reads 定位中.
        viewLocation.setText(TextUtils.isEmpty(city) ? "定位中" : city);
    }

    /**
     * Banners and home sections load together; after a failure the retry loads only the part that
     * failed.
     */
    private void initData() {
        displayLoadingLayout();
        // Example: if the banners loaded but the sections failed, the retry's list holds only the
        // section request.
        List<Observable<?>> sources = new ArrayList<>();
        if (!bannersLoaded) {
            sources.add(getBannersObservable());
        }
        if (!sectionsLoaded) {
            sources.add(getSectionsObservable());
        }
        // mergeDelayError lets the other request finish and apply its result before the error is
        // reported, so a failed banner request does not keep the sections from showing; onErrorM
        // runs once.
        Subscription subscription = Observable.mergeDelayError(sources)
                .subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
                    @Override
                    public void onErrorM(String message, Throwable e) {
                        showMsg(message);
                        displayErrorLayout(new BaseActivity.OnRetryListener() {
                            @Override
                            public void onRetryClick() {
                                initData();
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // The content layout appears only after every request in sources has
                        // completed without error.
                        displayContentLayout();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        addSubscription(subscription);
    }

    private Observable<List<MallBanner>> getBannersObservable() {
        HashMap<String, Object> map = new HashMap<>();
        return ApiClient.flatResult(ApiClient.getMallApi().getBanners(map))
                .doOnNext(new Action1<List<MallBanner>>() {
                    @Override
                    public void call(List<MallBanner> banners) {
                        // Set even for an empty list, so a later retry skips the banners.
                        bannersLoaded = true;
                        if (banners != null && banners.size() > 0) {
                            // A null or empty list hides the banner instead of showing an empty
                            // carousel.
                            convenientBanner.setVisibility(View.VISIBLE);
                            convenientBanner.setPages(
                                    new CBViewHolderCreator<MallBannerHolder>() {
                                        @Override
                                        public MallBannerHolder createHolder() {
                                            return new MallBannerHolder();
                                        }
                                    }, banners)
                                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        } else {
                            convenientBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private Observable<List<MainPageLayout>> getSectionsObservable() {
        HashMap<String, Object> map = new HashMap<>();
        LocationInfo locationInfo = getLocationInfo();
        // With no city name, the request carries only the coordinates.
        if (!TextUtils.isEmpty(locationInfo.getCity())) {
            map.put("city", locationInfo.getCity());
        }
        // Sent as "latitude,longitude", e.g. 31.2 and 121.5 give "31.2,121.5"; after a pick these
        // are still the device's coordinates.
        map.put("coordinates", locationInfo.getLatitude() + "," + locationInfo.getLongitude());
        return ApiClient.flatResult(ApiClient.getMallApi().getMallShopClassify(map))
                .doOnNext(new Action1<List<MainPageLayout>>() {
                    @Override
                    public void call(List<MainPageLayout> layouts) {
                        // Set before the views are built, so a later retry does not request the
                        // sections again.
                        sectionsLoaded = true;
                        showSections(layouts);
                    }
                });
    }

    /**
     * One view per section, in the order received. The grid types that MainPageLayout documents
     * (1: 2-2, 2: 1-4, 3: 1-3) are image rows of the section's shops (layouts of
     * ShopHomeClassifyAdapter.getLayout); 4 is a search box, which the top bar already has; any
     * other type is the recommended-shop carousel (MainPageLooperLayoutHolder).
     */
    private void showSections(List<MainPageLayout> layouts) {
        // Old section views are removed first, so a reload for a new city replaces them rather
        // than adding to them; null layouts leave the area empty.
        viewSections.removeAllViews();
        if (layouts == null) {
            return;
        }
        for (MainPageLayout layout : layouts) {
            // Null entries are skipped rather than stopping the loop.
            if (layout == null) {
                continue;
            }
            int cssType = layout.getCssType();
            if (cssType >= 1 && cssType <= 3) {
                viewSections.addView(createImageSection(layout));
            } else if (cssType != 4) {
                // Each carousel gets its own holder, inflated against viewSections; only its
                // itemView is kept, by adding it below.
                MainPageLooperLayoutHolder holder = new MainPageLooperLayoutHolder(R.layout.item_main_page_looper, viewSections);
                holder.onBindViewHolder(layout);
                viewSections.addView(holder.itemView);
            }
        }
    }

    /**
     * The layout's ImageViews are paired by index with the section's shops; a tap opens the shop.
     */
    private View createImageSection(MainPageLayout layout) {
        // Inflated with viewSections as the parent but not attached, so it gets that parent's
        // layout params and showSections attaches it exactly once.
        View view = LayoutInflater.from(getContext()).inflate(ShopHomeClassifyAdapter.getLayout(layout.getCssType()), viewSections, false);
        List<ImageView> imageViews = ShopHomeClassifyAdapter.traversalView(view);
        List<Shop> shops = layout.getListImgs();
        // The loop stops at the shorter of the two lists. For example, 4 image views and 3 shops
        // fill the first three images and leave the last one blank; a null shop list fills none.
        for (int i = 0; shops != null && i < shops.size() && i < imageViews.size(); i++) {
            // Declared final so the click listener can capture this item's shop.
            final Shop shop = shops.get(i);
            ImageView imageView = imageViews.get(i);
            ImageLoadUtils.loadImage(imageView, shop.getShopPic());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.startShopDetailActivity(getContext(), shop);
                }
            });
        }
        return view;
    }

    /**
     * Puts the two merchant lists into main_page_shop_list. Lists restored by the child fragment
     * manager are kept unless reload is set; reload replaces them so they read the new place.
     */
    private void initShopLists(boolean reload) {
        FragmentManager fm = getChildFragmentManager();
        ShopListFragment hotFragment = (ShopListFragment) fm.findFragmentByTag(TAG_HOT);
        ShopListFragment nearFragment = (ShopListFragment) fm.findFragmentByTag(TAG_NEAR);
        FragmentTransaction transaction = fm.beginTransaction();
        // Both lists are rebuilt when either one is missing, so the pair always shares the same
        // Data.
        if (reload || hotFragment == null || nearFragment == null) {
            if (hotFragment != null) {
                transaction.remove(hotFragment);
            }
            if (nearFragment != null) {
                transaction.remove(nearFragment);
            }
            // Both lists start from one shared Data with an empty query map.
            ShopListFragment.Data data = new ShopListFragment.Data();
            data.map = new HashMap();
            data.isRefresh = false;
            hotFragment = ShopListFragment.getHotFragment(data);
            nearFragment = ShopListFragment.getNearFragment(data);
            transaction.add(R.id.main_page_shop_list, hotFragment, TAG_HOT);
            transaction.add(R.id.main_page_shop_list, nearFragment, TAG_NEAR);
        }
        // Only visibility changes here; the hidden list keeps its fragment and its loaded rows.
        if (showHot) {
            transaction.show(hotFragment).hide(nearFragment);
        } else {
            transaction.show(nearFragment).hide(hotFragment);
        }
        transaction.commit();
        // The tab colours follow showHot whether or not the lists were rebuilt.
        showShopTab();
    }

    private void showShopTab() {
        int selected = ContextCompat.getColor(getContext(), R.color.main_blue);
        int normal = ContextCompat.getColor(getContext(), R.color.secondTextColor);
        viewRenqiZuigao.setTextColor(showHot ? selected : normal);
        viewLiwozuijin.setTextColor(showHot ? normal : selected);
    }

    @OnClick({R.id.renqi_zuigao, R.id.liwozuijin})
    public void shopTabClick(View v) {
        // Any other view id selects the nearest list.
        showHot = v.getId() == R.id.renqi_zuigao;
        // Passing false reuses the existing fragments, so switching tabs only toggles visibility.
        initShopLists(false);
    }

    @OnClick(R.id.location_layout)
    public void locationClick() {
        // The loading view covers the city-list fetch and is dismissed in each callback path.
        showLoadingView();
        Subscription subscription = CityUtils.getCityListObservable()
                .subscribe(new ApiClient.SubscriberNetWorkWithString<List<City>>() {
                    @Override
                    public void onNext(List<City> cities) {
                        disMissLoadingView();
                        // With no city data, a message is shown and no dialog opens.
                        if (cities == null || cities.isEmpty()) {
                            showMsg("暂无城市数据");
                            return;
                        }
                        new AreaListDialog(getContext(), cities, new AreaListDialog.OnSelectListener() {
                            @Override
                            public void onSelect(City parent, District child) {
                                selectLocation(parent, child);
                            }
                        }).show();
                    }

                    @Override
                    public void onCompleted() {
                        disMissLoadingView();
                    }

                    @Override
                    public void onErrorM(String message, Throwable e) {
                        disMissLoadingView();
                        showMsg(message);
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The picked city and district become the place of the sections and merchant lists; the coordinates stay
     * those of the device, so distances are still measured from the user.
     */
    private void selectLocation(City city, District district) {
        LocationInfo info = BaseApplication.selectLocationInfo;
        info.setCity(city.getName());
        // A null district stores no district name, leaving only the city.
        info.setDistrict(district == null ? null : district.getName());
        info.setLatitude(BaseApplication.locationInfo.getLatitude());
        info.setLongitude(BaseApplication.locationInfo.getLongitude());
        showLocation();
        // Passing true forces new list fragments so that they read the new place.
        initShopLists(true);
        // the home sections are asked for the city too
        sectionsLoaded = false;
        // If the banners have already loaded, only the section request runs again.
        initData();
    }

    @OnClick(R.id.main_page_search)
    public void searchClick() {
        // A fresh Data with an empty map opens the search with no keyword.
        ShopListFragment.Data data = new ShopListFragment.Data();
        data.map = new HashMap();
        IntentManager.startSearchMallActivity(getContext(), data);
    }

    @OnClick(R.id.message)
    public void messageClick() {
        // Opens the message list screen, MessageListActivity.
        IntentManager.startMessageListActivity(getContext());
    }
}
