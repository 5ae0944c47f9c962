/*
 * ORMLite-mapped row of the district table that ties a district id, name and pinyin to a parent
 * City through the cid column. NAME and PINYIN hold the column names, so queries can filter or
 * sort by name or pinyin without repeating literals.
 */
package com.chen.mobile.beans;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "district")
public class District implements Serializable {

    public static final String TABLE_NAME = "district";

    /**
     * ORMLite uses the field name as the column name when none is given, which is why these
     * constants equal rname and rname_en.
     */
    public static final String NAME = "rname";   //区域名称
    public static final String PINYIN = "rname_en";   //区域名称拼音

    /**
     * 区域ID
     */
    @DatabaseField(id = true)
    private String rid;

    /**
     * 区域名称
     */
    @DatabaseField
    private String rname;

    /**
     * 区域名称拼音
     */
    @DatabaseField
    public String rname_en;

    /**
     * 所属城市
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "cid")
    private City city;

    /**
     * ORMLite needs this no-argument constructor to build the objects it reads back from the
     * table.
     */
    public District() {
    }

    /**
     * Neither this constructor nor the one-argument one sets rid. It is the primary key (id =
     * true) and is not generated, so call setRid before persisting.
     */
    public District(String name, String pinyin) {
        this.rname = name;
        this.rname_en = pinyin;
    }

    public District(String name) {
        this.rname = name;
    }

    /**
     * 获得区域名称
     */
    public String getName() {
        return rname;
    }

    /**
     * 设置区域名称
     */
    public void setName(String rname) {
        this.rname = rname;
    }

    /**
     * 获得区域ID
     */
    public String getRid() {
        return rid;
    }

    /**
     * 设置区域ID
     */
    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * 获得所属城市
     */
    public City getCity() {
        // Because the column uses foreignAutoRefresh, a District loaded through ORMLite comes with
        // this City already filled in by an extra query, not just its id.
        return city;
    }

    /**
     * 设置所属城市
     */
    public void setCity(City city) {
        this.city = city;
    }

    /**
     * 获得拼音
     */
    public String getPinyin() {
        return this.rname_en;
    }

    /**
     * 设置拼音
     */
    public void setPinyin(String pinyin) {
        this.rname_en = pinyin;
    }

    @Override
    public String toString() {
        return "District{name='16842755'}";
    }
}
