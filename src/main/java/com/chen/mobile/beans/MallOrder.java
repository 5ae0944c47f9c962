package com.chen.mobile.beans;

import java.io.Serializable;

/**
 * A consumption order at a merchant, with the points it earns. Serializable with no
 * serialVersionUID, because it travels as an extra (and inside ZongXiaofei). Amounts are held as
 * text, as the server sends them; they are only displayed.
 */
public class MallOrder implements Serializable {

    /**
     * searchType of the recommendation-earnings query. The order lists use 1 (待生效), 2 (总增送)
     * and 3 (待增送); this is the next code.
     */
    public static final int QUERY_TUIJIANSHOUYI = 4;

    private String oiId;                //订单id, 分页游标
    private String orderSn;             //订单编号
    private String shopSn;              //店铺编号
    private String shopName;            //店铺名称
    private String shopPic;             //店铺图片
    private String createTime;          //下单时间
    private String payType;             //支付方式
    private String orderAmount;         //消费金额
    private String recAmount;           //获得积分
    private boolean iscomment;          //是否可以评论

    public String getOiId() {
        return oiId;
    }

    public void setOiId(String oiId) {
        this.oiId = oiId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getShopSn() {
        return shopSn;
    }

    public void setShopSn(String shopSn) {
        this.shopSn = shopSn;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getRecAmount() {
        return recAmount;
    }

    public void setRecAmount(String recAmount) {
        this.recAmount = recAmount;
    }

    /**
     * The getter is iscomment(), not isIscomment(), so bean tools see no "iscomment" property;
     * Gson maps the field.
     */
    public boolean iscomment() {
        return iscomment;
    }

    public void setIscomment(boolean iscomment) {
        this.iscomment = iscomment;
    }
}
