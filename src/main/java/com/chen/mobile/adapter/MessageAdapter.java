/*
 * Shows a read-only list of messages, each with a title, release time and content. Rows get no
 * click handling of their own, and each holder only copies the three text fields of its bean.
 */
package com.chen.mobile.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.beans.Message;
import com.zaaach.citypicker.R;

import java.util.List;

public class MessageAdapter extends BaseAdapterRecylerView<Message> {

    public MessageAdapter(Context context, List<Message> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new MessageHolder(parent);
    }

    class MessageHolder extends BaseViewHolder<Message> {
        @BindView(R.id.title)
        TextView viewTitle;//标题
        @BindView(R.id.time)
        TextView viewTime;
        @BindView(R.id.content)
        TextView viewContent;

        public MessageHolder(ViewGroup root) {
            super(root, com.chen.mobile.R.layout.item_message);
            // Fills the three @BindView fields from the inflated item_message row.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(Message bean) {
            // A null bean leaves the row's text unchanged.
            if (bean == null) return;

            viewTime.setText(bean.getReleaseTime());
            viewTitle.setText(bean.getMsgTitle());
            viewContent.setText(bean.getMsgContent());
        }
    }
}
