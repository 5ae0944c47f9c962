/*
 * Lists MallOrder entries in a RecyclerView and reports taps on each row's comment button.
 * onCreateViewHolderM builds an OrderHolder and attaches a click handler once per holder. When the
 * button is clicked, the handler reads the row position from the item view's tag and passes it to
 * the listener set through setOnCommentListener. OrderHolder fills the row from the order on each
 * bind and shows the comment button only when iscomment() is true.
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
import com.chen.mobile.beans.MallOrder;
import com.chen.mobile.utils.ImageLoadUtils;
import com.chen.mobile.widget.RadiuButton;
import com.zenlatro.yinke.R;

import java.util.List;

public class OrderAdapter extends BaseAdapterRecylerView<MallOrder> {

    public OrderAdapter(Context context, List<MallOrder> beans) {
        super(context, beans);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        final  OrderHolder orderHolder = new OrderHolder(parent);
        // The handler is attached at creation, not at bind, so one handler serves the holder
        // through all its recycling. It reads the position at click time rather than capturing it.
        orderHolder.itemView.findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A tag that is missing or not an Integer throws here; the catch prints the
                    // trace and the tap is dropped.
                    int postion = (int) orderHolder.itemView.getTag();
                    // The listener field is read at click time, so a listener set after the
                    // holders exist still receives taps. With no listener the tap does nothing.
                    if (onCommentListener != null) {
                        onCommentListener.onComment(postion);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return orderHolder;
    }

    public static class OrderHolder extends BaseViewHolder<MallOrder> {
        @BindView(R.id.icon)
        ImageView viewIcon;
        @BindView(R.id.name)
        TextView viewName;
        @BindView(R.id.time)
        TextView viewTime;
        @BindView(R.id.payType)
        TextView viewPayType;
        @BindView(R.id.comment)
        RadiuButton viewComment;
        @BindView(R.id.order_amount)
        TextView viewOrderAmount;
        @BindView(R.id.rec_amount)
        TextView viewRecAmount;

        public OrderHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_order);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(MallOrder data) {
            if (data != null) {
                ImageLoadUtils.loadImage(viewIcon, data.getShopPic());
                viewName.setText(data.getShopName());
                viewTime.setText(data.getCreateTime());
                viewPayType.setText(data.getPayType());
                // The received amount is shown after "+", and the order amount after a fixed
                // label.
                viewOrderAmount.setText("+" + data.getRecAmount());
                viewRecAmount.setText("消费 : " + data.getOrderAmount());
                if (data.iscomment()) {
                    viewComment.setVisibility(View.VISIBLE);
                } else {
                    viewComment.setVisibility(View.GONE);
                }
            }
        }
    }

    private onCommentListener onCommentListener;
    public void setOnCommentListener(OrderAdapter.onCommentListener listener) {
        this.onCommentListener = listener;
    }
    public onCommentListener getOnCommentListener() {
        return onCommentListener;
    }

    /**
     * Callback for comment taps; position is the value read from the tapped row's tag.
     */
    public interface  onCommentListener{
        void onComment(int position);
    }

}
