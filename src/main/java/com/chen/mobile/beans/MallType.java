/*
 * Serializable entry of the goods category list: id, parent node, display name and icon url, all
 * strings, plus a checked flag. Entries refer to their parent only through the parentNode string.
 */
package com.chen.mobile.beans;

import java.io.Serializable;

/**
 * 商品栏目的实体类
 */
public class MallType implements Serializable {

    private String ccId;                //商品分类Id
    private String parentNode;          //商品分类父节点
    private String className;           //商品分类名称
    private String iconurl;             //商品分类图标url
    /**
     * The only non-String field. With the accessors isChecked and setChecked, the bean property is
     * checked, and it is false until set.
     */
    private boolean isChecked;          //是否被选中

    public String getCcId() {
        return ccId;
    }

    public void setCcId(String ccId) {
        this.ccId = ccId;
    }

    public String getParentNode() {
        return parentNode;
    }

    public void setParentNode(String parentNode) {
        this.parentNode = parentNode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
