/*
 * Shows one Banner as a center-cropped image in a ConvenientBanner carousel and opens its detail
 * page in a web view when tapped. createView builds the ImageView that UpdateUI later fills, so it
 * must run first for each holder.
 */
package com.zenlatro.yinke.adapters.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.beans.Banner;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.ImageLoadUtils;

public class BannerHolder implements Holder<Banner> {
    private ImageView imageView;
    private Context context;

    @Override
    public View createView(Context context) {
        this.context = context;
        imageView = new ImageView(context);
        // CENTER_CROP fills the whole slide and trims the overflow instead of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final Banner data) {
        ImageLoadUtils.loadImage(imageView, data.getTitlepicurl());
        // The listener is replaced on every UpdateUI call, so a tap always uses the Banner most
        // recently bound to this view.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WebViewActivity.Data webData = new WebViewActivity.Data();
                    webData.url = "https://api.example/app-api/api/cont/v1/seeNews?cmid=" + data.getCmid();
                    webData.title = "详情";
                    // The page opens only when the banner has content; otherwise the tap does
                    // nothing.
                    if (data.isHavaContent()) {
                        BaseIntentManager.startWebViewActivity(context, webData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
