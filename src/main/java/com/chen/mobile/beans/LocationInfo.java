package com.chen.mobile.beans;

import java.io.Serializable;

/**
 * A located (or user-chosen) place. Serializable with no serialVersionUID. latitude and
 * longitude are plain doubles (0 until set); city and district are names, empty until known
 * (never null: the merchant requests put them into query maps, which refuse nulls).
 */
public class LocationInfo implements Serializable {

    private String city = "";              //城市
    private String district = "";          //区、县
    private double latitude;            //纬度
    private double longitude;           //经度

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district == null ? "" : district;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
