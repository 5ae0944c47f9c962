package com.chen.mobile.beans;

import java.io.Serializable;

/**
 * The older form of MallOrder, used only by CommentActivity and the old ApiService. Serializable
 * with no serialVersionUID, because it travels as an extra. iscomment is true while the order can
 * still be commented on.
 */
public class Order implements Serializable {

    private String oiId;                //订单id
    private String shopSn;              //店铺编号
    private String orderSn;             //订单编号
    private String shopName;            //店铺名称
    private String createTime;          //下单时间
    private String orderAmount;         //消费金额
    private boolean iscomment;          //是否可以评论

    public String getOiId() {
        return oiId;
    }

    public void setOiId(String oiId) {
        this.oiId = oiId;
    }

    public String getShopSn() {
        return shopSn;
    }

    public void setShopSn(String shopSn) {
        this.shopSn = shopSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * The getter is iscomment(), not isIscomment(), as for MallOrder.
     */
    public boolean iscomment() {
        return iscomment;
    }

    public void setIscomment(boolean iscomment) {
        this.iscomment = iscomment;
    }
}
