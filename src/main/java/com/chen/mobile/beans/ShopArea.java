package com.chen.mobile.beans;

import java.io.Serializable;

/**
 * A region (province, city or area) of the receive-address picker. Serializable with no
 * serialVersionUID, because picked regions travel in a HashMap extra.
 */
public class ShopArea implements Serializable {

    private long id;                    //区域id
    private String name;                //区域名称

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
}
