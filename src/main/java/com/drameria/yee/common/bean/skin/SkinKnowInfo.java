/*
 * Immutable item record read through getters, with one mutable cache: localOther holds the
 * SkinKnowOtherInfo parsed from the other JSON string. The constructor throws on a null title,
 * desc, img, url or other through Kotlin's null checks, but localOther may start null.
 * getOtherInfo fills the cache on first use, and setLocalOther replaces it directly, bypassing the
 * parse.
 */
package com.drameria.yee.common.bean.skin;

import android.text.TextUtils;

import androidx.annotation.Keep;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;
import com.app.common.util.JsonUtils;

@Keep
public final  class SkinKnowInfo {
	public SkinKnowInfo(SkinKnowOtherInfo localOther, int type, int sort, String title, String desc, String img, int imgtype, String url, String other) {
		super();
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(desc, "desc");
		Intrinsics.checkNotNullParameter(img, "img");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(other, "other");
		this.localOther = localOther;
		this.type = type;
		this.sort = sort;
		this.title = title;
		this.desc = desc;
		this.img = img;
		this.imgtype = imgtype;
		this.url = url;
		this.other = other;
	}

	private SkinKnowOtherInfo localOther;
	private final int type ;
	private final int sort ;
	private final String title ;
	private final String desc ;
	private final String img ;
	private final int imgtype;
	private final String url;
	private final String other;

	public final String getDesc() {
		return this.desc;
	}

	public final String getImg() {
		return this.img;
	}

	public final int getImgtype() {
		return this.imgtype;
	}

	public final SkinKnowOtherInfo getLocalOther() {
		return this.localOther;
	}

	public final void setLocalOther(SkinKnowOtherInfo localOther) {
		this.localOther = localOther;
	}

	public final String getOther() {
		return this.other;
	}

	// Lazily parses the "other" JSON into a SkinKnowOtherInfo
	public final SkinKnowOtherInfo getOtherInfo () {
		if (localOther == null) {
			// An empty other string leaves the cache null, so every later call checks again and
			// returns null.
			if (!TextUtils.isEmpty(other)) {
				localOther = JsonUtils.fromJson(other, SkinKnowOtherInfo.class);
			}
		}
		return localOther;
	}

	public final int getRandom() {
		// A sort of 0 returns 0; any other sort is replaced by a fresh value from 0 to 99, so
		// repeated calls on one item can differ.
		int value = sort == 0 ? sort : Random.Default.nextInt(100);
		return value;
	}

	public final int getSort() {
		return this.sort;
	}

	public final String getTitle() {
		return this.title;
	}

	public final int getType() {
		return  this.type;
	}


	public final String getUrl() {
		return this.url;
	}


}
