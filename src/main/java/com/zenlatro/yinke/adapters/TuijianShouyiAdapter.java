/*
 * Shows a list of ShouYi records, each row holding a labelled name, a settle time and a point
 * value. ShouyiHolder is public and static so that ZongXiaofeiAdapter can build it outside this
 * adapter.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.ShouYi;
import com.zenlatro.yinke.R;

import java.util.List;

public class TuijianShouyiAdapter extends BaseAdapterRecylerView<ShouYi> {

    public TuijianShouyiAdapter(Context context, List<ShouYi> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        return new ShouyiHolder(parent);
    }

    public static class ShouyiHolder extends BaseViewHolder<ShouYi> {

        @BindView(R.id.name)
        TextView viewName;
        @BindView(R.id.time)
        TextView viewTime;
        @BindView(R.id.cash)
        TextView viewCash;

        public ShouyiHolder(ViewGroup parent) {
            super(parent, R.layout.item_presentationrecord);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(ShouYi data) {
            if (data == null) return;
            // The shop name is preferred; when it is null or empty, the phone number appears after
            // the fixed label instead.
            viewName.setText("被推荐人 : " + (TextUtils.isEmpty(data.getShopName()) ? data.getPhoneNum() : data.getShopName()));
            viewTime.setText(data.getSettleTime());
            // The point value is shown exactly as the record holds it, with no currency sign
            // added.
            viewCash.setText(data.getPointOp());
        }
    }
}
