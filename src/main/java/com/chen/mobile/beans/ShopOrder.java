package com.chen.mobile.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A mall (online shop) order with its commodity lines and the action buttons the server offers for
 * its state. Serializable with no serialVersionUID, because it travels as an extra; serializing it
 * also serializes its ShopCommodity lines and buttons.
 */
public class ShopOrder implements Serializable {

    private long id;                    //订单id
    private String code;                //订单编号, 支付时作为 code
    private String stateMsg;            //订单状态文字
    private String sumCountMsg;         //件数文字, 如 "共2件商品"
    private String sumPrice;            //订单总价
    private String mobile;              //客服电话
    private List<ShopCommodity> listShopCommodity;     //订单商品
    /**
     * Never null from the getter: the adapter iterates it without a check.
     */
    private List<ButtonsBean> buttons;  //可用操作

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStateMsg() {
        return stateMsg;
    }

    public void setStateMsg(String stateMsg) {
        this.stateMsg = stateMsg;
    }

    public String getSumCountMsg() {
        return sumCountMsg;
    }

    public void setSumCountMsg(String sumCountMsg) {
        this.sumCountMsg = sumCountMsg;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<ShopCommodity> getListShopCommodity() {
        return listShopCommodity;
    }

    public void setListShopCommodity(List<ShopCommodity> listShopCommodity) {
        this.listShopCommodity = listShopCommodity;
    }

    public List<ButtonsBean> getButtons() {
        if (buttons == null) {
            buttons = new ArrayList<ButtonsBean>();
        }
        return buttons;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    /**
     * An action button of an order. btTypeEnum is one of ViewLogistics, ContactService,
     * CancelShopOrder, ImmediatePayment, RemindDeliver, ConfirmReceipt, ImmediateEvaluate.
     */
    public static class ButtonsBean implements Serializable {

        private String title;           //按钮文字
        private String btTypeEnum;      //按钮类型

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBtTypeEnum() {
            return btTypeEnum;
        }

        public void setBtTypeEnum(String btTypeEnum) {
            this.btTypeEnum = btTypeEnum;
        }
    }
}
