/*
 * Shows a three-plan membership purchase screen. initView fills each plan's title, sale price and
 * struck-through original price from the plan config, selects the first plan and starts a one-day
 * countdown whose start time is kept in preferences across launches. initData gets the view
 * models, reads the discount flag from the intent and fills the member card; bindListeners then
 * subscribes to login events and may start a purchase at once. selectedPosition, set by the plan
 * tabs, is the plan index sent to the purchase call, and pendingLogin carries a purchase request
 * across a trip to the login screen.
 */
package com.velnonex.ding.mine.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.drameria.yee.common.router.Router
import com.velnonex.ding.mine.ui.login.LoginActivity
import com.velnonex.ding.mine.ui.order.OrderActivity
import com.velnonex.ding.mine.ui.web.WebActivity
import res.ColorRes
import res.UrlConfig
import vipmodel.VipViewModel
import account.LoginEvents
import account.LoginState
import prefs.SpHelper
import appconfig.AppConfig
import app.vip.config.CartoonProductConfig as FeatureFlags
import com.norbeno.frameworklib.utils.glide.ImageLoader
import base.BaseActivity
import viewmodel.MineViewModel
import dialog.FragmentDialogs
import user.UserEvents
import com.norbeno.frameworklib.user.UserManager
import databinding.ActivityVipBinding
import com.app.common.util.NumberFormatUtils as PriceFormatter
import com.app.common.util.ScreenUtils
import com.app.common.util.NumberFormatUtils as StringHelper
import com.app.common.util.ToastUtils

class VipActivity : BaseActivity() {

    /**
     * Attached to this activity in initData; purchase receives the selected plan index and a mode
     * of 1 with the discount flag or 0 without it.
     */
    lateinit var vipModel: VipViewModel
    private lateinit var mineModel: MineViewModel
    lateinit var viewBinding: ActivityVipBinding

    private var countDownTimer: CountDownTimer? = null
    /**
     * Index 0 to 2 of the selected plan. It must stay in that range because selectPriceTab uses it
     * to index getPlanTitles.
     */
    private var selectedPosition = 0
    /**
     * Set when a purchase is asked for while logged out; onLoginChanged clears it before retrying,
     * so one request resumes at most once.
     */
    private var pendingLogin = false

    /**
     * Read from the "keyVipDiscount" extra. It opens the dialog in initView, shows the discount
     * badges on tab selection and switches the purchase mode to 1.
     */
    private var vipDiscount = false

    override fun initLayout() {
        viewBinding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    override fun onResume() {
        super.onResume()
        if (UserManager.getInstance().isLoggedIn()) {
            // Refreshes user data on every return to the screen, but only for a logged-in user;
            // mineModel must already be set by initData.
            mineModel.load()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it stops ticking into a destroyed view.
        resetTimer()
    }

    override fun initView() {
        // getPlanPrice(true, i) gives the large sale price and getPlanPrice(false, i) the
        // struck-through one; index i lines up with getPlanTitles and getPlanMonths at the same
        // position.
        val monthlyPrices = FeatureFlags.getPlanPrice(true, 0)

        val originalPrice = FeatureFlags.getPlanPrice(false, 0)

        val mon1 = FeatureFlags.getPlanMonths()[0]


        // Divides as Double, so a price of 30 over 3 months logs 10.0; the result is only logged,
        // never shown.
        PriceFormatter.logMonthlyPrice(monthlyPrices * 1.0 / mon1)

        viewBinding.tvPlanName1.text = FeatureFlags.getPlanTitles()[0]
        viewBinding.tvPrice1.text = PriceFormatter.formatPrice(monthlyPrices)
        viewBinding.tvDiscountTag1.text = ""

        viewBinding.tvOriginalPrice1.visibility = View.VISIBLE
        viewBinding.tvOriginalPrice1.text = "${PriceFormatter.formatPrice(originalPrice)}元"
        // Assigning flags replaces any existing paint flags with strike-through plus anti-alias.
        viewBinding.tvOriginalPrice1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        val year = FeatureFlags.getPlanPrice(true, 1)
        val originalYearPrice = FeatureFlags.getPlanPrice(false, 1)


        val mon2 = FeatureFlags.getPlanMonths()[1]

        viewBinding.tvPlanName2.text = FeatureFlags.getPlanTitles()[1]
        PriceFormatter.logMonthlyPrice(year * 1.0 / mon2)
        viewBinding.tvPrice2.text = PriceFormatter.formatPrice(year)
        viewBinding.tvDiscountTag2.text = ""
        viewBinding.tvOriginalPrice2.visibility = View.VISIBLE
        viewBinding.tvOriginalPrice2.text = "${PriceFormatter.formatPrice(originalYearPrice)}元"
        viewBinding.tvOriginalPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        val permanent = FeatureFlags.getPlanPrice(true, 2)
        val originalPermanentPrice = FeatureFlags.getPlanPrice(false, 2)


        val mon3 = FeatureFlags.getPlanMonths()[2]

        viewBinding.tvPlanName3.text = FeatureFlags.getPlanTitles()[2]

        PriceFormatter.logMonthlyPrice(permanent * 1.0 / mon3)
        viewBinding.tvPrice3.text = PriceFormatter.formatPrice(permanent)
        viewBinding.tvDiscountTag3.text = ""

        viewBinding.tvOriginalPrice3.visibility = View.VISIBLE
        viewBinding.tvOriginalPrice3.text = "${PriceFormatter.formatPrice(originalPermanentPrice)}元"
        viewBinding.tvOriginalPrice3.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        viewBinding.tvSelectedPlan.text = viewBinding.tvPlanName3.text

        // Marks plan 0 as selected on open, so selectedPosition and the header title agree before
        // any tap.
        selectPriceTab(viewBinding.layVipPrice1, 0, false)

        // Heights of 2000 or more match no branch and keep the margins from the layout; the safe
        // cast leaves margins unchanged if the parent is not a ConstraintLayout.
        val screenHeight = ScreenUtils.getScreenHeight()
        // 根据屏幕高度调整价格区域的上下边距，适配不同尺寸手机
        when {
            screenHeight < 1800 -> {  // 小屏手机
                val layoutParams = viewBinding.layPrices.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.apply {
                    topMargin = ScreenUtils.dp2px(10f)
                    bottomMargin = ScreenUtils.dp2px(20f)
                }
            }

            screenHeight < 2000 -> {  // 中屏手机
                val layoutParams = viewBinding.layPrices.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.apply {
                    topMargin = ScreenUtils.dp2px(20f)
                    bottomMargin = ScreenUtils.dp2px(40f)
                }
            }
        }

        viewBinding.layVipPrice1.setOnClickListener {
            onPriceOneClick(it);
        }
        viewBinding.layVipPrice2.setOnClickListener {
            onPriceTwoClick(it);
        }
        viewBinding.layVipPrice3.setOnClickListener {
            onPriceThreeClick(it);
        }
        viewBinding.btnBuy.setOnClickListener {
            onBuyClick(it);
        }
        viewBinding.btnPay.setOnClickListener {
            onPayClick(it);
        }

        viewBinding.tvAgreement.setOnClickListener {
            onAgreementClick(it);
        }

        // Starts the countdown on every open; it resumes from the stored start rather than
        // restarting.
        startTimer();

        if (vipDiscount) {
            FragmentDialogs.show(
                supportFragmentManager,
                0,
                object : FragmentDialogs.DialogInstanceCallback {

                })
        }
    }

    /**
     * Stores the first-run elapsedRealtime and counts down the rest of a day from it. Example:
     * start 1,000,000 ms, now 4,600,000 ms, elapsed 3,600,000, remaining 82,800,000 ms, about 23
     * hours.
     */
    private fun startTimer() {
        val currentTime = SystemClock.elapsedRealtime()


        var startTime = SpHelper.getLong("sp_key_time_limit", 0)

        // A stored 0 means no start time is recorded yet, so the current time becomes the start.
        if (startTime == 0L) {
            SpHelper.putLong("sp_key_time_limit", currentTime)
            startTime = currentTime
        }

        //  计算已经过去的时间
        val elapsedTime = currentTime - startTime
        val ONE_DAY = 24 * 60 * 60 * 1000L  // 24小时的毫秒数

        var remaining = ONE_DAY - elapsedTime
        // Once a full day has passed, a fresh 24 hours is shown; the stored start is not
        // rewritten, so every later launch also gets a full day.
        if (remaining <= 0L) {
            remaining = ONE_DAY
        }
        if (remaining <= 0L) {
            remaining = ONE_DAY
        }
        // Ticks every 100 ms, though showCountdown renders only whole seconds.
        countDownTimer = object : CountDownTimer(remaining, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                showCountdown(millisUntilFinished)
            }

            override fun onFinish() {
            }
        }.start()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Scoped to this activity through ViewModelProvider, so the same instances survive
        // configuration changes.
        vipModel = ViewModelProvider(this)[VipViewModel::class.java]
        vipModel.attach(this)
        mineModel = ViewModelProvider(this)[MineViewModel::class.java]

        // A null intent or a missing extra both give false.
        vipDiscount = intent?.getBooleanExtra("keyVipDiscount", false) ?: false
        // Writes to viewBinding, so initLayout must have run before this.
        updateVipInfo()

        LoginEvents.observe(this, this::onVipChanged)
    }

    override fun bindListeners() {

        UserEvents.observe(lifecycleOwner = this, this::onLoginChanged)

        // Set by launch when it builds an explicit intent; when true, the purchase starts without
        // a tap, using whatever plan is selected at that point.
        val auto = intent.getBooleanExtra("key_auto", false)

        if (auto) {
            startPurchase()
        }
    }

    /**
     * Gives the chosen tab the selected background, check mark and full-opacity title, and the
     * other two the normal style. Discount badges are only ever turned on here, never hidden.
     */
    private fun selectPriceTab(view: View, index: Int, notify: Boolean = true) {
        selectedPosition = index
        viewBinding.tvSelectedPlan.text = FeatureFlags.getPlanTitles()[index]
        if (index == 0) {
            viewBinding.tvTitle1.alpha = 1f
            viewBinding.tvOriginalPrice1.alpha = 0.54f
            viewBinding.layVipPrice1.setBackgroundResource(ColorRes.bgSelected)
            viewBinding.ivCheck1.visibility = View.VISIBLE
        } else {
            viewBinding.tvTitle1.alpha = 0.54f
            viewBinding.tvOriginalPrice1.alpha = 1f
            viewBinding.layVipPrice1.setBackgroundResource(ColorRes.bgNormal)
            viewBinding.ivCheck1.visibility = View.INVISIBLE
        }
        if (index == 1) {
            viewBinding.tvTitle2.alpha = 1f
            viewBinding.tvOriginalPrice2.alpha = 0.54f
            viewBinding.layVipPrice2.setBackgroundResource(ColorRes.bgSelected)
            viewBinding.ivCheck2.visibility = View.VISIBLE
        } else {
            viewBinding.tvTitle2.alpha = 0.54f
            viewBinding.tvOriginalPrice2.alpha = 1f
            viewBinding.layVipPrice2.setBackgroundResource(ColorRes.bgNormal)
            viewBinding.ivCheck2.visibility = View.INVISIBLE
        }
        if (index == 2) {
            viewBinding.tvTitle3.alpha = 1f
            viewBinding.tvOriginalPrice3.alpha = 0.54f
            viewBinding.layVipPrice3.setBackgroundResource(ColorRes.bgSelected)
            viewBinding.ivCheck3.visibility = View.VISIBLE
        } else {
            viewBinding.tvTitle3.alpha = 0.54f
            viewBinding.tvOriginalPrice3.alpha = 1f
            viewBinding.layVipPrice3.setBackgroundResource(ColorRes.bgNormal)
            viewBinding.ivCheck3.visibility = View.INVISIBLE
        }

        if (vipDiscount) {
            viewBinding.tvDiscountBadge1.visibility = View.VISIBLE
            viewBinding.tvDiscountBadge2.visibility = View.VISIBLE
            viewBinding.tvDiscountBadge3.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the member card only for current or expired members; other users keep the layout
     * defaults. For current members the countdown is stopped and its label replaced.
     */
    private fun updateVipInfo() {

        val isExpired = LoginState.isExpired()
        if (LoginState.isVip() || isExpired) {

            if (LoginState.isVip()) {
                resetTimer(false)
            }
            var cardHolder = UserManager.getInstance().getNickname();
            // A 4-character nickname gets the holder prefix; one of 5 or more characters is shown
            // as is.
            if (cardHolder.length < 5) {
                cardHolder = "持卡人：" + cardHolder
            }
            viewBinding.tvCardHolder.text = cardHolder

            ImageLoader.load(viewBinding.ivAvatar, UserManager.getInstance().getAvatarUrl())

            val date = LoginState.getExpireDate()
            viewBinding.tvVipExpire.text = if (isExpired) "VIP：已到期" else "VIP：$date"

            val text = StringHelper.formatAmount(LoginState.getRenewPrice())
            // The spaces are part of the button text and pad the label.
            viewBinding.btnPay.text = "         ${text} 支付 >  "
            viewBinding.tvRenew.text = "立即续费"
        }
    }

    /**
     * With the default true the countdown label keeps its last text; passing false overwrites it.
     * The timer is nulled, so later calls only repeat a null-safe cancel.
     */
    private fun resetTimer(resetTvCountDown: Boolean = true) {
        if (!resetTvCountDown) {
            viewBinding.tvCountdown.text = "最划算"
        }
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun startPurchase() {
        if (UserManager.getInstance().isLoggedIn()) {
            vipModel.purchase(selectedPosition, if (vipDiscount) 1 else 0)
        } else {
            pendingLogin = true
            // The flag is set before the login screen opens, so onLoginChanged can resume this
            // purchase after login.
            LoginActivity.Companion().start(this@VipActivity)
        }
    }

    /**
     * The parameter is not read; the toast and card refresh both go by LoginState.
     */
    fun onVipChanged(loggedIn: Boolean) {
        if (LoginState.isVip()) {
            ToastUtils.show("您已经是VIP")
        }
        updateVipInfo()
    }

    private fun onLoginChanged(loggedIn: Boolean) {
        // A user who became a member while logging in gets no purchase, and the pending flag stays
        // set.
        if (!LoginState.isVip()) {
            if (pendingLogin) {
                pendingLogin = false
                startPurchase()
            }
        }
    }

    /**
     * Example: 3,723,456 ms gives 3723 seconds, 1 hour, (3723 - 3600) / 60 = 2 minutes and 3723 %
     * 60 = 3 seconds, shown as "1:02:03". Minutes and seconds are padded to two digits, hours are
     * not.
     */
    private fun showCountdown(remaining: Long) {
        val totalSeconds = remaining / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - hours * 3600) / 60
        val seconds = totalSeconds % 60
        val milliseconds = remaining % 1000 / 100

        val formattedTime = StringBuilder()
        formattedTime.append(hours)
        formattedTime.append(":")
        if (minutes < 10) formattedTime.append("0")
        formattedTime.append(minutes)
        formattedTime.append(":")
        if (seconds < 10) formattedTime.append("0")
        formattedTime.append(seconds)

        viewBinding.tvCountdown!!.text = "最划算 $formattedTime"
    }

    /**
     * The three tab handlers pass fixed indices 0, 1 and 2, matching the plan order filled in
     * initView.
     */
    fun onPriceOneClick(view: View) {
        selectPriceTab(view, 0)
    }

    fun onPriceTwoClick(view: View) {
        selectPriceTab(view, 1)
    }

    fun onPriceThreeClick(view: View) {
        selectPriceTab(view, 2)
    }

    fun onBuyClick(view: View) {
        startPurchase()
    }

    fun onPayClick(view: View) {
        // Opens the order screen instead of starting a purchase.
        OrderActivity.Companion().start(this@VipActivity)
    }

    fun onAgreementClick(view: View) {
        WebActivity.launch(this, UrlConfig.vipAgreementUrl(), "会员服务协议");
    }

    companion object {
        /**
         * With the router enabled, an auto launch adds the argument "1"; if Router.skin() returns
         * null, nothing starts. Otherwise an explicit intent carries auto as "key_auto".
         */
        fun launch(context: Context, auto: Boolean = false) {

            val enableRouter = AppConfig.isRouterEnabled()


            if (enableRouter) {
                if (auto) {
                    Router.skin()
                        ?.startApp(context, "vipActivity", "1")
                } else {
                    Router.skin()
                        ?.startApp(context, "vipActivity")
                }
            } else {
                context.startActivity(Intent(context, VipActivity::class.java).apply {
                    putExtra("key_auto", auto)
                })
            }
        }
    }

    override fun finish() {
        super.finish()
        // Cancels the countdown as soon as the screen finishes, before onDestroy runs.
        resetTimer()
    }

}
