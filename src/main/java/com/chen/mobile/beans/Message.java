/*
 * Serializable message entry holding an id, release time, read status, summary, full content and a
 * type code.
 */
package com.chen.mobile.beans;

import java.io.Serializable;

public class Message implements Serializable {

    private String mrid;               //消息id
    private String releaseTime;        //消息发布时间
    /**
     * An int defaulting to 0, so a Message whose status was never set reads as unread.
     */
    private int msgstatus;             //消息状态    0:未读 1:已读
    private String msgTitle;         //消息内容摘要
    private String msgContent;       //消息内容
    /**
     * The type is a String, not an int like msgstatus, so compare by text: "3".equals(searchType)
     * for a system message, not an integer check.
     */
    private String searchType;       //消息类型        1：商品信息 2：卡券（优惠券） 3：系统消息 4：会员消息 5：商家消息 6：服务消息 7：资讯信息

    public String getMrid() {
        return mrid;
    }

    public void setMrid(String mrid) {
        this.mrid = mrid;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getMsgstatus() {
        return msgstatus;
    }

    public void setMsgstatus(int msgstatus) {
        this.msgstatus = msgstatus;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

}
