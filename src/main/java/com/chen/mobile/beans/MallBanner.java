/*
 * Plain holder for one headline in the goods column: id, title, type, thumbnail url, publish time
 * and content-page url, plus a url flag. Unlike most beans in this package, it does not implement
 * Serializable, so it cannot go where Java serialization is required.
 */
package com.chen.mobile.beans;

/**
 * 商品栏目-头条的实体类
 */
public class MallBanner {

    private String cmid;                //头条id
    private String title;               //头条名称
    private String type;                //头条类型
    private String titlepicurl;         //头条头像url
    /**
     * Stored as text with no stated format, so parse it before comparing or sorting by time.
     */
    private String publishtime;         //添加时间
    private String contPageUrl;         //内容页url
    /**
     * Flag that goes with contPageUrl. Its accessors are isHavaUrl and setHavaUrl, so the bean
     * property is also named havaUrl.
     */
    private boolean havaUrl;            //是否是url

    public String getContPageUrl() {
        return contPageUrl;
    }

    public void setContPageUrl(String contPageUrl) {
        this.contPageUrl = contPageUrl;
    }

    public String getCmid() {
        return cmid;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public boolean isHavaUrl() {
        return havaUrl;
    }

    public void setHavaUrl(boolean havaUrl) {
        this.havaUrl = havaUrl;
    }
}
