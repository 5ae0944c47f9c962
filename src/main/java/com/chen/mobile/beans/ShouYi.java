/*
 * Serializable earnings record with five String fields: psId, settle time, pointOp, shop name and
 * phone number.
 */
package com.chen.mobile.beans;

import java.io.Serializable;

public class ShouYi implements Serializable{

    // psId、settleTime、pointOp、shopName、phoneNum

    private String psId;
    private String phoneNum;

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getPointOp() {
        return pointOp;
    }

    public void setPointOp(String pointOp) {
        this.pointOp = pointOp;
    }

    /**
     * The fields are declared between the accessors. Java does not depend on member order, so this
     * layout changes nothing at run time.
     */
    private String settleTime;
    
    private String pointOp;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Declared after its accessors, like settleTime and pointOp. Like every field here, it stays
     * null until set.
     */
    private String shopName;
    

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }



}
