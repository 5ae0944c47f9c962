/*
 * Serializable bundle for one user: session token, personal details, a payment-password flag,
 * optional shop data and two phone-number fields. Personalinfo and Shop are both Serializable, so
 * the whole bundle can be serialized in one go.
 */
package com.chen.mobile.beans;

import java.io.Serializable;

public class UserDetail implements Serializable {

    private String token;    //用户token
    /**
     * The field is personInfo but the accessors are getPersonalinfo and setPersonalinfo. Bean
     * tools see a property personalinfo, while field-based mappers such as Gson use personInfo.
     * Keep both names in mind when renaming.
     */
    private Personalinfo personInfo;      //用户的基本信息
    /**
     * A primitive int, so it reads 0, meaning no password, when it was never set.
     */
    private int paypwd;              //支付密码（1：有 0：无）
    // 是否是商户    shopInfo 是否存在？
    private Shop shopInfo;        //店铺的信息

    /**
     * Two separate phone strings. This class never derives one from the other, so each has to be
     * set on its own.
     */
    private String mobilePhone;
    private String fullMobilePhone;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Personalinfo getPersonalinfo() {
        return personInfo;
    }

    public void setPersonalinfo(Personalinfo personalinfo) {
        this.personInfo = personalinfo;
    }

    public int getPaypwd() {
        return paypwd;
    }

    public void setPaypwd(int paypwd) {
        this.paypwd = paypwd;
    }

    public Shop getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(Shop shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getFullMobilePhone() {
        return fullMobilePhone;
    }

    public void setFullMobilePhone(String fullMobilePhone) {
        this.fullMobilePhone = fullMobilePhone;
    }

    /**
     * Static nested, so an instance holds no reference to an enclosing UserDetail and can be
     * created and serialized on its own.
     */
    public static class Personalinfo implements Serializable {

        private String headpicurl;         //顾客头像url
        private String memberlv;           //会员等级
        private String realName;           //真实姓名
        private String identity;           //身份证号
        /**
         * A float, so fractional points are kept, but only to float precision.
         */
        private float levelpoint;     //当前会员等级下的积分
        private int autstatus;             //实名认证状态

        public int getAutstatus() {
            return autstatus;
        }

        public void setAutstatus(int autstatus) {
            this.autstatus = autstatus;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public float getLevelpoint() {
            return levelpoint;
        }

        public void setLevelpoint(float levelpoint) {
            this.levelpoint = levelpoint;
        }

        public String getMemberlv() {
            return memberlv;
        }

        public void setMemberlv(String memberlv) {
            this.memberlv = memberlv;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadpicurl() {
            return headpicurl;
        }

        public void setHeadpicurl(String headpicurl) {
            this.headpicurl = headpicurl;
        }
    }
}
