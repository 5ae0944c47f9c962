package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chen.mobile.beans.Shop;
import com.chen.mobile.utils.ImageLoadUtils;
import com.chen.mobile.utils.StringUtils;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.List;

/**
 * 首页推荐商家轮播: one shop card per page. The count is Integer.MAX_VALUE for a non-empty list and
 * a page shows the shop at position % size, so the pager can start in the middle and turn either
 * way (MainPageLooperLayoutHolder). The caller's list instance is kept; the caller refills it and
 * calls notifyDataSetChanged.
 */
public class MainPageRecommendShopAdapter extends PagerAdapter {

    private Context context;
    private List<Shop> list;

    public MainPageRecommendShopAdapter(Context context, List<Shop> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Shop shop = list.get(position % list.size());
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_recommd_shop_page_shop, container, false);
        ImageView viewImage = (ImageView) view.findViewById(R.id.imageView);
        TextView viewName = (TextView) view.findViewById(R.id.name);
        TextView viewDistance = (TextView) view.findViewById(R.id.distance);
        viewName.setText(shop.getShopName());
        viewDistance.setText(StringUtils.formatKM(shop.getDistance()));
        ImageLoadUtils.loadImage(viewImage, shop.getShopPic());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startShopDetailActivity(context, shop);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt after notifyDataSetChanged, so a refilled list shows at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
