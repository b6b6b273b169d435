/*
 * Holds the details of a completed payment as two float amounts, money and price, and two strings,
 * type and description. They are reached only through getters and setters with no checks.
 */
package com.torrilia.commonlib.bean;

public class PaySuccessInfo {
    private float money;
    private float price;
    private String type;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public float getMoney() {
        return money;
    }

    public float getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }
}
