/*
 * Holds one bill record, read through plain getters and setters: a description, a recharge flag, a
 * price and a time string.
 */
package com.torrilia.commonlib.bean;

/**
 * 我的账单
 */
public class MineBillInfo {

    private String desc;
    private int isRecharge;
    private float price;
    private String time;

    /**
     * 获取操作内容
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 充值=1
     */
    public int getIsRecharge() {
        return isRecharge;
    }

    /**
     * Only the value 1 counts as a recharge; 0, 2 or any other integer returns false.
     */
    public boolean isRecharge() {
        return isRecharge == 1;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
