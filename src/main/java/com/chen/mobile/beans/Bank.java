/*
 * Serializable record of one bank card: its numeric id, the belongs text, the card number string,
 * and whether it is the default card.
 */
package com.chen.mobile.beans;

import java.io.Serializable;

public class Bank implements Serializable {

    private long bcid;         //银行卡id
    private String belongs;
    private String cardsn;
    private boolean isDefaultcard;      //是否默认

    public long getBcid() {
        return bcid;
    }

    public void setBcid(long bcid) {
        this.bcid = bcid;
    }

    public String getBelongs() {
        return belongs;
    }

    public void setBelongs(String belongs) {
        this.belongs = belongs;
    }

    public String getCardsn() {
        return cardsn;
    }

    public void setCardsn(String cardsn) {
        this.cardsn = cardsn;
    }

    /**
     * The accessors are named isDefaultcard and setDefaultcard, so bean introspection sees a
     * property called defaultcard, not the field name isDefaultcard.
     */
    public boolean isDefaultcard() {
        return isDefaultcard;
    }

    public void setDefaultcard(boolean defaultcard) {
        isDefaultcard = defaultcard;
    }
}
