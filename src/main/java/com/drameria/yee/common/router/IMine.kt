/*
 * Declares what the mine module offers through Router.mine(): the mine and recharge fragments,
 * several showDialog overloads, login and recharge dialogs, a VIP check, web pages and payment.
 * Because it extends IBaseRouter, an implementation must also provide init and startApp.
 * Router.mine() returns it only if it was registered under Router.ID_MINE.
 */
package com.drameria.yee.common.router

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import dialogmodel.DialogContent as DialogView
import dialogmodel.DialogListener as DialogRadius

import app.base.core.mvp.dialog.BaseDialog

interface IMine : IBaseRouter {

    /**
     * 获取我的页面
     */
    fun getMineFragment(): Fragment

    /**
     * 获取充值页面
     */
    fun getRechargeFragment(types: String): Fragment

    fun showDialog(activity: Activity, bitmap: Bitmap, fragmentManager: FragmentManager)

    fun showDialog(activity: Activity, view: View, fragmentManager: FragmentManager)

    /**
     * cancel and halfScreen default to false, so a caller that skips them must pass radius and
     * fragmentManager by name. radius has the DialogListener type, imported here as DialogRadius.
     */
    fun showDialog(
        activity: Activity,
        view: View,
        cancel: Boolean = false,
        halfScreen: Boolean = false,
        radius: DialogRadius,
        fragmentManager: FragmentManager
    )

    /**
     * dialog has the DialogContent type, imported here as DialogView.
     */
    fun showDialog(activity: Activity, dialog: DialogView, fragmentManager: FragmentManager)

    /**
     * Returns a BaseDialog whose type argument is not fixed.
     */
    fun showLoginDialog(fragmentManager: FragmentManager): BaseDialog<*>

    /**
     * types is a String, as in getRechargeFragment.
     */
    fun showRechargeDialog(
        activity: FragmentActivity,
        types: String
    ): BaseDialog<*>

    fun checkVip()

    /**
     * 启动 web 页面
     */
    fun startWebActivity(context: Context, url: String, title: String)

    /**
     * 启动 web 页面
     */
    fun startWebActivity(context: Context, flag: Boolean)

    /**
     * 跳转支付页面
     */
    fun pay(context: Context, goodId: Int)
}
