/*
 * Carries a status string, a success flag, an info string and a description.
 */
package com.velnonex.ding.mine.ui.login.ali

import androidx.annotation.Keep

@Keep
data class AliPayResult(
    val resultStatus: String?,
    val isSuccess: Boolean,
    val resultInfo: String?,
    val desc: String?,
)
