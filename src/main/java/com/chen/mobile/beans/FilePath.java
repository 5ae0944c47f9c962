/*
 * Serializable pair of a picture's download path and its numeric picture id smid.
 */
package com.chen.mobile.beans;

import java.io.Serializable;

public class FilePath implements Serializable {

    private String filePath;    //图片下载路径
    private int smid;           //图片id

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getSmid() {
        return smid;
    }

    public void setSmid(int smid) {
        this.smid = smid;
    }
}
