/*
 * Immutable pair of a time string and a count, the shape SkinKnowInfo.getOtherInfo parses from its
 * other JSON; passing a null time to the constructor throws.
 */
package com.drameria.yee.common.bean.skin;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SkinKnowOtherInfo {

	public SkinKnowOtherInfo(String time,    int count) {
		super();
		Intrinsics.checkNotNullParameter(time, "time");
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
