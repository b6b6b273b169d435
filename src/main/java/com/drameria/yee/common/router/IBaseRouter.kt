/*
 * Base type of every router that Router stores and returns.
 */
package com.drameria.yee.common.router

import android.content.Context

interface IBaseRouter {

    fun init()

    /**
     * Callers may leave out url, which then arrives as null.
     */
    fun startApp(context: Context, name: String, url: String? = null)

}
