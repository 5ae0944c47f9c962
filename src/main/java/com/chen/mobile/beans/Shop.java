/*
 * Serializable profile of one shop: identity, picture and name, location (coordinates, region ids
 * and street), description, opening and closing times, phone, a media list, click count, default
 * bank card, certification status and distance. The same type is the element of MainPageLayout
 * lists and the shopInfo of UserDetail, so a change here reaches both.
 */
package com.chen.mobile.beans;

import java.io.Serializable;
import java.util.List;

public class Shop implements Serializable {

    private String shopsn;
    private String shopPic;         //店铺背景
    private String shopName;        //店铺名称
    /**
     * One String. Nothing here splits it into separate numeric parts, so parse it wherever a map
     * position is needed.
     */
    private String coordinates;        //坐标

    private String introduction;     //店铺简介
    private String openingtime;        //店铺开业时间
    /**
     * Like openingtime, a plain string with no stated format.
     */
    private String closeTime;
    /**
     * These three fields hold region ids as strings, not names. district here is a String id, not
     * the District table bean.
     */
    private String province;        //省Id
    private String district;        //区Id
    private String city;            //市Id
    private String street;           //街道

    private String shoptel;
    /**
     * Each element can be a picture or a video reference. The list stays null if it was never set.
     */
    private List<String> shopmultimedia;    //店铺多媒体列表	[0]  图片/视频可选
    /**
     * The field is chickNum but the accessors are getClicknum and setClicknum, so bean tools see a
     * property clicknum while field-based mappers see chickNum.
     */
    private String chickNum;
    private String bankcardSn;      //商家默认银行卡
    /**
     * An int flag, 0 until set. Its codes are not spelled out here.
     */
    private int certstatus;      //是否认证

    /**
     * An int, so it holds whole kilometres only. A distance of 2.7 km has to become 2 or 3 before
     * it is passed to setDistance.
     */
    private int distance;       // 距离---单位：公里

    public String getShoptel() {
        return shoptel;
    }

    public void setShoptel(String shoptel) {
        this.shoptel = shoptel;
    }

    public String getShopsn() {
        return shopsn;
    }

    public void setShopsn(String shopsn) {
        this.shopsn = shopsn;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getOpeningtime() {
        return openingtime;
    }

    public void setOpeningtime(String openingtime) {
        this.openingtime = openingtime;
    }

    public List<String> getShopmultimedia() {
        return shopmultimedia;
    }

    public void setShopmultimedia(List<String> shopmultimedia) {
        this.shopmultimedia = shopmultimedia;
    }

    public String getBankcardSn() {
        return bankcardSn;
    }

    public void setBankcardSn(String bankcardSn) {
        this.bankcardSn = bankcardSn;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }

    public int getCertstatus() {
        return certstatus;
    }

    public void setCertstatus(int certstatus) {
        this.certstatus = certstatus;
    }

    public String getClicknum() {
        return chickNum;
    }

    public void setClicknum(String clicknum) {
        this.chickNum = clicknum;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
