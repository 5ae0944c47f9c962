package com.chen.mobile.beans;

import java.io.Serializable;

/**
 * A mall category (one tab of the mall). Serializable with no serialVersionUID, because it
 * travels in fragment arguments. showType 0 shows the native category page, otherwise url in a
 * web page.
 */
public class ShopFenleiType implements Serializable {

    private long id;                    //分类id
    private String name;                //分类名称
    private int showType;               //0：原生 其他：网页
    private String url;                 //网页地址

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
