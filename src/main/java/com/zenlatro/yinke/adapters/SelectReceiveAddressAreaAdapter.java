/*
 * Lists ShopArea names on top of BaseAdapterRecylerView. The base class takes the context and the
 * list in its constructor, while this class supplies only the row holder through
 * onCreateViewHolderM. Each AreaHolder then shows one ShopArea's name.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.ShopArea;
import com.zenlatro.yinke.R;

import java.util.List;

/**
 * 收货地址选择地区: one row per province, city or area. Row clicks go to the listener set with
 * setOnItemClickListener (SelectReceiveAddressAreaActivity).
 */
public class SelectReceiveAddressAreaAdapter extends BaseAdapterRecylerView<ShopArea> {

    public SelectReceiveAddressAreaAdapter(Context context, List<ShopArea> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new AreaHolder(parent, R.layout.item_select_receive_address_area);
    }

    static class AreaHolder extends BaseViewHolder<ShopArea> {
        TextView viewName;

        AreaHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            // The name view is looked up once, when the holder is made.
            viewName = (TextView) itemView.findViewById(R.id.name);
        }

        @Override
        public void onBindViewHolder(ShopArea data) {
            // A null entry shows an empty row instead of throwing.
            viewName.setText(data == null ? "" : data.getName());
        }
    }
}
