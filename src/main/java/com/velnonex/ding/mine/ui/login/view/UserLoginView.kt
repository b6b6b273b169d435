/*
 * Builds a login panel inside a ConstraintLayout. It sends every button to one click handler and
 * allows WeChat or QQ login only after the agreement is accepted. setup must run first: it stores
 * the activity, inflates the layout, sets mTvAgreement, draws the checkbox and places the
 * last-login label according to the channel saved in SpHelper. A click goes from onClick to
 * checkAndLogin, and only then to loginWithWechat or loginWithQq. No login result is returned
 * here: WeChat hands off to WxLoginHelper, and the QQ outcomes are posted on the EventBus as
 * EventMessage events.
 */
package com.velnonex.ding.mine.ui.login.view

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import anim.ViewHelper
import callback.AgreementCallback
import com.velnonex.ding.mine.ui.web.WebActivity
import common.R as CommonR
import config.FeatureFlags
import shared.app.module.mine.ui.dialog.AgreementDialog
import com.torrilia.commonlib.wx.loginwx.WxLoginHelper
import mine.R
import prefs.SpHelper
import res.ResHelper
import com.app.common.util.ScreenUtils
import com.app.common.util.ToastUtils
import com.torrilia.commonlib.wx.utils.IsInstallThird
import com.app.common.util.JsonUtils
import com.norbeno.frameworklib.event.EventCode
import com.norbeno.frameworklib.event.EventMessage
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.torrilia.commonlib.wx.loginqq.QQLoginInfo
import com.torrilia.commonlib.wx.loginqq.QQUserInfo
import com.torrilia.commonlib.wx.loginqq.QqLoginHelper
import com.torrilia.commonlib.wx.loginwx.ThirdUserInfo
import org.greenrobot.eventbus.EventBus

/**
 * Tip: 登录 View
 */
class UserLoginView(context: Context?, attr: AttributeSet?) : ConstraintLayout(context!!, attr),
    View.OnClickListener {
    /**
     * Assigned in setup. setAgreed dereferences it with !!, so calling setAgreed before setup
     * throws.
     */
    var mTvAgreement: TextView? = null
    /**
     * May be null. It is passed as is to WebActivity and the QQ calls, and its type decides
     * between the dialog and the toast in checkAndLogin.
     */
    private var activity: Activity? = null
    /**
     * Starts false for each new view and is never read back from preferences, so setup always
     * draws the box unchecked.
     */
    private var agreed = false
    fun setup(activity: Activity?) {
        this.activity = activity
        // When nothing is saved, the empty default skips applyLastLoginChannel, and the label
        // keeps whatever the layout gives it.
        val lastChannel = SpHelper.getString("sp_last_login_channel", "")
        val noChannel = TextUtils.isEmpty(lastChannel)
        // With attachToRoot true, the children are added to this view and inflate returns this
        // view, so the lookups below search this panel.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_user_login, this, true)
        view.findViewById<TextView>(R.id.tv_login_title).text =
            "请登录" + resources.getString(CommonR.string.app_name)
        view.findViewById<View>(R.id.btn_login_wechat).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_agreement_check).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_login_wechat).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_login_qq).setOnClickListener(this)
        mTvAgreement = view.findViewById(R.id.tv_agreement)
        mTvAgreement?.setOnClickListener(this)
        val tvUserAgreement = view.findViewById<TextView>(R.id.tv_user_agreement)
        tvUserAgreement.setOnClickListener(this)
        val tvPrivacy = view.findViewById<TextView>(R.id.tv_privacy_policy)
        tvPrivacy.setOnClickListener(this)
        // setFlags replaces all paint flags with the underline alone, which drops anti-aliasing;
        // that is why it is turned back on next.
        val paint: TextPaint = tvUserAgreement.getPaint()
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线
        paint.setAntiAlias(true)
        val paint2: TextPaint = tvPrivacy.getPaint()
        paint2.setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线
        paint2.setAntiAlias(true)
        // Draws the checkbox icon for the initial false state. This needs mTvAgreement, which is
        // assigned above.
        setAgreed(agreed)
        // Only "WX-APP" and "QQ-APP" move the label; any other non-empty value hides it.
        if (!noChannel) {
            applyLastLoginChannel(view, lastChannel)
        }
        animateIcon(view.findViewById(R.id.iv_login_wechat))
    }

    override fun onClick(v: View) {
        // The WeChat button and the WeChat icon both start a WeChat login, while the check icon
        // and the agreement text both toggle the agreement.
        when (v.id) {
            R.id.btn_login_wechat,
            R.id.iv_login_wechat,
                -> checkAndLogin(true)

            R.id.iv_agreement_check,
            R.id.tv_agreement,
                ->
                // 同意
                setAgreed(!agreed)

            R.id.iv_login_qq -> checkAndLogin(false)
            // These two links differ only in the boolean passed to WebActivity.start.
            R.id.tv_user_agreement -> WebActivity.start(activity, false)
            R.id.tv_privacy_policy -> WebActivity.start(activity, true)
        }
    }

    /**
     * While not agreed, this returns without logging in. Agreeing in the dialog sets agreed and
     * calls this method again with the same choice, and that second call passes the gate.
     */
    private fun checkAndLogin(wechat: Boolean) {
        if (!agreed) {
            val fragmentActivity = activity
            // A null activity, or one that is not a FragmentActivity, gets the toast and shake
            // instead of the dialog.
            if (fragmentActivity is FragmentActivity) {
                AgreementDialog.newInstance(fragmentActivity).show(object : AgreementCallback {
                    override fun onDisagree() {
                        super.onDisagree()
                        // The box may have been ticked while the dialog was open, so the text
                        // shakes only if agreement is still missing.
                        if (!agreed) {
                            // 抖一下
                            ViewHelper.shake(mTvAgreement)
                        }
                    }

                    override fun onAgree() {
                        super.onAgree()
                        setAgreed(true)
                        checkAndLogin(wechat)
                    }
                })
            } else {
                ToastUtils.show(getContext().getString(R.string.agreement_not_checked))
                // 抖一下
                ViewHelper.shake(mTvAgreement)
            }
            return
        }
        if (wechat) {
            loginWithWechat()
        } else {
            loginWithQq()
        }
    }

    private fun loginWithWechat() {
        // When FeatureFlags skips the check, the login proceeds even if WeChat is not installed.
        if (!FeatureFlags.isInstallCheckSkipped() && !IsInstallThird.isWeixinAvilible(getContext())) {
            ToastUtils.show(getContext().getString(R.string.wechat_not_installed))
            return
        }
        ToastUtils.show(getContext().getString(R.string.login_in_progress))
        WxLoginHelper.getInstance().wxLogin()
    }

    private fun loginWithQq() {
        // QQ 登录: the user comes back as WeChat's does (EventMessage 10001), failures as 10002, a cancel as 10003
        val qq = QqLoginHelper.getInstance()
        qq.qqInit(context, "YOUR_QQ_APP_ID")
        qq.qqLogin(activity, object : QqListener() {
            override fun onComplete(response: Any?) {
                // The first callback carries the token; its openid, access_token and expires_in
                // feed the profile request.
                val login = JsonUtils.fromJson(response.toString(), QQLoginInfo::class.java)
                // This nested listener reads login from the outer callback, so the openId below
                // comes from the token response, not from the profile.
                qq.getUserInfo(activity, login.openid, login.access_token, login.expires_in, object : QqListener() {
                    override fun onComplete(response: Any?) {
                        val user = JsonUtils.fromJson(response.toString(), QQUserInfo::class.java)
                        // Maps the QQ profile into the same ThirdUserInfo shape: figureurl_qq
                        // becomes the avatar and gender becomes sex.
                        val info = ThirdUserInfo()
                        info.openId = login.openid
                        info.nickName = user.nickName
                        info.avatarUrl = user.figureurl_qq
                        info.sex = user.gender
                        // This string matches the "QQ-APP" branch in applyLastLoginChannel.
                        com.torrilia.commonlib.ui.widget.UserLoginView.saveLastLoginChannel("QQ-APP")
                        EventBus.getDefault().post(EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_SUCCESS, info))
                    }
                })
            }
        })
    }

    /**
     * Shared error and cancel handling, so each subclass implements only onComplete. It is an
     * inner class so it can read context for the cancel message.
     */
    private abstract inner class QqListener : IUiListener {
        override fun onError(error: UiError) {
            EventBus.getDefault().post(EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_FAILURE, error.errorMessage))
        }

        override fun onCancel() {
            EventBus.getDefault().post(EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_CANCEL, context.getString(R.string.str_cancel_login)))
        }
    }

    /**
     * setCompoundDrawables uses the drawable's bounds as set, so the 12dp square must be applied
     * first or the icon would not size properly. A null drawable throws at the !!.
     */
    private fun setAgreed(agreed: Boolean) {
        this.agreed = agreed
        val drawable = ResHelper.getDrawable(
            context,
            if (agreed) R.drawable.ic_agreement_checked else R.drawable.ic_agreement_unchecked
        )
        val size = ScreenUtils.dp2px(12f)
        drawable!!.setBounds(0, 0, size, size)
        mTvAgreement!!.setCompoundDrawables(drawable, null, null, null)
    }

    private fun applyLastLoginChannel(view: View, channel: String) {
        val tvChannel = view.findViewById<TextView>(R.id.tv_last_login)
        // The cast assumes the label's parent is a ConstraintLayout.
        val params = tvChannel.layoutParams as LayoutParams

        // For example, "QQ-APP" sets id to iv_login_qq, and the label is then constrained to that
        // icon.
        var id = 0
        if (TextUtils.equals(channel, "WX-APP")) id = R.id.iv_login_wechat
        else if (TextUtils.equals(channel, "QQ-APP")) id = R.id.iv_login_qq
        else {
            tvChannel.visibility = GONE
            return
        }

        // Constraining both start and end to the same view centres the label horizontally over
        // that icon.
        params.startToStart = id
        params.endToEnd = id
        tvChannel.layoutParams = params
    }

    private fun animateIcon(view: View) {
        ViewHelper.playAnim(view)
    }

    companion object
}
