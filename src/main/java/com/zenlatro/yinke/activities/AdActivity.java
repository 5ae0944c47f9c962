/*
 * Shows a full-screen ad image passed in as a serialized Ad, then moves on to the main screen.
 * onCreate binds views on an inflated layout, and initViews loads the image and starts a one-shot
 * timer whose completion opens the main activity. Tapping the image may open the ad's link in a
 * web view, and tapping skip opens the main activity at once.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.beans.Ad;
import com.chen.mobile.manager.BaseIntentManager;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class AdActivity extends BaseActivity {

    private Ad ad;
    public static final int MAX_PROGRESS=100;

    @BindView(R.id.image)
    ImageView viewImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every later method reads ad, so the intent must carry an Ad under "data".
        ad = (Ad) getIntent().getSerializableExtra("data");

        View view = getLayoutInflater().inflate(R.layout.activity_ad, null, false);
        // Binding happens on the inflated view before setContentView so that initViews can already
        // use viewImage.
        ButterKnife.bind(this, view);
        initViews();
        setContentView(view);
    }

    private void initViews() {
        RequestOptions options = new RequestOptions();
        // The memory cache is skipped, so the local file is decoded again on each load.
        options.skipMemoryCache(true);
        Glide.with(this).load(ad.getLocalFile()).apply(options).into(viewImage);

        // Stays 0 when the skip time is not a number, for example "abc", and 0 then falls back to
        // a 5 second delay.
        int ducation=0;
        try {
            ducation = Integer.parseInt(ad.getSkipTime());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        // timer emits a single 0L after the delay and then completes, and only onCompleted
        // navigates; a skip time of "3" opens the main screen after 3 seconds.
        Subscription subscription = Observable.timer(ducation==0?5:ducation, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        IntentManager.startMainActivity(getContext());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        System.out.println("along " + aLong);
                    }
                });
        addSubscription(subscription);
    }

    @OnClick(R.id.image)
    public void onAdClicked() {
        // Only show type 1 opens the ad's href; any other type ignores the tap.
        if (ad.getShowType() == 1) {
            WebViewActivity.Data wData = new WebViewActivity.Data();
            wData.title = "详情";
            wData.url = ad.getHref();
            BaseIntentManager.startWebViewActivity(getContext(), wData);
        }
    }

    @OnClick(R.id.skip)
    public void onSkipClicked(){
        IntentManager.startMainActivity(getContext());
    }

}
