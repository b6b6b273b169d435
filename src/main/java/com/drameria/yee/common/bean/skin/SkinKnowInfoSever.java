/*
 * Wraps a list of SkinKnowInfo items as data, storing the given reference without copying or null
 * checks.
 */
package com.drameria.yee.common.bean.skin;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final  class SkinKnowInfoSever {

	public SkinKnowInfoSever(List<SkinKnowInfo> data) {
		super();
		this.data = data;
	}
	private final List<SkinKnowInfo> data ;
	public final List<SkinKnowInfo> getData() {
		return this.data;
	}

}
