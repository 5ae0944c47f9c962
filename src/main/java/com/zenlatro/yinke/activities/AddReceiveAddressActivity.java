/*
 * A form for creating or editing a delivery address. The Data enum passed in the intent picks add
 * or update mode, and in update mode it carries the address to prefill. The area comes from
 * SelectReceiveAddressAreaActivity, whose result fills areaMapIds and the area label. saveClick
 * validates the fields, merges the area ids into a request map and calls the insert or update shop
 * API, closing the screen on success.
 */
package com.zenlatro.yinke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ReceiveAddress;
import com.chen.mobile.beans.ShopArea;
import com.chen.mobile.utils.StringUtils;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.HashMap;
import java.util.Map;

public class AddReceiveAddressActivity extends BaseActivity {


    /**
     * Mode of the form. receiveAddress lives on the enum constant itself, so it is one value
     * shared by every holder of that constant in the process, and update mode reads the address
     * from UPDATE.receiveAddress.
     */
    public enum Data{
        ADD,UPDATE;
        public ReceiveAddress receiveAddress;
    }
    @BindView(R.id.name)
    EditText viewName;
    @BindView(R.id.phone)
    EditText viewPhone;
    @BindView(R.id.suozaidiqu)
    TextView viewSuozaidiqu;
    @BindView(R.id.detail_address)
    EditText viewDetailAddress;
    @BindView(R.id.save)
    LinearLayout viewSave;

    private Data data;
    /**
     * Province, city and area ids from the last area pick, keyed provinceId, cityId and areaId.
     * The map is empty until a pick succeeds, so an update saved without re-picking sends no area
     * ids.
     */
    private HashMap<String,Object> areaMapIds=new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_receive_address);
        data = (Data) getIntent().getSerializableExtra("data");
        // A missing extra means add mode, and so does an UPDATE whose address did not survive
        // (e.g. after the process was recreated): the form then starts empty.
        if(data==null||data.receiveAddress==null){
            data=Data.ADD;
        }
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        setTitle(data==Data.UPDATE?"修改地址":"新建地址");
        // data is non-null here, and in UPDATE mode so is its receiveAddress.
        ReceiveAddress receiveAddress = data.receiveAddress;
        if(data==Data.UPDATE&&receiveAddress!=null){
            viewName.setText(receiveAddress.getName());
            viewPhone.setText(receiveAddress.getMobile());
            // The three names are joined with no separator; province A, city B and area C show as
            // ABC.
            viewSuozaidiqu.setText(receiveAddress.getProvinceName()+receiveAddress.getCityName()+receiveAddress.getAreaName());
            viewDetailAddress.setText(receiveAddress.getAddress());
        }
    }

    @OnClick(R.id.save)
    public void saveClick(){
        Map<String,Object> map=new HashMap<>();
        String name = viewName.getText().toString();
        String phone = viewPhone.getText().toString();
        String suozaidiqu = viewSuozaidiqu.getText().toString();
        String detailAddress = viewDetailAddress.getText().toString();
        // Checks run in order and stop at the first failure, showing one message. The area check
        // only looks at the label text, which update mode prefills.
        if(TextUtils.isEmpty(name)){
            showMsg("请输入收货人姓名");
        }else if(TextUtils.isEmpty(phone)){
            showMsg("请输入收货人手机号码");
        }else if(!StringUtils.checkPhoneNum(phone)){
            showMsg("请输入正确的手机号码");
        }
        else if(TextUtils.isEmpty(suozaidiqu)){
            showMsg("请选择所在地区");
        }
        else if(TextUtils.isEmpty(detailAddress)){
            showMsg("请输入详细地址");
        }else{
            map.put("name",name);
            map.put("mobile",phone);
            // putAll copies whichever area ids are present, and a pick that failed partway can
            // leave only some of them.
            map.putAll(areaMapIds);
            map.put("address",detailAddress);
            if(data==Data.UPDATE){
                showLoadingView();
                // The id tells the update call which saved address to change.
                map.put("id",data.receiveAddress.getId());
                // On success the loading view is dismissed and the screen closes. On error the
                // screen stays open with the server message so the user can try again.
                flatResult(ApiClient.getShopApi().updateShopUserAddress(map), new ApiClient.SubscriberNetWorkWithString<Object>() {
                    @Override
                    public void onCompleted() {
                        disMissLoadingView();
                        showMsg("修改成功");
                        finish();
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onErrorM(String msg, Throwable e) {
                        disMissLoadingView();
                        showMsg(msg);
                    }
                });
            }else{
                addAddress(map);
            }
        }
    }

    /**
     * Insert path for add mode, with the same success and error handling as the update call but no
     * id in the map.
     */
    private void addAddress(Map<String,Object> map){
        showLoadingView();
        flatResult(ApiClient.getShopApi().insertShopUserAddress(map), new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                disMissLoadingView();
                showMsg("添加成功");
                finish();
            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onErrorM(String msg, Throwable e) {
                disMissLoadingView();
                showMsg(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case SelectReceiveAddressAreaActivity.REQUEST_SELECT_RECEIVE_ADDRESS_AREA:{
                if(resultCode==RESULT_OK){
                    try {
                        @SuppressWarnings("unchecked")
                        HashMap<String, ShopArea> areaMap = (HashMap<String, ShopArea>) data.getSerializableExtra("data");
                        ShopArea provinceArea = areaMap.get("provinceId");
                        areaMapIds.put("provinceId",provinceArea.getId());
                        ShopArea cityArea = areaMap.get("cityId");
                        areaMapIds.put("cityId",cityArea.getId());
                        ShopArea areaArea = areaMap.get("areaId");
                        areaMapIds.put("areaId",areaArea.getId());
                        viewSuozaidiqu.setText(provinceArea.getName()+cityArea.getName()+areaArea.getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                break;
            }
        }
    }

    @OnClick(R.id.suozaidiqu)
    public void suozaidiquClick(){
        // Starts the picker with no preset; the chosen area comes back through onActivityResult
        // under this request code.
        IntentManager.startSelectReceiveAddressAreaActivity(this,null,SelectReceiveAddressAreaActivity.REQUEST_SELECT_RECEIVE_ADDRESS_AREA);
    }
}
