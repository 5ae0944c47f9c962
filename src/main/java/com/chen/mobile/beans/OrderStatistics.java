package com.chen.mobile.beans;

/**
 * One row of the balance statistics (countBalanceList). No screen reads it yet; amounts are
 * held as text, as the server sends them.
 */
public class OrderStatistics {

    private String countDate;           //统计日期
    private int orderCount;             //订单数
    private String orderAmount;         //消费金额
    private String recAmount;           //收益

    public String getCountDate() {
        return countDate;
    }

    public void setCountDate(String countDate) {
        this.countDate = countDate;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getRecAmount() {
        return recAmount;
    }

    public void setRecAmount(String recAmount) {
        this.recAmount = recAmount;
    }
}
