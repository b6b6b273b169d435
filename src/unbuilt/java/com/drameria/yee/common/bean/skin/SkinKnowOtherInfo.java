package com.drameria.yee.common.bean.skin;

import androidx.annotation.Keep;

import wwu.NullChecks;

@Keep
public final class SkinKnowOtherInfo {

	public SkinKnowOtherInfo(String time,    int count) {
		super();
		NullChecks.checkNotNullParameter(time, "time");
		this.time = time;
		this.count = count;
	}
	public final int getCount() {
		return this.count;
	}

	public final String getTime() {
		return this.time;
	}

	private final String time ;
	private final int count;

}
