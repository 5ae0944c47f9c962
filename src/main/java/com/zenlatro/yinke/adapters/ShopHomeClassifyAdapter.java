/*
 * Builds the shop home page from blocks. Each item's cssType is its view type and chooses which
 * layout that row inflates. On bind, the holder gathers every ImageView in the row layout once,
 * caching the list on the itemView. It then pairs those views by index with the item's sub-images,
 * loads each image and sets where a tap leads.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.ShopHomeClassify;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.ImageLoadUtils;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.ArrayList;
import java.util.List;

/**商城首页分类adapter
 * */
public class ShopHomeClassifyAdapter extends BaseAdapterRecylerView<ShopHomeClassify> {

    public ShopHomeClassifyAdapter(Context context, List<ShopHomeClassify> list) {
        super(context, list);
    }

    /**
     * Returning cssType lets RecyclerView reuse a holder only for rows with the same layout. The
     * cached list of image views depends on that.
     */
    @Override
    public int getItemViewType(int position) {
        ShopHomeClassify shopHomeClassify = getItem(position);
        return shopHomeClassify.getCssType();
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        int layout = getLayout(viewType);
        return new ShopHomeClassifyHolder(layout, parent);
    }

    /**
     * Walks the view tree depth-first in child order, so the images come back in layout order.
     * That order decides which sub-image goes into which slot. A view that is neither a group nor
     * an image adds nothing.
     */
    public static List<ImageView> traversalView(View view) {
        List<ImageView> list = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    list.addAll(traversalView(child));
                } else if (child instanceof ImageView) {
                    list.add((ImageView) child);
                }
            }
        } else if (view instanceof ImageView) {
            list.add((ImageView) view);
        }
        return list;
    }

    /**
     * Maps a cssType to a layout. Unknown values fall back to main_page_layout1: for example 102
     * gives item_main_page_102, while 8 gives layout1.
     */
    public static int getLayout(int viewType) {
        int layout = R.layout.main_page_layout1;
        switch (viewType) { //cssType
            case 1:
                layout = R.layout.main_page_layout1;
                break;
            case 2:
                layout = R.layout.main_page_layout2;
                break;
            case 3:
                layout = R.layout.main_page_layout3;
                break;
            case 4:
                layout = R.layout.main_page_layout4;
                break;
            case 5:
                layout = R.layout.main_page_layout5;
                break;
            case 6:
                layout = R.layout.main_page_layout6;
                break;
            case 7:
                layout = R.layout.main_page_layout7;
                break;
            case 101:
                layout = R.layout.item_main_page_101;
                break;
            case 102:
                layout = R.layout.item_main_page_102;
                break;
            case 103:
                layout = R.layout.item_main_page_103;
                break;
        }
        return layout;
    }

    /**
     * Static, so it can be built from the layout id alone, and it uses only the data passed to it.
     */
    public static class ShopHomeClassifyHolder extends BaseAdapterRecylerView.BaseViewHolder<ShopHomeClassify> {

        public ShopHomeClassifyHolder(int layout, ViewGroup parent) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(ShopHomeClassify data) {
            try {
                // The tag is set per itemView, and a recycled row keeps the same layout, so the
                // tree is walked only on the first bind.
                List<ImageView> imageViews = (List<ImageView>) itemView.getTag(R.id.mall_itemview_imageviews_tag);
                if (imageViews == null) {
                    imageViews = traversalView(itemView);
                    itemView.setTag(R.id.mall_itemview_imageviews_tag, imageViews);
                }
                List<ShopHomeClassify> listImgs = data.getListImgs();
                // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk rather
                // than the downloaded original.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                // Images and views are paired by index up to the shorter list. Extra images are
                // dropped, and extra views are cleared of what a recycled row last showed.
                for (int i = 0; i < listImgs.size() && i < imageViews.size(); i++) {
                    ImageView imageView = imageViews.get(i);
                    final ShopHomeClassify shophomeclassify = listImgs.get(i);
                    Glide.with(getContext()).load(ImageLoadUtils.createAbsoluteUrl(shophomeclassify.getImgUrl())).apply(requestOptions).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // showType 0 opens the commodity detail page, but only for a positive
                            // commodity id. showType 1 opens the item's href in a web page. Any
                            // other value leaves the tap with no effect.
                            if (shophomeclassify.getShowType() == 0 && shophomeclassify.getShopCommodityId() > 0) {
                                IntentManager.startShopCommodityDetailActivity(getContext(), shophomeclassify.getShopCommodityId());
                            } else if (shophomeclassify.getShowType() == 1) {
                                WebViewActivity.Data webData=new WebViewActivity.Data();
                                webData.title="活动列表";
                                webData.url=shophomeclassify.getHref();
                                BaseIntentManager.startWebViewActivity(getContext(), webData);
                            }
                        }
                    });
                }
                for (int i = listImgs.size(); i < imageViews.size(); i++) {
                    Glide.with(getContext()).clear(imageViews.get(i));
                    imageViews.get(i).setOnClickListener(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
