package com.chen.mobile.beans;

/**
 * A news item of the info list. The detail page is opened by nsid.
 */
public class Info {

    private String nsid;                //资讯id
    private String title;               //标题
    private String titlepicurl;         //标题图片
    private String publishtime;         //发布时间

    public String getNsid() {
        return nsid;
    }

    public void setNsid(String nsid) {
        this.nsid = nsid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlepicurl() {
        return titlepicurl;
    }

    public void setTitlepicurl(String titlepicurl) {
        this.titlepicurl = titlepicurl;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }
}
