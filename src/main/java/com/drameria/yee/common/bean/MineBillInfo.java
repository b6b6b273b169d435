/*
 * Holds one bill entry with its amount, description, timestamp and a flag that separates recharges
 * from spending. getTimeShowStr prefers the preformatted timeStr and formats the numeric time only
 * when that string is empty or null.
 */
package com.drameria.yee.common.bean;

import android.text.TextUtils;

import com.app.common.util.DateUtils;

public class MineBillInfo{
	private double price;

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	private String desc;
	private String timeStr;
	private long time;
	private int isRecharge; //0 消费 1 充值

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getTimeShowStr() {
		if (!TextUtils.isEmpty(timeStr)) {
			return timeStr;
		}
		return DateUtils.formatTime(time);
	}

	public String getTimeStr() {
		return timeStr;
	}

	public void setTimeStr(String timeStr) {
		this.timeStr = timeStr;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getIsRecharge() {
		return isRecharge;
	}

	/**
	 * Only the value 1 counts as a recharge; any other value, not just 0, reads as spending.
	 */
	public boolean isRecharge() {
		return isRecharge == 1;
	}

	public void setIsRecharge(int isRecharge) {
		this.isRecharge = isRecharge;
	}
}
