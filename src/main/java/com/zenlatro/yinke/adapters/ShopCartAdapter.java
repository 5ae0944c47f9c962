/*
 * Two classes here drive a cart list. ShopCartAdapter keeps the set of ticked items, and its inner
 * holder binds one cart row. Each row's checkbox, minus, plus and count-edit controls change the
 * shared selectSet or the item's selectCount. Each of them then calls the listener's
 * onSelectCountUpdate so the screen can recompute totals. The handlers read the row's position
 * from the itemView tag and look the item up in the adapter's list.
 */
package com.zenlatro.yinke.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.ShopCommodity;
import com.chen.mobile.utils.ImageLoadUtils;
import com.zenlatro.yinke.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopCartAdapter extends BaseAdapterRecylerView<ShopCommodity> {

    /**
     * Items the user has ticked. Row binding reads it to set each checkbox, and checkAll and
     * deleteSelect change it in bulk.
     */
    private Set<ShopCommodity> selectSet = new HashSet<>();

    public Set<ShopCommodity> getSelectSet() {
        return selectSet;
    }

    /**
     * The passed set replaces the adapter's own, so later ticks are written into the caller's set.
     */
    public void setSelectSet(Set<ShopCommodity> selectSet) {
        this.selectSet = selectSet;
    }

    public ShopCartAdapter(Context context, List<ShopCommodity> list) {
        super(context, list);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        return new ShopCartHolder(parent);
    }

    /**
     * Ticking adds every listed item to the selection, and unticking empties it. The list is then
     * redrawn so each checkbox follows the set. In this method the listener is called without a
     * null check, so it has to be set before checkAll runs.
     */
    public void checkAll(boolean isChecked) {
        if (isChecked) {
            selectSet.addAll(list);
        } else {
            selectSet.clear();
        }
        notifyDataSetChanged();
        onShopcartListener.onSelectCountUpdate();
    }

    public void deleteSelect(){
        // Items that are selected but not in the list change nothing here. The selection is
        // cleared afterwards so no removed item stays selected.
        list.removeAll(selectSet);
        selectSet.clear();
        notifyDataSetChanged();

    }
    /**
     * Told whenever the selection or an item's quantity changes. Most calls skip it when it is
     * null.
     */
    OnShopcartListener onShopcartListener;

    public OnShopcartListener getOnShopcartListener() {
        return onShopcartListener;
    }

    public void setOnShopcartListener(OnShopcartListener onShopcartListener) {
        this.onShopcartListener = onShopcartListener;
    }

    public interface OnShopcartListener {
        void onSelectCountUpdate();
    }

    /**
     * Inner, not static, so its handlers can reach the adapter's list, selectSet, listener and
     * context.
     */
    class ShopCartHolder extends BaseAdapterRecylerView.BaseViewHolder<ShopCommodity> {

        @BindView(R.id.shopcart_discount_value)
        TextView viewShopcartDiscountValue;
        @BindView(R.id.shopcart_discount_layout)
        LinearLayout viewShopcartDiscountLayout;
        @BindView(R.id.check)
        CheckBox viewCheck;
        @BindView(R.id.image)
        ImageView viewImage;
        @BindView(R.id.commodity_name)
        TextView viewCommodityName;
        @BindView(R.id.commodity_intro)
        TextView viewCommodityIntro;
        @BindView(R.id.price)
        TextView viewPrice;
        @BindView(R.id.minus)
        TextView viewMinus;
        @BindView(R.id.count)
        TextView viewCount;
        @BindView(R.id.add)
        TextView viewAdd;

        public ShopCartHolder(ViewGroup parent) {
            super(parent, R.layout.item_shop_cart);
            ButterKnife.bind(this, itemView);
            viewCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The tag holds the row's position in list. The handler casts it to int, so it
                    // has to be set before the user can tap.
                    int position = (int) itemView.getTag();
                    ShopCommodity shopCommodity = list.get(position);
                    if (isChecked) {
                        selectSet.add(shopCommodity);
                    } else {
                        selectSet.remove(shopCommodity);
                    }
                    if (onShopcartListener != null) {
                        onShopcartListener.onSelectCountUpdate();
                    }
                }
            });
            viewMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) itemView.getTag();
                    ShopCommodity shopCommodity = list.get(position);
                    // If the shown text does not parse, the count falls back to 1. For example "3"
                    // becomes 2. "1" becomes 0, which the clamp raises back to 1, so the quantity
                    // never drops below one.
                    int count = 1;
                    try {
                        count = Integer.valueOf(viewCount.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    count--;
                    if (count < 1) {
                        count = 1;
                    }
                    // The new quantity is written both to the item and to the text on screen, so a
                    // later rebind shows the same number.
                    shopCommodity.setSelectCount(count);
                    viewCount.setText(String.valueOf(count));
                    if (onShopcartListener != null) {
                        onShopcartListener.onSelectCountUpdate();
                    }
                }
            });
            viewAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) itemView.getTag();
                    ShopCommodity shopCommodity = list.get(position);
                    // Same parsing as minus. "3" becomes 4, and text that does not parse counts as
                    // 1 and becomes 2.
                    int count = 1;
                    try {
                        count = Integer.valueOf(viewCount.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    count++;
                    if (count < 1) {
                        count = 1;
                    }
                    shopCommodity.setSelectCount(count);
                    viewCount.setText(String.valueOf(count));
                    if (onShopcartListener != null) {
                        onShopcartListener.onSelectCountUpdate();
                    }
                }
            });

            // Tapping the count opens a dialog to type a quantity directly. The field starts with
            // the current text fully selected, so typing replaces it.
            viewCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) itemView.getTag();
                    final ShopCommodity shopCommodity = list.get(position);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.yelloDialog);
                    builder.setMessage("修改数量");
                    final EditText et = new EditText(ShopCartAdapter.this.getContext());
                    // TYPE_CLASS_NUMBER gives a digits-only keyboard without a sign key.
                    et.setInputType(InputType.TYPE_CLASS_NUMBER);
                    et.setSingleLine();
                    et.setText(viewCount.getText().toString());
                    et.selectAll();
                    builder.setView(et);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String countText = et.getText().toString().trim();
                            // Blank or unparsable input is treated as 1, and so is anything below
                            // 1. For example, entering "0" stores 1.
                            int count = 1;
                            try {
                                count = Integer.valueOf(countText);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (count < 1) {
                                count = 1;
                            }
                            shopCommodity.setSelectCount(count);
                            viewCount.setText(String.valueOf(count));
                            if (onShopcartListener != null) {
                                onShopcartListener.onSelectCountUpdate();
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    // Asks for the soft keyboard to open as soon as the dialog appears. This has
                    // to be set after create(), because the window exists only from then on.
                    alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    alertDialog.show();
                }
            });
        }

        @Override
        public void onBindViewHolder(ShopCommodity data) {
            // The discount strip is shown only when the item has a non-empty deduction message, so
            // a recycled row never shows another item's message.
            if (TextUtils.isEmpty(data.getDeductionMsg())) {
                viewShopcartDiscountLayout.setVisibility(View.GONE);
            } else {
                viewShopcartDiscountLayout.setVisibility(View.VISIBLE);
                viewShopcartDiscountValue.setText(data.getDeductionMsg());
            }
            // The checkbox is set from the selection set on every bind, so recycled rows do not
            // keep an old tick. When the state changes, CompoundButton runs the check listener set
            // in the constructor.
            if (selectSet.contains(data)) {
                viewCheck.setChecked(true);
            } else {
                viewCheck.setChecked(false);
            }
            ImageLoadUtils.loadImage(viewImage, data.getImage());
            viewCommodityName.setText(data.getName());
            viewCommodityIntro.setText(data.getTag());
            viewPrice.setText("¥" + data.getMoney());
            viewCount.setText(String.valueOf(data.getSelectCount()));
        }
    }
}
