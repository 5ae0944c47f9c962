package com.chen.mobile.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Base of the app's RecyclerView adapters. It keeps the caller's list (the same instance, so the
 * caller may change it and call notifyDataSetChanged), tags each row's itemView with its position
 * and reports row clicks to the OnItemClickListener.
 * <p>
 * The row click listener is set on the itemView inside the BaseViewHolder constructor of a holder
 * built by onCreateViewHolderM, i.e. before the subclass constructor runs: a holder may then
 * replace it with its own listener (InfoAdapter, ShopAdapter) or clear it (BankAdapter), and
 * holders that set nothing (MessageAdapter) report item clicks. Holders built elsewhere (inside a
 * row, or by a fragment) get no row listener.
 */
public abstract class BaseAdapterRecylerView<T> extends RecyclerView.Adapter<BaseAdapterRecylerView.BaseViewHolder> {

    /** The adapter whose onCreateViewHolderM is running (main thread only). */
    private static BaseAdapterRecylerView<?> creatingAdapter;

    protected List<T> list;
    protected LayoutInflater inflate;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public BaseAdapterRecylerView(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        this.inflate = LayoutInflater.from(context);
    }

    protected abstract BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseAdapterRecylerView<?> previous = creatingAdapter;
        creatingAdapter = this;
        try {
            return onCreateViewHolderM(parent, viewType);
        } finally {
            creatingAdapter = previous;
        }
    }

    /** Sets the row click listener; it reads the position from the itemView's tag at click time. */
    private void attachItemClick(View itemView) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (onItemClickListener != null && tag instanceof Integer) {
                    onItemClickListener.onItemClick(v, (Integer) tag);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.onBindViewHolder(getItem(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public T getItem(int position) {
        return list == null ? null : list.get(position);
    }

    public Context getContext() {
        return context;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        /** Inflates the layout with the parent's layout params, not attached to it. */
        public BaseViewHolder(ViewGroup parent, @LayoutRes int layout) {
            this(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        public BaseViewHolder(View itemView) {
            super(itemView);
            BaseAdapterRecylerView<?> adapter = creatingAdapter;
            if (adapter != null) {
                // Only the row holder itself; holders it builds in its constructor get none.
                creatingAdapter = null;
                adapter.attachItemClick(itemView);
            }
        }

        public abstract void onBindViewHolder(T data);

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
