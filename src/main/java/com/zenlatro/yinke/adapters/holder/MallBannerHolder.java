/*
 * Supplies each page of a convenient-banner carousel for mall banners. createView builds one
 * center-cropped ImageView per page, and UpdateUI loads the banner's title picture into it and
 * attaches a click handler that opens the banner's content page in the web view activity.
 */
package com.zenlatro.yinke.adapters.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.beans.MallBanner;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.ImageLoadUtils;

public class MallBannerHolder implements Holder<MallBanner> {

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
    public void UpdateUI(Context context, final int position, final MallBanner data) {
        // This reuses the ImageView stored by createView, so createView must run first. The click
        // listener is replaced on every bind, so it always refers to the latest banner.
        ImageLoadUtils.loadImage(imageView, data.getTitlepicurl());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    WebViewActivity.Data urlData = new WebViewActivity.Data();
                    urlData.url = data.getContPageUrl();
                    urlData.title = data.getTitle();
                    // Only banners with the isHavaUrl flag set navigate. The Data is built either
                    // way, and any exception here is caught and printed rather than thrown out of
                    // the click handler.
                    if(data.isHavaUrl()){
                        //跳转详情
                        BaseIntentManager.startWebViewActivity(context, urlData);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
