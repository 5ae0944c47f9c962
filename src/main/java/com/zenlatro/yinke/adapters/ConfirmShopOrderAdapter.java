/*
 * Lists the ShopCommodity items of an order being confirmed, one row per item. Each
 * ShopOrderHolder inflates item_confirm_shop_order and binds its views with ButterKnife. On bind
 * it loads the item image and writes the name, tag, price and count. A discount row appears only
 * when the item carries a deduction message.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.ShopCommodity;
import com.chen.mobile.utils.ImageLoadUtils;
import com.zenlatro.yinke.R;

import java.util.List;

public class ConfirmShopOrderAdapter extends BaseAdapterRecylerView<ShopCommodity> {
    public ConfirmShopOrderAdapter(Context context, List<ShopCommodity> beans) {
        super(context, beans);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new ShopOrderHolder(parent);
    }


    class ShopOrderHolder extends BaseViewHolder<ShopCommodity>{
        @BindView(R.id.image)
        ImageView viewImage;
        @BindView(R.id.commodity_name)
        TextView viewCommodityName;
        @BindView(R.id.commodity_intro)
        TextView viewCommodityIntro;
        @BindView(R.id.price)
        TextView viewPrice;
        @BindView(R.id.select_count)
        TextView viewSelectCount;
        @BindView(R.id.shopcart_discount_layout)
        LinearLayout viewShopcartDiscountLayout;
        @BindView(R.id.shopcart_discount_value)
        TextView viewShopcartDiscountValue;

        public ShopOrderHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_confirm_shop_order);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onBindViewHolder(ShopCommodity data) {
            // TextUtils.isEmpty is true for both null and "", so either one hides the discount
            // layout with GONE, which also frees its space. setVisibility runs in both branches
            // because a recycled row may carry the other state.
            if (TextUtils.isEmpty(data.getDeductionMsg())){
                viewShopcartDiscountLayout.setVisibility(View.GONE);
            }
            else {
                viewShopcartDiscountLayout.setVisibility(View.VISIBLE);
                viewShopcartDiscountValue.setText(data.getDeductionMsg());
            }
            ImageLoadUtils.loadImage(viewImage,data.getImage());
            viewCommodityName.setText(data.getName());
            viewCommodityIntro.setText(data.getTag());
            // Price and count are plain concatenations: if getMoney() yields 12.5 and
            // getSelectCount() yields 3, the row shows "¥12.5" and "x3".
            viewPrice.setText("¥" + data.getMoney());
            viewSelectCount.setText("x" + data.getSelectCount());
        }
    }
}
