/*
 * Shows point records that arrive as raw Maps rather than beans, one row per map.
 * DayIntegralRecordHolder inflates the item_presentationrecord layout and binds its views with
 * ButterKnife. On bind it sets a fixed label plus the map's optime and pointop values.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.zenlatro.yinke.R;

import java.util.List;
import java.util.Map;

public class DayIntegralAdapter extends BaseAdapterRecylerView<Map> {

    public DayIntegralAdapter(Context context, List<Map> beans) {
        super(context, beans);

    }


    @Override
    public BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new DayIntegralRecordHolder(parent);
    }

    class DayIntegralRecordHolder extends BaseViewHolder<Map> {

        @BindView(R.id.cash)
        TextView viewCash;
        @BindView(R.id.name)
        TextView viewName;
        @BindView(R.id.status)
        TextView viewStatus;
        @BindView(R.id.time)
        TextView viewTime;


        public DayIntegralRecordHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_presentationrecord);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(Map data) {
            if (data != null) {
                // The name column shows the same fixed label for every record.
                viewName.setText("获赠积分");
                // String.valueOf turns a missing key into the text "null" rather than failing, and
                // values of any type are shown through their toString.
                viewTime.setText(String.valueOf(data.get("optime")));
                viewCash.setText(String.valueOf(data.get("pointop")));
            }
        }
    }
}
