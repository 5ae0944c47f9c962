package com.chen.mobile.beans;

import java.io.Serializable;

/**
 * A mall commodity, also a cart row and an order line. Serializable with no serialVersionUID,
 * because it is held by ShopOrder, which travels as an extra. money is a double so that cart
 * totals can be summed.
 */
public class ShopCommodity implements Serializable {

    private long id;                    //商品id
    private String name;                //商品名称
    private String image;               //商品图片
    private String tag;                 //商品简介
    private double money;               //单价
    private int selectCount;            //数量
    private String deductionMsg;        //积分抵扣说明
    private int payUserCount;           //付款人数
    private int shopEvaluateCount;      //评论数

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public String getDeductionMsg() {
        return deductionMsg;
    }

    public void setDeductionMsg(String deductionMsg) {
        this.deductionMsg = deductionMsg;
    }

    public int getPayUserCount() {
        return payUserCount;
    }

    public void setPayUserCount(int payUserCount) {
        this.payUserCount = payUserCount;
    }

    public int getShopEvaluateCount() {
        return shopEvaluateCount;
    }

    public void setShopEvaluateCount(int shopEvaluateCount) {
        this.shopEvaluateCount = shopEvaluateCount;
    }
}
