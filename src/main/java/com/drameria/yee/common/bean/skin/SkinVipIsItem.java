/*
 * Mutable record of VIP status and usage counters, with every field a nullable boxed type so
 * missing values stay null. addUseCount bumps alreadyUseCount in place, and getLeftCount derives
 * the remaining uses, preferring expiresCount and otherwise subtracting alreadyUseCount from
 * allCount.
 */
package com.drameria.yee.common.bean.skin;

import androidx.annotation.Keep;

@Keep
public final   class SkinVipIsItem {

	public SkinVipIsItem(String id,  String openId, String userName, Boolean haveVip, String createTime, String expiresTime, String vipInfoId, Integer expiresCount, Long totalUseCount, Long alreadyUseCount, Long firstDayCount, Long everyDayCount, Long allCount, Long todayUseCount) {
		super();
		this.id = id;
		this.openId = openId;
		this.userName = userName;
		this.haveVip = haveVip;
		this.createTime = createTime;
		this.expiresTime = expiresTime;
		this.vipInfoId = vipInfoId;
		this.expiresCount = expiresCount;
		this.totalUseCount = totalUseCount;
		this.alreadyUseCount = alreadyUseCount;
		this.firstDayCount = firstDayCount;
		this.everyDayCount = everyDayCount;
		this.allCount = allCount;
		this.todayUseCount = todayUseCount;
	}

	private String id ;

	private String openId ;

	private String userName;
	/**
	 * Boxed Boolean, so getHaveVip can return null and unboxing it in a condition would throw.
	 */
	private Boolean haveVip ;
	/**
	 * createTime and expiresTime stay strings; nothing in this class parses or compares them, so
	 * expiry is not checked here.
	 */
	private String createTime ;
	private String expiresTime;

	private String vipInfoId ;
	private Integer expiresCount ;
	/**
	 * totalUseCount, firstDayCount, everyDayCount and todayUseCount are only stored and read back;
	 * getLeftCount uses none of them.
	 */
	private Long totalUseCount;
	private Long alreadyUseCount;
	private Long firstDayCount ;
	private Long everyDayCount ;
	private Long allCount  ;
	private Long todayUseCount ;

	/**
	 * Leaves every field null, so getLeftCount returns 0 and addUseCount does nothing until the
	 * counters are set.
	 */
	public SkinVipIsItem() {
		this(null, null, null, null,null,null,null, null,null,null, null, null, null, null);
	}
	public final void addUseCount() {
		Number current = this.alreadyUseCount;
		// A null counter stays null rather than becoming 1, so it must be initialised before
		// counting takes effect.
		if (this.alreadyUseCount != null) {
			// Stores a new boxed value; for example, 4 becomes 5.
			this.alreadyUseCount = current.longValue() + 1L;
		}
	}

	public final Long getAllCount() {
		return this.allCount;
	}

	public final void setAllCount(Long allCount) {
		this.allCount = allCount;
	}

	public final Long getAlreadyUseCount() {
		return this.alreadyUseCount;
	}

	public final void setAlreadyUseCount(Long alreadyUseCount) {
		this.alreadyUseCount = alreadyUseCount;
	}

	public final String getCreateTime() {
		return this.createTime;
	}

	public final void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public final Long getEveryDayCount() {
		return this.everyDayCount;
	}

	public final void setEveryDayCount(Long everyDayCount) {
		this.everyDayCount = everyDayCount;
	}

	public final Integer getExpiresCount() {
		return this.expiresCount;
	}

	public final void setExpiresCount(Integer expiresCount) {
		this.expiresCount = expiresCount;
	}

	public final String getExpiresTime() {
		return this.expiresTime;
	}

	public final void setExpiresTime(String expiresTime) {
		this.expiresTime = expiresTime;
	}

	public final Long getFirstDayCount() {
		return firstDayCount ;
	}

	public final void setFirstDayCount(Long firstDayCount) {
		this.firstDayCount = firstDayCount;
	}

	public final Boolean getHaveVip() {
		return haveVip;
	}

	public final void setHaveVip(Boolean haveVip) {
		this.haveVip = haveVip;
	}

	public final String getId(){
		return this.id;
	}

	public final void setId(String id) {
		this.id = id;
	}

	// expiresCount wins when set; otherwise allCount minus alreadyUseCount, never below 0
	public final int getLeftCount() {
		Number expires = this.expiresCount;
		// expiresCount is returned as is, zero or negative included, without the clamp below.
		if (this.expiresCount != null) {
			return expires.intValue();
		} else {
			long total = 0L;
			long used;
			// A null alreadyUseCount counts as no uses.
			if (this.alreadyUseCount != null) {
				used = this.alreadyUseCount.longValue();
			} else {
				used = 0L;
			}

			// A null allCount counts as 0, so any recorded use clamps the result to 0.
			if (this.allCount != null) {
				total = this.allCount.longValue();
			}

			// The difference is cast to int before the clamp: allCount 10 with alreadyUseCount 3
			// gives 7, while 3 with 10 gives -7 and returns 0.
			int left = (int)(total - used);
			return left < 0 ? 0 : left;
		}
	}

	public final String getOpenId() {
		return this.openId;
	}

	public final void setOpenId(String openId) {
		this.openId = openId; }

	public final Long getTodayUseCount() {
		return this.todayUseCount;
	}

	public final void setTodayUseCount(Long todayUseCount) {
		this.todayUseCount = todayUseCount;
	}

	public final Long getTotalUseCount() {
		return this.totalUseCount;
	}

	public final void setTotalUseCount(Long totalUseCount) {
		this.totalUseCount = totalUseCount;
	}

	public final String getUserName() {
		return this.userName;
	}

	public final void setUserName(String userName) {
		this.userName = userName;
	}

	public final String getVipInfoId() {
		return this.vipInfoId;
	}

	public final void setVipInfoId(String vipInfoId) {
		this.vipInfoId = vipInfoId;
	}

}
