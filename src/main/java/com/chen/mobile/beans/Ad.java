/*
 * Serializable holder for one advertisement: the link it opens, the image url, how long the image
 * stays on screen, and an optional local copy of the image. showType picks the placement: 1 for
 * the swiper, 0 for the middle banner.
 */
package com.chen.mobile.beans;

import java.io.File;
import java.io.Serializable;

public class Ad implements Serializable {
    private int showType;                //广告类型  1：swiper图片 0 ：中部广告图
    private String href;                //广告url
    /**
     * Kept as a String even though it is a millisecond count, so parse it before using it for
     * timing.
     */
    private String skipTime;            //图片显示时间 单位毫秒
    private String url;    //广告图片url

    /**
     * Holds a java.io.File, which is itself Serializable, so an Ad with a local image attached
     * still goes through Java serialization.
     */
    private File localFile;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getSkipTime() {
        return skipTime;
    }

    public void setSkipTime(String skipTime) {
        this.skipTime = skipTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getLocalFile() {
        return localFile;
    }

    public void setLocalFile(File localFile) {
        this.localFile = localFile;
    }
}
