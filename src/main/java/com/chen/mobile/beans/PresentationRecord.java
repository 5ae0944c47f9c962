/*
 * Holds one withdrawal request (id, request time, amount and review status), all as strings. It
 * does not implement Serializable.
 */
package com.chen.mobile.beans;

/**
 * 提现详情
 */
public class PresentationRecord {

    private String crid;
    /**
     * Fourteen digits in the stated pattern, so parse it with that exact pattern.
     */
    private String createtime;   //提现申请时间          yyyyMMddHHmmss
    private String cash;         //提现金额
    /**
     * The status codes are strings, so compare with "1".equals(reqstatus) rather than ==.
     */
    private String reqstatus;    //提现状态    0：审核中 1：通过 2：不通过  3:提现隐藏

    public String getCrid() {
        return crid;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getReqstatus() {
        return reqstatus;
    }

    public void setReqstatus(String reqstatus) {
        this.reqstatus = reqstatus;
    }
}
