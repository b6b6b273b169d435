/*
 * Holds a boolean result, plus an optional code and message that default to null.
 */
package com.velnonex.ding.mine.ui.login.ali

import androidx.annotation.Keep

@Keep
data class AliPayCode(
    val result: Boolean,
    val code: String? = null,
    val msg: String? = null,
)
