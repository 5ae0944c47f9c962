/*
 * Carries one server banner as mutable fields: the image to show and, chosen by showType, either a
 * commodity id or a web address as the target of a tap.
 */
package com.chen.mobile.beans;

/**
 * A mall banner. showType 0 opens the commodity shopCommodityId, 1 opens url in a web page.
 */
public class ShopBanner {

    private long id;
    private String imgUrl;              //图片地址
    /**
     * Stored unchanged; a value other than 0 or 1 is never checked or mapped here.
     */
    private int showType;               //0：商品 1：网页
    private String url;                 //网页地址
    private long shopCommodityId;       //商品id

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public long getShopCommodityId() {
        return shopCommodityId;
    }

    public void setShopCommodityId(long shopCommodityId) {
        this.shopCommodityId = shopCommodityId;
    }
}
