package com.chen.mobile.beans;

/**
 * A mall notice; only its text is shown, in the scrolling notice bar.
 */
public class Notice {

    private String content;             //公告内容

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
