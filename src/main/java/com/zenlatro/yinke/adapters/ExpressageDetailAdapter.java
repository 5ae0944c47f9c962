/*
 * Renders a list of Expressage entries as a vertical timeline, one row per entry. ExpressageHolder
 * inflates item_expressage and, on each bind, styles the row by its position. The first row gets a
 * hidden upper divider, a distinct dot and blue text, while every other row gets the plain dot and
 * the secondary text color. The entry's context and time strings are then written into the row.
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
import com.chen.mobile.beans.Expressage;
import com.zenlatro.yinke.R;

import java.util.List;

public class ExpressageDetailAdapter extends BaseAdapterRecylerView<Expressage> {

    public ExpressageDetailAdapter(Context context, List<Expressage> beans) {
        super(context, beans);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new ExpressageHolder(parent);
    }

    class ExpressageHolder extends BaseViewHolder<Expressage> {
        @BindView(R.id.left_divider1)
        ImageView viewLeftDivider1;
        @BindView(R.id.circile)
        ImageView viewCircile;
        @BindView(R.id.text)
        TextView viewText;
        @BindView(R.id.time)
        TextView viewTime;

        public ExpressageHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_expressage);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(Expressage data) {
            // The row position comes from the item view's tag cast to int, so the tag must already
            // hold an Integer when binding runs.
            int position = (int) itemView.getTag();
            // Both branches set all four styles, because recycled rows move between the first slot
            // and later ones and would otherwise keep their old look. For example, a row first
            // shown at position 0 and later reused at position 3 has its divider made visible
            // again.
            if (position == 0) {
                viewLeftDivider1.setVisibility(View.INVISIBLE);
                viewCircile.setImageResource(R.drawable.express_circle_top);
                viewText.setTextColor(getContext().getResources().getColor(R.color.main_blue));
                viewTime.setTextColor(getContext().getResources().getColor(R.color.main_blue));
            } else {
                viewLeftDivider1.setVisibility(View.VISIBLE);
                viewCircile.setImageResource(R.drawable.express_circle);
                viewText.setTextColor(getContext().getResources().getColor(R.color.secondTextColor));
                viewTime.setTextColor(getContext().getResources().getColor(R.color.secondTextColor));
            }
            viewText.setText(data.getContext());
            viewTime.setText(data.getTime());
        }
    }
}
