/*
 * Holds one skin VIP commodity record, with counts as strings and prices as doubles; @Keep stops
 * build-time shrinking from removing it.
 */
package com.drameria.yee.common.bean.skin

import androidx.annotation.Keep

@Keep
data class SkinVipConfigInfo(
    val allCount: Int,
    val applicationName: String,
    val commodityType: String,
    val everyDayCount: String,
    val extendsField: String?,
    val firstDayCount: String,
    val id: String,
    val memo: String,
    val name: String,
    val price: Double,
    val priceOld: Double,
    val time: Double,
    val type: String
)
