/*
 * Splash screen that holds startup until the privacy agreement is accepted, then waits for two
 * separate loads before leaving. initData subscribes to a MineViewModel signal and a
 * SplashRepository signal, and each one bumps a shared counter. loadData starts both loads, either
 * at once when PrivacyState reports earlier agreement or after the user accepts the dialog. When
 * both signals have arrived, navigateIfReady opens the draw module through Router if it is
 * registered, or MainActivity otherwise, and finishes the splash.
 */
package com.ixvolia.mojinclx.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.drameria.yee.common.router.Router
import com.ixvolia.mojinclx.MyApplication
import com.ixvolia.mojinclx.main.MainActivity
import com.velnonex.ding.mine.ui.web.WebActivity
import databinding.SplashBinding
import dialog.show
import policy.DialogOptions
import policy.PolicyReporter
import privacy.PrivacyState
import repository.SplashRepository
import style.DialogStyles.getProtocalStyle
import viewmodel.MineViewModel

class SplashActivity : BaseActivity() {

    private lateinit var mBinding: SplashBinding

    //跟踪已完成加载的函数数量
    private var loadedStepCount = 0

    private val viewModel: MineViewModel by lazy { MineViewModel() }
    private val repository: SplashRepository by lazy { SplashRepository() }

    override fun initLayout() {
        mBinding = SplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun showPrivacyOrLoad() {
        if (!PrivacyState.isAgreed()) showPrivacyDialog() else loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The emitted value is ignored, so each emission counts as one finished step, whatever its
        // content.
        viewModel.loaded.observe(this) { loaded ->
            loadedStepCount++
            navigateIfReady()
        }
        repository.loaded().observe(this) { loaded ->
            loadedStepCount++
            navigateIfReady()
        }
    }

    //隐私弹窗
    private fun showPrivacyDialog() {
        val blurred = DialogOptions.isBlurred()
        val dialogBean: DialogBean = getProtocalStyle(this)
        show(
            this,
            dialogBean,
            blurred,
            object : DialogCallback {
                override fun onProtocalClick() {
                    WebActivity.start(this@SplashActivity, false)
                }

                override fun onPolicyClick() {
                    WebActivity.start(this@SplashActivity, true)
                    PolicyReporter.report()
                }

                // Consent is saved first, then app services are started, then the loads begin.
                override fun onOkClick(v: View) {
                    PrivacyState.accept()
                    // The is-check skips the call when the application object is not
                    // MyApplication.
                    if (application is MyApplication) (application as MyApplication).initAppServices()
                    loadData()
                }

                override fun onNeverClick(v: View) {
                    // Declining closes the splash without loading, so the counter never reaches
                    // two.
                    finish()
                }
            })
    }

    /**
     * 请求数据
     * */
    private fun loadData() {
        repository.load()
        viewModel.load()
    }

    /**
     * 判断是否已调用所有加载数据
     * */
    private fun navigateIfReady() {
        // The two here matches the two observers in initData. For example, the view-model signal
        // makes the count 1 and nothing happens; the repository signal then makes it 2 and
        // navigation runs.
        if (loadedStepCount >= 2) {
            if (Router.has(Router.ID_DRAW)) {
                Router.draw().startApp(this, "DrawMainActivity")
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Finishing removes the splash from the back stack, so Back on the next screen does
            // not return here.
            finish()
        }
    }

    companion object
}
