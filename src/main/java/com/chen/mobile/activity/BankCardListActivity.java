/*
 * Lists the user's bank cards and lets each one be unbound. When started with data SELECT_BANK, a
 * tapped card is also made the default and returned to the caller. The list field is shared with
 * BankAdapter: loading replaces its contents and unbinding removes an entry, each followed by
 * notifyDataSetChanged. initData runs from onStart, so the list reloads every time the screen
 * becomes visible, for example after returning from adding a card. The add button checks the
 * stored real-name status before opening the add-card screen.
 */
package com.chen.mobile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.adapter.BankAdapter;
import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Bank;
import com.chen.mobile.decoration.FullyLinearLayoutManager;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BaseUserManager;
import com.zaaach.citypicker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardListActivity extends BaseActivity {

    private BankAdapter adapter;
    @BindView(R.id.bank_no)
    RecyclerView viewRecyclerview;
    /**
     * Read from the "data" intent extra; when it is absent, the mode is NORMAL, in which tapping
     * an item does nothing.
     */
    private Data data;
    /**
     * One list instance is created here and handed to the adapter. It is only changed in place and
     * never reassigned, so the adapter always sees the current contents.
     */
    private List<Bank> list = new ArrayList<Bank>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_bank_card_list);
        data = (Data) getIntent().getSerializableExtra("data");
        if (data == null) {
            data = Data.NORMAL;
        }
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start rather than once in onCreate, so cards added or removed elsewhere
        // show up when the user comes back.
        initData();
    }

    private void initData() {
        showLoadingView();
        Map<String, Object> map = new HashMap<String, Object>();
        flatResult(ApiClient.getMallApi().getBankCardList(map), new ApiClient.SubscriberNetWorkWithString<List<Bank>>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                showMsg(message);
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(List<Bank> banks) {
                // The list is cleared before refilling, so a null response leaves it empty instead
                // of keeping stale cards.
                list.clear();
                if (banks != null)
                    list.addAll(banks);
                adapter.notifyDataSetChanged();
            }
        });

    }

    public enum Data {
        SELECT_BANK, NORMAL
    }

    private void initViews() {
        setTitle("银行卡列表");
        viewRecyclerview.setLayoutManager(new FullyLinearLayoutManager(getContext(), FullyLinearLayoutManager.VERTICAL, false));
        viewRecyclerview.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter reports the position of the tapped unbind control. Nothing is sent to the
        // server until the user confirms in this dialog.
        adapter = new BankAdapter(getContext(), list, new BankAdapter.OnBankListener() {
            @Override
            public void onUnBind(final int postion) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("确定解绑该银行卡")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                unBindBank(postion);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                mBuilder.create().show();
            }
        });
        viewRecyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseAdapterRecylerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (data == Data.SELECT_BANK) {
                    final Bank bank = list.get(position);
                    Map<String, Object> map = new HashMap<>();
                    map.put("bcid", bank.getBcid());
                    showLoadingView();
                    // This request calls ApiClient's static flatResult and subscribes directly,
                    // instead of going through the activity's flatResult helper used elsewhere.
                    ApiClient.flatResult(ApiClient.getMallApi().updateDefaultBankcard(map))
                            .subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
                                @Override
                                public void onCompleted() {
                                    disMissLoadingView();
                                    Intent intent = new Intent();
                                    // The chosen Bank is returned under "data" with RESULT_OK only
                                    // after the server has accepted the new default. On error the
                                    // screen stays open and shows the message.
                                    intent.putExtra("data",bank);
                                    setResult(RESULT_OK,intent);
                                    finish();

                                }

                                @Override
                                public void onNext(Object o) {

                                }

                                @Override
                                public void onErrorM(String message, Throwable e) {
                                    disMissLoadingView();
                                    showMsg(message);
                                }
                            });

                }
            }
        });
    }

    private void unBindBank(final int postion) {
        // postion is the index captured when the dialog opened, and it is applied to the list as
        // it stands now.
        Bank bank = list.get(postion);
        if (bank != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("bcid", bank.getBcid());
            showLoadingView();
            flatResult(ApiClient.getMallApi().bankCardUnbundling(map), new ApiClient.SubscriberNetWorkWithString<Object>() {
                @Override
                public void onCompleted() {
                    disMissLoadingView();
                    // The card is removed locally only after the server call completes, at the
                    // same index that was sent.
                    list.remove(postion);
                    showMsg("解绑成功");
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onNext(Object o) {
                }

                @Override
                public void onErrorM(String message, Throwable e) {
                    disMissLoadingView();
                    showMsg(message);
                }
            });
        }
    }

    @OnClick(2131624129)
    public void onClick() {

        //-1 未实名
        //1已认证
        //2审核中
        int autstatus = 0;
        try {
            autstatus = BaseUserManager.getInstance().getUser().getPersonalinfo().getAutstatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (autstatus == -1) {
            // Confirming this dialog leads to the real-name certification screen, which has to be
            // completed before a card can be added.
            showConfirmDialog("请先进行实名认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    BaseIntentManager.startRealNameCertificationActivity(getContext());
                }
            });
        } else if (autstatus == 2) {

            showConfirmDialog("您的实名认证正在审核,请等待通过", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if (autstatus == 1) {
            BaseIntentManager.startAddBankCardActivity(getContext());
        } else {
            showConfirmDialog("获取认证状态失败", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
    }


}
