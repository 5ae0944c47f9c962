/*
 * Shows a list of commodities, one per row, with image, name, tag, price, review count and buyer
 * count. The row's cart button is the only interaction. It reads the row position from the
 * itemView tag and passes it to onAddShoppingCart. The adapter only reports the position, and the
 * listener's owner decides what adding to the cart means.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.ShopCommodity;
import com.chen.mobile.utils.ImageLoadUtils;
import com.zenlatro.yinke.R;

import java.util.List;

public class ShopCommodityAdapter extends BaseAdapterRecylerView<ShopCommodity> {

    public ShopCommodityAdapter(Context context, List<ShopCommodity> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new ShopCommodityHolder(parent);
    }
    /**
     * Receives cart-button taps. It may be null, and a tap then does nothing.
     */
    OnShopCommodityAdapterListener onShopCommodityAdapterListener;

    public OnShopCommodityAdapterListener getOnShopCommodityAdapterListener() {
        return onShopCommodityAdapterListener;
    }

    public void setOnShopCommodityAdapterListener(OnShopCommodityAdapterListener onShopCommodityAdapterListener) {
        this.onShopCommodityAdapterListener = onShopCommodityAdapterListener;
    }

    /**
     * Called with the row's position in the adapter list, not with the item itself.
     */
    public interface  OnShopCommodityAdapterListener{
        void onAddShoppingCart(int position);
    }

    class ShopCommodityHolder extends BaseAdapterRecylerView.BaseViewHolder<ShopCommodity> {

        @BindView(R.id.image)
        ImageView viewImage;
        @BindView(R.id.commodity_name)
        TextView viewCommodityName;
        @BindView(R.id.commodity_intro)
        TextView viewCommodityIntro;
        @BindView(R.id.price)
        TextView viewPrice;
        @BindView(R.id.comment_count)
        TextView viewCommentCount;
        @BindView(R.id.pay_count)
        TextView viewPayCount;
        @BindView(R.id.add_cart)
        ImageView viewAddCart;

        public ShopCommodityHolder(ViewGroup parent) {
            super(parent, R.layout.item_shop_commodity);
            ButterKnife.bind(this, itemView);
            viewAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the bound position and is cast straight to int. It is read at
                    // tap time, so a recycled row reports its current item.
                    int position= (int) itemView.getTag();
                    if(onShopCommodityAdapterListener!=null){
                        onShopCommodityAdapterListener.onAddShoppingCart(position);
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(ShopCommodity data) {
            ImageLoadUtils.loadImage(viewImage,data.getImage());
            viewCommodityName.setText(data.getName());
            viewCommodityIntro.setText(data.getTag());
            viewPrice.setText("¥" + data.getMoney());
            // The counts are joined with fixed suffixes. For example, 12 reviews are shown as
            // "12条评论" and 30 buyers as "30人付款".
            viewCommentCount.setText(data.getShopEvaluateCount() + "条评论");
            viewPayCount.setText(data.getPayUserCount() + "人付款");
        }
    }
}
