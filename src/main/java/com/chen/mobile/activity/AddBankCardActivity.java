/*
 * Collects a bank name and a card number and submits them to the mall API. initData loads the
 * server's list of bank names into allBnakList and closes the screen if that request fails; the
 * bank-category click offers that list in a dialog and writes the choice into viewbank_category.
 * While the user types, a text watcher requires a bank to be chosen first, and at ten characters
 * it asks the server which bank the number belongs to, warning on a mismatch. submitClick checks
 * the bank, the number and its length before posting, and closes the screen once the post
 * completes.
 */
package com.chen.mobile.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.manager.BaseUserManager;
import com.zaaach.citypicker.R;

import java.util.HashMap;
import java.util.Map;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.bind_card_top_name)
    EditText viewBankNo;
    @BindView(R.id.version_name)
    TextView viewBindCardTopName;
    @BindView(R.id.bank_category)
    View viewSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("添加银行卡");
        String realName = null;
        try {
            // A null anywhere along the user and personal-info chain throws here and is caught.
            // realName then stays null, and the header text below is cleared with setText(null).
            realName = BaseUserManager.getInstance().getUser().getPersonalinfo().getRealName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewBindCardTopName.setText(TextUtils.isEmpty(realName) ? null : "请绑定\"" + realName + "\"持卡人本人银行卡");
        viewBankNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The chosen bank is read on every keystroke, so choosing a bank later is picked
                // up without re-registering the watcher.
                String selectBankCategory = viewbank_category.getText().toString();
                if (TextUtils.isEmpty(selectBankCategory)) {
                    showMsg("请选择所属银行");
                    // setText fires onTextChanged again. Without detaching first, clearing the
                    // field would re-enter this handler while the bank is still empty, and it
                    // would keep clearing and showing the message.
                    viewBankNo.removeTextChangedListener(this);
                    viewBankNo.setText("");
                    viewBankNo.addTextChangedListener(this);
                } else if (s.length() == 10 && !TextUtils.isEmpty(selectBankCategory)) {
                    // once ten digits are entered, check the card number against the chosen bank
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("bankcardNum", s);
                    // The lookup runs only when the text length is exactly 10. A number typed key
                    // by key passes through 10 once, but a longer number pasted in one step skips
                    // the check.
                    flatResult(ApiClient.getMallApi().getBankNameBycardSn(map), new ApiClient.SubscriberNetWorkWithString<Map>() {
                        @Override
                        public void onErrorM(String message, Throwable e) {
                            showMsg(message);
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(Map map) {
                            // String.valueOf turns a missing "bankName" entry into the text
                            // "null". That never equals a chosen bank name, so such a response
                            // also triggers the mismatch dialog.
                            String bankName = String.valueOf(map.get("bankName"));
                            if (bankName != null && !bankName.equals(selectBankCategory)) {
                                isBelongBank = false;
                                showConfirmDialog("银行卡号和所选银行不一致");
                            }
                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(com.chen.mobile.R.id.bank_category)
    public void bank_categoryClick() {
        // Taps do nothing until initData has delivered a non-empty list.
        if (allBnakList != null && allBnakList.length > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("请选择银行");
            builder.setItems(allBnakList, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    // The index which points into allBnakList because the same array was passed to
                    // setItems.
                    viewbank_category.setText(allBnakList[which]);
                }
            });
            builder.create();
            builder.show();
        }

    }

    /**
     * Stays null until getAllBankName answers, then holds the server's array as is, which is also
     * what the picker dialog indexes into.
     */
    public String[] allBnakList;

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        showLoadingView();
        flatResult(ApiClient.getMallApi().getAllBankName(map), new ApiClient.SubscriberNetWorkWithString<String[]>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                showMsg(message);
                // Without the bank list no bank can be picked, and the text watcher would clear
                // every digit typed, so the screen closes instead.
                finish();
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(String[] bankNames) {
                allBnakList = bankNames;
            }
        });
    }

    @BindView(com.zenlatro.yinke.R.id.skip)
    TextView viewbank_category;

    public  boolean isBelongBank;

    @OnClick(com.chen.mobile.R.id.submit)
    public void submitClick() {

        // Both values are trimmed before checking. The order is bank, then number, then length,
        // where length counts characters from 10 to 25 inclusive: 9 characters are rejected, and
        // both 10 and 25 pass.
        final String bankNo = viewBankNo.getText().toString().trim();
        final String bankCategory = viewbank_category.getText().toString().trim();

        if (TextUtils.isEmpty(bankCategory)) {
            showMsg("请选择所属银行");
        } else if (TextUtils.isEmpty(bankNo)) {
            showMsg("请输入银行卡号");
        } else if (bankNo.length() < 10 || bankNo.length() > 25) {
            showMsg("银行卡号必须为10-25位");
        } else {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("bankcardNum", bankNo);
            map.put("bankName", bankCategory);
            showLoadingView();
        flatResult(ApiClient.getMallApi().addbankCard(map), new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                // Server errors go to a confirm dialog and the screen stays open, so the user can
                // correct the card and submit again.
                showConfirmDialog(message);
            }

            @Override
            public void onCompleted() {
                // Success is handled here because the onNext payload is ignored: completion alone
                // confirms that the card was added.
                disMissLoadingView();
                showMsg("添加成功");
                finish();
            }

            @Override
            public void onNext(Object o) {

            }
        });
        }
    }
}
