package com.chen.mobile.beans;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This is an ORMLite table. Column names follow the field names (rid, rname, rname_en), the same
 * as in District, whose foreign field "cid" points at rid.
 */
@DatabaseTable(tableName = "city")
public class City implements Serializable {

    /**
     * 城市ID
     */
    @DatabaseField(id = true)
    private String rid;

    /**
     * 城市名称
     */
    @DatabaseField
    private String rname;

    /**
     * 城市名称拼音
     */
    @DatabaseField
    private String rname_en;

    /**
     * 下属区域. Filled from JSON, or, for a city read back from the table, from the district rows
     * whose cid is this city (the districts are stored in their own table).
     */
    @ForeignCollectionField(eager = true)
    private Collection<District> district = new ArrayList<District>();

    public City() {
    }

    /**
     * rid stays null.
     */
    public City(String name, String pinyin) {
        this.rname = name;
        this.rname_en = pinyin;
    }

    public City(String name) {
        this.rname = name;
    }

    /**
     * 获得城市ID
     */
    public String getRid() {
        return rid;
    }

    /**
     * 设置城市ID
     */
    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * 获得城市名称
     */
    public String getName() {
        return rname;
    }

    /**
     * 设置城市名称
     */
    public void setName(String rname) {
        this.rname = rname;
    }

    /**
     * 获得拼音
     */
    public String getPinyin() {
        return rname_en;
    }

    /**
     * 设置拼音
     */
    public void setPinyin(String pinyin) {
        this.rname_en = pinyin;
    }

    /**
     * 获得下属区域. Never null: JSON without the key, or a null value, gives an empty list.
     */
    public List<District> getDistrict() {
        if (!(district instanceof List)) {
            district = district == null ? new ArrayList<District>() : new ArrayList<District>(district);
        }
        return (List<District>) district;
    }

    /**
     * 设置下属区域
     */
    public void setDistrict(List<District> district) {
        this.district = district;
    }

    /**
     * 获得索引字母: the first letter of the pinyin, upper-cased, when it is A-Z; otherwise "#"
     * (also for a null or empty pinyin).
     */
    public String getSortKey() {
        if (rname_en != null && rname_en.length() > 0) {
            char c = Character.toUpperCase(rname_en.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }
}
