package com.drameria.yee.common.config.user

import androidx.annotation.Keep

/**
 * 登录的状态变更
 * */
@Keep
data class LoginOv(
    var success: Boolean = false
)
