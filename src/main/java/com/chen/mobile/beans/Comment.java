package com.chen.mobile.beans;

/**
 * A comment on a shop, as listed on the shop detail page. Every value is held as a String.
 */
public class Comment {

    private String phone;               //评论人手机号
    private String createTime;          //评论时间
    private String comment;             //评论内容

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
