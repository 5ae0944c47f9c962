/*
 * Serializable list entry with a tabType string code, an order slot and an earnings slot.
 * Serializing it also serializes orderInfo and recInfo, so a non-null orderInfo whose class is not
 * Serializable would make serialization fail.
 */
package com.chen.mobile.beans;

import java.io.Serializable;

public class ZongXiaofei implements Serializable {
    
    // 1 消费 2 商家收益

    private MallOrder orderInfo;
    private ShouYi recInfo;
    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
    /**
     * Declared after its accessors, which is legal Java. The code is a String, so compare with
     * "1".equals(tabType).
     */
    private String tabType;

    


    public MallOrder getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(MallOrder orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ShouYi getRecInfo() {
        return recInfo;
    }

    public void setRecInfo(ShouYi recInfo) {
        this.recInfo = recInfo;
    }






}
