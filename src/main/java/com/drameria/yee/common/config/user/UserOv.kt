/*
 * Carries one mutable success flag, which is false by default.
 */
package com.drameria.yee.common.config.user

import androidx.annotation.Keep

@Keep
data class UserOv(
    var success: Boolean = false
)
