/*
 * Shows withdrawal records. Each row gets a fixed label, the record's creation time and its cash
 * value. The holder inflates item_presentationrecord and binds its views through ButterKnife
 * before any data is set.
 */
package com.chen.mobile.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.beans.PresentationRecord;
import com.zaaach.citypicker.R;

import java.util.List;

public class PresentationRecordAdapter extends BaseAdapterRecylerView<PresentationRecord> {

    public PresentationRecordAdapter(Context context, List<PresentationRecord> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new PresentationRecordHolder(parent);
    }

    class PresentationRecordHolder extends BaseViewHolder<PresentationRecord> {
        @BindView(R.id.time)
        TextView viewTime;
        @BindView(R.id.withdraw_bank)
        TextView viewCash;
        @BindView(R.id.tixian_record)
        TextView viewStatus;
        @BindView(com.zenlatro.yinke.R.id.consume)
        TextView viewName;//提现

        public PresentationRecordHolder(ViewGroup root) {
            super(root, com.chen.mobile.R.layout.item_presentationrecord);
            // Must run before onBindViewHolder writes to the bound fields.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(PresentationRecord bean) {
            // A null record leaves the row as it was.
            if (bean == null) return;

            // Every row gets the same withdrawal label, whatever the record holds.
            viewName.setText("提现");
            viewTime.setText(bean.getCreatetime());
            viewCash.setText(bean.getCash());
        }
    }
}
