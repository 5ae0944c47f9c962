/*
 * Shows a list of bank cards, where each row has a bank name, a card number and a default marker,
 * plus a swipe menu with unbind and cancel buttons. Each tap handler reads the row position from
 * the itemView tag. A tap on unbind passes that position to OnBankListener, and a tap on the row
 * content passes it to the base class item click listener. Creating an adapter first asks
 * SwipeLayoutManager to close any swipe row it tracks as open.
 */
package com.chen.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.beans.Bank;
import com.chen.mobile.widget.SwipeLayout;
import com.chen.mobile.widget.SwipeLayoutManager;
import com.zenlatro.yinke.R;

import java.util.List;

public class BankAdapter extends BaseAdapterRecylerView<Bank> {

    /**
     * Must not be null, because the unbind click calls it without a check.
     */
    private final OnBankListener onBankListener;

    public BankAdapter(Context context, List<Bank> data, OnBankListener listener) {
        super(context, data);
        this.onBankListener = listener;
        // Closes any swipe row still open before this list's rows are shown.
        SwipeLayoutManager.getInstance().closeOpenInstance();
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new BankHolder(parent);
    }

    public interface OnBankListener {
        void onUnBind(int position);
    }

    class BankHolder extends BaseViewHolder<Bank> {

        @BindView(R.id.bank_nam)
        TextView viewBankNam;
        @BindView(R.id.bank_no)
        TextView viewBankNo;
        @BindView(R.id.normal_bank)
        TextView viewNormalBank;

        @BindView(R.id.cancle)
        TextView viewCancle;
        @BindView(R.id.unbind)
        TextView viewUnbind;
        @BindView(R.id.swipe_layout)
        SwipeLayout swipeLayout;

        public BankHolder(ViewGroup root) {
            super(root, com.chen.mobile.R.layout.item_bank);
            // Fills the @BindView fields; it must run before the listeners below touch viewUnbind,
            // viewCancle or swipeLayout.
            ButterKnife.bind(this, itemView);
            viewUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Casts the row tag to int, so at click time the tag must hold this row's
                    // Integer position.
                    onBankListener.onUnBind((int) itemView.getTag());
                }
            });
            viewCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the menu of this row and leaves the card bound.
                    swipeLayout.closeDeleteMenu();
                }
            });
            // Clears any whole-row click listener, so taps are handled only by the content view
            // listener below and by the menu buttons.
            itemView.setOnClickListener(null);
            swipeLayout.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) itemView.getTag();
                    // An item click listener must be set on the adapter, or this tap throws.
                    getOnItemClickListener().onItemClick(v, pos);
                }
            });
        }

        @Override
        public void onBindViewHolder(Bank bean) {
            // Resets the marker first so that a recycled row given a null bean shows no stale
            // default badge.
            viewNormalBank.setVisibility(View.INVISIBLE);
            if (bean == null) return;
            viewBankNam.setText(bean.getBelongs());//开户银行
            viewBankNo.setText(bean.getCardsn());

            if (bean.isDefaultcard()) {
                viewNormalBank.setVisibility(View.VISIBLE);
            } else {
                viewNormalBank.setVisibility(View.INVISIBLE);
            }
        }
    }
}
