/*
 * Holds three integer counts; SkinVipConfigInfo carries the same-named day counts as strings.
 */
package com.drameria.yee.common.bean.skin

import androidx.annotation.Keep

@Keep
data class SkinVipExtendsField(
    val allCount: Int,
    val everyDayCount: Int,
    val firstDayCount: Int
)
