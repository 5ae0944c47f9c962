/*
 * Lists shops in a RecyclerView. Each row shows the shop's name and picture plus a second figure
 * chosen by the adapter's ShopShowType: a click count for COUNT, a formatted distance otherwise.
 * The adapter copies its current mode into the holder before each bind, so a change made with
 * setShopShowType shows as rows are rebound. Tapping a row opens the detail screen for the shop at
 * the position stored in the item view's tag.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.utils.ImageLoadUtils;
import com.chen.mobile.utils.StringUtils;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.List;

public class ShopAdapter extends BaseAdapterRecylerView<Shop> {

    /**
     * The current display mode, passed to new holders and copied into existing ones on every bind.
     */
    private  ShopShowType shopShowType ;

    public enum ShopShowType{
        COUNT,DISTANCE
    }

    public ShopAdapter(Context context, List<Shop> list, ShopShowType shopShowType) {
        super(context, list);
        this.shopShowType = shopShowType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Copied before delegating, so a recycled holder created under an older mode picks up the
        // current one.
        if(holder instanceof ShopHolder){
            ((ShopHolder) holder).setShopShowType(shopShowType);
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_recommd_shop_page_shop, parent, false);
        // The shared list is passed in so the row's click listener can look up its shop.
        return new ShopHolder(itemView,list,shopShowType);
    }

    public ShopShowType getShopShowType() {
        return shopShowType;
    }

    public void setShopShowType(ShopShowType shopShowType) {
        this.shopShowType = shopShowType;

    }

    public static class ShopHolder extends BaseViewHolder<Shop>{

        @BindView(R.id.name)
        TextView viewName;
        @BindView(R.id.distance)
        TextView viewDistance;
        @BindView(R.id.imageView)
        ImageView viewImageView;

        private final List<Shop> list;
        private ShopShowType shopShowType;

        public ShopHolder(View itemView,List<Shop> list,ShopShowType shopShowType) {
            super(itemView);
            this.list = list;
            this.shopShowType =shopShowType;
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any failure reading the tag or the list is caught and logged, so a bad tap
                    // does nothing instead of crashing.
                    try {
                        int position = (int) itemView.getTag();
                        Shop shop = list.get(position);

                        IntentManager.startShopDetailActivity(getContext(),shop);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(Shop data) {
            if(data!=null){
                viewName.setText(data.getShopName());
                ImageLoadUtils.loadImage(viewImageView,data.getShopPic());
                // Looked up on every bind, because this view is not among the bound fields.
                ImageView distanceIndicator = (ImageView) itemView.findViewById(R.id.recommd_distance_indicator);


                if(shopShowType == ShopShowType.COUNT){
                    int count = 0;
                    try {
                        // Example: "12" gives 12, "abc" throws, is caught and leaves 0, and "-3"
                        // parses and is then clamped to 0 below.
                        count = Integer.valueOf(data.getClicknum());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if(count<0){
                        count = 0;
                    }
                    viewDistance.setText(String.valueOf(count));
                    distanceIndicator.setImageResource(R.drawable.recomend_shop_p_indicator);
                }else {
                    // Any mode other than COUNT, including null, shows the distance and its
                    // indicator.
                    viewDistance.setText(StringUtils.formatKM(data.getDistance()));
                    distanceIndicator.setImageResource(R.drawable.main_page_bottom_distance_indicator);
                }

            }
        }

        public ShopShowType getShopShowType() {
            return shopShowType;
        }

        public void setShopShowType(ShopShowType shopShowType) {
            this.shopShowType = shopShowType;

        }
    }
}
