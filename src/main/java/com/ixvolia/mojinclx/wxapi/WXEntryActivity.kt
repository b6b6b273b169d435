/*
 * Callback activity to which the WeChat Open SDK delivers requests and responses. Each incoming
 * intent, from onCreate or onNewIntent, goes to IWXAPI.handleIntent, which calls back onReq or
 * onResp on this activity. Requests from WeChat are forwarded to LoginActivity. A successful auth
 * response posts the code on the "COMMAND_SENDAUTH" LiveEventBus channel, and a successful payment
 * marks PaymentState as paid and posts true on the payment channel. WxAuthHandler takes an
 * access-token HTTP result on the main thread and starts LoginActivity with the parsed token
 * fields.
 */
package com.ixvolia.mojinclx.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.drameria.yee.common.bean.Resource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velnonex.ding.mine.ui.login.LoginActivity
import config.AppConfig
import java.lang.ref.WeakReference
import net.httpGet
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentState
import app.base.core.util.LogUtil
import com.app.common.util.ToastUtils

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    private var handler: WxAuthHandler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The false argument turns off the SDK's signature check for this app id.
        api = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, false)
        handler = WxAuthHandler(this)
        // Any exception from handleIntent is only printed, so onCreate still returns normally.
        try {
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest intent, whose extras forwardToLogin
        // copies.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> forwardToLogin()
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> handleShowMessage(req as ShowMessageFromWX.Req)
            else -> {}
        }
        // finish runs for every request type, including types that have no branch.
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // code stays empty when the response is not a SendAuth.Resp, such as a payment
                // response; the failed cast is only logged.
                var code = ""
                val type = resp.type
                try {
                    code = (resp as SendAuth.Resp).code
                } catch (e: Exception) {
                    LogUtil.error("WXEntryActivity", "wx error onResp: " + e.message)
                }
                when (type) {
                    ConstantsAPI.COMMAND_SENDAUTH ->
                        LiveEventBus.get<Resource<String>>("COMMAND_SENDAUTH")
                            .post(Resource.success(code))

                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        // The flag is set before posting, so observers that read PaymentState
                        // already see true.
                        PaymentState.setPaid(true)
                        LiveEventBus.get<Resource<Boolean>>(PAYMENT_TAG)
                            .post(Resource.success(true))
                    }
                }
                finish()
                return
            }

            // Cancel and deny get fixed toasts, and any other error shows the SDK's errStr.
            BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.show("用户取消")
            BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.show("用户拒绝授权")
            else -> ToastUtils.show(resp.errStr)
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val code = (resp as SendAuth.Resp).code
            // The token URL combines the WeChat API base with the app id, the app secret and the
            // auth code. Its result reaches WxAuthHandler under message id 1.
            val url = String.format(
                AppConfig.wxApiUrl + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", AppConfig.wxAppId, AppConfig.wxAppSecret, code
            )
            //执行获取access_token请求
            httpGet(handler, url, 1)
        }
        finish()
    }

    private fun handleShowMessage(req: ShowMessageFromWX.Req) {
        val msg = req.message
        // 显示从微信传过来的内容
        val obj = msg.mediaObject as WXAppExtendObject
        // For example, description "d", extInfo "x" and filePath "p" become three lines:
        // "description: d", "extInfo: x", "filePath: p".
        val msgInfo = StringBuffer()
        msgInfo.append("description: ").append(msg.description).append("\n")
            .append("extInfo: ").append(obj.extInfo).append("\n").append("filePath: ")
            .append(obj.filePath)
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("showmsg_title", msg.title)
        intent.putExtra("showmsg_message", msgInfo.toString())
        intent.putExtra("showmsg_thumb_data", msg.thumbData)
        startActivity(intent)
        finish()
    }

    private fun forwardToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Copying the original extras passes the data WeChat sent on to LoginActivity.
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    /**
     * Messages are handled on the main looper, so handleMessage can start an activity directly.
     * The WeakReference does not keep a finished activity in memory.
     */
    class WxAuthHandler internal constructor(wxEntryActivity: WXEntryActivity) : Handler(
        Looper.getMainLooper()
    ) {
        private val activityRef: WeakReference<WXEntryActivity>

        init {
            activityRef = WeakReference<WXEntryActivity>(wxEntryActivity)
        }

        override fun handleMessage(msg: Message) {
            // Only id 1, the id passed to httpGet for the token request, is handled; other
            // messages are ignored.
            if (msg.what == 1) {
                val bundle = msg.data
                try {
                    // A missing field throws JSONException, which is only logged, so no
                    // LoginActivity is opened in that case.
                    val json = JSONObject(bundle.getString("result"))
                    val openId: String = json.getString("openid")
                    val accessToken: String = json.getString("access_token")
                    val refreshToken: String = json.getString("refresh_token")
                    val scope: String = json.getString("scope")
                    val intent: Intent = Intent(activityRef.get(), LoginActivity::class.java)
                    intent.putExtra("openId", openId)
                    intent.putExtra("accessToken", accessToken)
                    intent.putExtra("refreshToken", refreshToken)
                    intent.putExtra("scope", scope)
                    activityRef.get()!!.startActivity(intent)
                } catch (e: JSONException) {
                    LogUtil.error("WXEntryActivity", e.message)
                }
            }
        }
    }

    companion object {
        /**
         * LiveEventBus key for payment results; observers must subscribe with this same string.
         */
        private const val PAYMENT_TAG = "COMMAND_PAY_BY_WX"
    }
}
