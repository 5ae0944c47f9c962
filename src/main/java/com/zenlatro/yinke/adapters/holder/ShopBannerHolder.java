/*
 * Supplies each page of a convenient-banner carousel for shop banners. createView builds a
 * center-cropped ImageView, and UpdateUI binds a click handler chosen by the banner's show type,
 * then loads the banner image.
 */
package com.zenlatro.yinke.adapters.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.beans.ShopBanner;
import com.chen.mobile.utils.ImageLoadUtils;
import com.zenlatro.yinke.manager.IntentManager;

public class ShopBannerHolder implements Holder<ShopBanner> {

    private Context context;
    private ImageView imageView;

    /**
     * 创建视图
     * */
    @Override
    public View createView(Context context) {
        this.context = context;
        this.imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //设置ImageView的属性
        return imageView;
    }

    /**
     * 绑定数据
     * */
    @Override
    public void UpdateUI(Context context, final int position, final ShopBanner data) {
        // This uses the ImageView stored by createView, so that call must come first.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show type 0 opens the commodity detail screen for the banner's commodity id.
                // Type 1 opens its URL in the web view with a fixed title. Any other value makes
                // the tap do nothing.
                if(data.getShowType() == 0){
                    //跳转详情
                    IntentManager.startShopCommodityDetailActivity(context, data.getShopCommodityId());
                }else if(data.getShowType() == 1){
                    WebViewActivity.Data dataWeb = new WebViewActivity.Data();
                    dataWeb.url = data.getUrl();
                    dataWeb.title = "详情";
                    IntentManager.startWebViewActivity(context, dataWeb);
                }
            }
        });
        ImageLoadUtils.loadImage(imageView, data.getImgUrl());
    }
}
