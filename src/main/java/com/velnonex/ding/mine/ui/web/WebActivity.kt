package com.velnonex.ding.mine.ui.web

import android.content.Context
import android.content.Intent
import com.norbeno.frameworklib.ui.activity.WebViewActivity
import shared.app.module.mine.ui.agreement.AgreementUrls

/** The mine module's web page: WebViewActivity, opened on a URL or on the app's agreement / privacy page. */
class WebActivity : WebViewActivity() {

    companion object {

        fun start(context: Context?, url: String?, title: String?) {
            context ?: return
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("key_url", url).putExtra("key_title", title))
        }

        /** The privacy policy when [isPrivacy], else the user agreement. */
        fun start(context: Context?, isPrivacy: Boolean) {
            if (isPrivacy) start(context, AgreementUrls.getPrivacyUrl(), "隐私政策")
            else start(context, AgreementUrls.getAgreementUrl(), "服务协议")
        }

        fun startWithFlag(context: Context?, isPrivacy: Boolean) = start(context, isPrivacy)

        fun openWebPage(context: Context?, url: String?, title: String?) = start(context, url, title)

        /** The user agreement when [isUserAgreement], else the privacy policy. */
        fun openAgreement(context: Context?, isUserAgreement: Boolean) = start(context, !isUserAgreement)

        fun launch(context: Context?, url: String?, title: String?) = start(context, url, title)
    }
}
