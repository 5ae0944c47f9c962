/*
 * Holds one shipping address as plain mutable fields with getters and setters, with nothing
 * computed or checked: the recipient's name and mobile, three region levels (province, city, area)
 * each kept as a long id beside its name, the same id and name pair a ShopArea carries, then the
 * free-text street address and the default flag.
 */
package com.chen.mobile.beans;

import java.io.Serializable;

/**
 * A receive (shipping) address. Serializable with no serialVersionUID, because it travels as an
 * extra. isDefault is an int flag (1 default, 0 not), not a boolean; an id of 0 means no address.
 */
public class ReceiveAddress implements Serializable {

    private long id;                    //地址id
    private String name;                //收货人
    private String mobile;              //收货人手机号
    /**
     * Each region id is separate from its name, so setting a name leaves the id unchanged; a
     * picker has to set both halves of a pair, or the id and the name will describe different
     * regions.
     */
    private long provinceId;            //省id
    private String provinceName;        //省
    private long cityId;                //市id
    private String cityName;            //市
    private long areaId;                //区id
    private String areaName;            //区
    private String address;             //详细地址
    /**
     * Kept exactly as given: setIsDefault stores any int, and a value other than 0 or 1 is never
     * turned into a boolean.
     */
    private int isDefault;              //是否默认 1：是 0：否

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the raw int, for example 1 for the default address; the class has no boolean
     * accessor.
     */
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
