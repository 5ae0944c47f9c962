/*
 * Serializable description of one block on the main page: a service category name, a layout style
 * code, and the list of entries the block shows.
 */
package com.chen.mobile.beans;

import java.io.Serializable;
import java.util.List;

public class MainPageLayout implements Serializable {

    /**
     * Despite the name, the elements are Shop beans, not image objects.
     */
    private List<Shop> listImgs;                //展示图片信息列表
    private String mallTypeName;                //服务分类名称
    /**
     * Plain int. Only the codes 1 to 4 listed here have a stated meaning.
     */
    private int cssType;                        //布局样式类型 1：2-2 2：1-4 3：1-3 4：搜索框

    public List<Shop> getListImgs() {
        return listImgs;
    }

    public void setListImgs(List<Shop> listImgs) {
        this.listImgs = listImgs;
    }

    public String getMallTypeName() {
        return mallTypeName;
    }

    public void setMallTypeName(String mallTypeName) {
        this.mallTypeName = mallTypeName;
    }

    public int getCssType() {
        return cssType;
    }

    public void setCssType(int cssType) {
        this.cssType = cssType;
    }
}
