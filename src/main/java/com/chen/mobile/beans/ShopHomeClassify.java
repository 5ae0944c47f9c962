/*
 * Serializable tree of image blocks for a shop's home page. Each node has an image url, a layout
 * style, a link and display flags, and can hold child nodes of the same type in listImgs.
 */
package com.chen.mobile.beans;

import java.io.Serializable;
import java.util.List;

public class ShopHomeClassify implements Serializable {

    // 必填
    private String imgUrl;          //展示图片的url
    private int cssType;            //布局样式id
    private String href;            //图片链接网址地址
    // 非必填
    private int id;                 //图片展示的对象  1 主营 2特价 3热销
    /**
     * A primitive int, so an unset value reads as 0, meaning not a head image.
     */
    private int showType;           //是否是头作展示图 1:是 0：不是
    /**
     * A primitive long, so it reads 0 when the node was never given a commodity.
     */
    private long shopCommodityId;

    /**
     * The list refers back to this same type, so code that walks it should recurse and treat a
     * null list as a leaf.
     */
    private List<ShopHomeClassify> listImgs;    //展示图片信息列表集合

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getCssType() {
        return cssType;
    }

    public void setCssType(int cssType) {
        this.cssType = cssType;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public long getShopCommodityId() {
        return shopCommodityId;
    }

    public void setShopCommodityId(long shopCommodityId) {
        this.shopCommodityId = shopCommodityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ShopHomeClassify> getListImgs() {
        return listImgs;
    }

    public void setListImgs(List<ShopHomeClassify> listImgs) {
        this.listImgs = listImgs;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
