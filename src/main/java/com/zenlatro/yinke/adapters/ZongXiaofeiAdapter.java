/*
 * Shows a mixed list in which each ZongXiaofei entry carries either order info or a ShouYi record,
 * chosen by its tab type. Type A rows reuse OrderAdapter's holder and forward taps on its comment
 * view to onCommentListener with the row position; type B rows reuse TuijianShouyiAdapter's
 * holder. The row position is stored in the item view's tag while binding and read back when the
 * comment view is tapped.
 */
package com.zenlatro.yinke.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.ZongXiaofei;
import com.zenlatro.yinke.R;

import java.util.List;

public class ZongXiaofeiAdapter extends BaseAdapterRecylerView<ZongXiaofei> {

    private onCommentListener onCommentListener;

    public ZongXiaofeiAdapter(Context context, List<ZongXiaofei> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        ZongXiaofei zongxiaofei = list.get(position);
        if ("A".equals(zongxiaofei.getTabType())) {
            return 1;
        } else if ("B".equals(zongxiaofei.getTabType())) {
            return 2;
        } else {
            // Any other tab type, including null, maps to 0, and onBindViewHolder binds nothing
            // for it, so it shows as an empty row.
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // The comment click handler reads this tag, so it must be set on every bind to follow
            // a recycled holder to its new position.
            holder.itemView.setTag(position);
        }

        final ZongXiaofei zongxiaofei = getItem(position);

        if (getItemViewType(position) == 1) {
            // The holder gets the nested payload, not the ZongXiaofei entry itself: order info for
            // A and rec info for B.
            holder.onBindViewHolder(zongxiaofei.getOrderInfo());
        } else if (getItemViewType(position) == 2) {
            holder.onBindViewHolder(zongxiaofei.getRecInfo());
        }
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        if (viewType == 1) {
            final OrderAdapter.OrderHolder orderHolder = new OrderAdapter.OrderHolder(parent);
            holder = orderHolder;
            // Attached once per holder at creation; it reads the position at tap time, so it stays
            // correct after recycling.
            orderHolder.itemView.findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing or non-integer tag makes the cast throw, and the exception is
                    // caught and logged rather than ending the tap handling abnormally.
                    try {
                        int postion = (int) orderHolder.itemView.getTag();
                        if (onCommentListener != null) onCommentListener.onComment(postion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Type 2, and the empty row that type 0 gets.
            holder = new TuijianShouyiAdapter.ShouyiHolder(parent);
        }
        return holder;
    }

    public interface onCommentListener {
        void onComment(int position);
    }

    /**
     * Returns null until a listener has been set.
     */
    public ZongXiaofeiAdapter.onCommentListener getOnCommentListener() {
        return onCommentListener;
    }

    public void setOnCommentListener(ZongXiaofeiAdapter.onCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }
}
