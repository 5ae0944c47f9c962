/*
 * Holds the withdrawal fees for merchants and customers and the two exchange ratios, all as
 * String. It does not implement Serializable.
 */
package com.chen.mobile.beans;

/**
 * 提现手续费和兑换比例的实体类
 */
public class Rule {

    /**
     * Fees and rates are text and stay null until set. Parse each one, for example with new
     * BigDecimal, and check for null before doing any arithmetic.
     */
    private String merccashingfee;      //商家提现手续费
    private String xfexchangerate;      //消费金兑换比例
    private String custcashingfee;      //顾客提现手续费
    private String sjexchangerate;      //赏金兑换比例

    public String getMerccashingfee() {
        return merccashingfee;
    }

    public void setMerccashingfee(String merccashingfee) {
        this.merccashingfee = merccashingfee;
    }

    public String getXfexchangerate() {
        return xfexchangerate;
    }

    public void setXfexchangerate(String xfexchangerate) {
        this.xfexchangerate = xfexchangerate;
    }

    public String getCustcashingfee() {
        return custcashingfee;
    }

    public void setCustcashingfee(String custcashingfee) {
        this.custcashingfee = custcashingfee;
    }

    public String getSjexchangerate() {
        return sjexchangerate;
    }

    public void setSjexchangerate(String sjexchangerate) {
        this.sjexchangerate = sjexchangerate;
    }
}
