/*
 * Holds one banner entry returned by ApiService.getBanners as a plain mutable bean, with one
 * getter and one setter per field and no logic or validation.
 */
package com.chen.mobile.beans;

public class Banner {


    /**
     * Kept as a String, so no numeric parsing happens when it is read.
     */
    private String cmid;
    private String title;
    private String type;
    private String titlepicurl;
    /**
     * Kept as raw text; any date parsing falls to the caller.
     */
    private String publishtime;
    /**
     * Primitive, so it reads false unless set and can never be null.
     */
    private boolean havaContent;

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

    public boolean isHavaContent() {
        return havaContent;
    }

    public void setHavaContent(boolean havaContent) {
        this.havaContent = havaContent;
    }
}
