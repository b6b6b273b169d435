/*
 * Opens the VIP activities, the paywall view and the plan fragments under Robolectric. It checks
 * the prices shown, the login gate for logged-out users, the order a purchase creates, and the VIP
 * state after WXPayEntryActivity receives a successful PayResp. setUp starts the servers,
 * initialises Bmob and resets static state: the VipRechargeHelper cache, the ClickUtils click time
 * and RechargePresenter.payPosition. Each activity opened through open is recorded so tearDown can
 * destroy it. Screen results are read after idle() drains the main looper, and server results
 * after await.
 */
package app.main.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.common.util.ClickUtils;
import com.app.common.util.DateUtils;
import com.common.bmob.BmobUtils;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torrilia.cartoon.R;
import com.torrilia.commonlib.ui.widget.RechargeView;
import com.torrilia.faceanalysis.wxapi.WXPayEntryActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.vip.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.LoginState;
import app.base.core.util.ContextProvider;
import app.main.module.ui.dialog.LoginDialog;
import app.main.pay.recharge.presenter.RechargePresenter;
import app.core.common.data.time.TimeSync;
import app.main.pay.vip.state.VipUtils;
import app.vip.config.CartoonProductConfig;
import client.feature.app.recharge.ui.VipPayFragment;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import isay.bmoblib.appmm.vip.VipRecharge;
import isay.bmoblib.appmm.vip.VipRechargeHelper;
import standin.StandInServers;
import standin.pay.PayServer;
import testsupport.StandIns;
import testsupport.Await;

/** The VIP screens: plans and prices, the login gate, an unpaid order, and the paid result that makes VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {

    /**
     * Started per test in setUp and stopped in tearDown.
     */
    private StandInServers servers;
    /**
     * The pay server of servers, read for created orders and used to mark them paid.
     */
    private PayServer pay;
    /**
     * Controllers of each screen opened through open, destroyed in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        // Bmob is set up with test keys before the servers start; the purchase test later reads
        // the saved rows with a BmobQuery.
        BmobUtils.INSTANCE.init("test-app-id", "k", null);
        servers = StandIns.start();
        pay = servers.pay;
        resetStatic(VipRechargeHelper.class, "mVipRecharge", null);
        // Zeroed so the first click of a test is not measured against a click time left by an
        // earlier test.
        resetStatic(ClickUtils.class, "lastClickTime", 0L);
        // A value neither purchase test waits for, so their awaits on payPosition 1 and 0 pass
        // only after a purchase has set it.
        RechargePresenter.payPosition = 2;
    }

    @After
    public void tearDown() {
        // screens and fragments listen on the one EventBus: close them
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        UserManager.getInstance().logout();
        servers.stop();
    }

    /**
     * Writes a private static field by name; the value must fit the field's type, so the long
     * click time gets 0L, which Field.set unboxes.
     */
    private static void resetStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper before the test reads a result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        Await.until(done, 1000);
    }

    private static void login() {
        // Saves user "oid-9", the open id the purchase test expects on the order and on the Bmob
        // row.
        UserInfo user = new UserInfo();
        user.setOpenId("oid-9");
        user.setNickname("Ann");
        UserManager.getInstance().saveUserInfo(user);
    }

    private <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views exist on
        // return.
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        opened.add(controller);
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        // Throws NullPointerException if the id finds no view, and ClassCastException if the view
        // is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String price(boolean sale, int index) {
        // String.valueOf of the float price, so 19.9f becomes "19.9", the plain text some price
        // views are expected to show.
        return String.valueOf(CartoonProductConfig.getPrice(sale, index));
    }

    private static Class<?> nextStarted() {
        // Each call takes one started intent off the application's queue, so a second call checks
        // that a click started only one screen; null means nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = open(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views can be found as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void eachScreenShowsItsPlansAndPrices() {
        Activity mine = open(VipActivity.class);
        // Plans 1 to 3 map to price indices 0 to 2, and their view ids are looked up by name, e.g.
        // "tvPrice2" for index 1.
        for (int i = 0; i < 3; i++) {
            int plan = i + 1;
            String name = "tvPlanName" + plan, sale = "tvPrice" + plan, old = "tvOriginalPrice" + plan;
            assertEquals(CartoonProductConfig.vipTitles[i], text(mine, id(name)));
            assertEquals(CartoonProductConfig.formatPrice(true, i), text(mine, id(sale)));
            // The original price carries the "元" suffix; the sale price has none.
            assertEquals(CartoonProductConfig.formatPrice(false, i) + "元", text(mine, id(old)));
        }
        assertEquals(CartoonProductConfig.vipTitles[0], text(mine, R.id.tvSelectedPlan)); // the plan selected first

        Activity other = open(com.norbeno.ydhairpaint.ui.rq.activity.VipActivity.class);
        // On the other VipActivity the second and third price layouts show plans 0 and 1.
        assertEquals(price(true, 0), text(other, R.id.tv_vip_price_2));
        assertEquals(price(false, 0), text(other, R.id.tv_vip_price_delete2));
        assertEquals(price(true, 1), text(other, R.id.tv_vip_price_3));
        assertEquals(price(false, 1), text(other, R.id.tv_vip_price_delete3));

        // the paywall view of the cartoon and face screens hosts the three-plan fragment with its tips
        FragmentActivity activity = open(FragmentActivity.class);
        RechargeView paywall = new RechargeView(activity);
        activity.setContentView(paywall);
        // The string passed to show is the tip that the VIP-detail link text ends with, after a
        // line break.
        paywall.show(activity.getSupportFragmentManager(), "解锁全部发型");
        idle();
        assertTrue(paywall.isVisible());
        assertEquals(price(true, 0), text(activity, R.id.tv_week_price));
        assertEquals(price(false, 1), text(activity, R.id.tv_quarter_price_old));
        assertEquals(price(true, 2), text(activity, R.id.tv_year_price));
        assertTrue(text(activity, R.id.tv_goto_vip_detail).endsWith("\n解锁全部发型"));
        // its VIP-detail link opens the VIP screen (through ModuleRegistry's AppRouter), and only that
        activity.findViewById(R.id.tv_goto_vip_detail).performClick();
        assertEquals(com.norbeno.ydhairpaint.ui.rq.activity.VipActivity.class, nextStarted());
        // A second read returns null, so the click started exactly one screen.
        assertEquals(null, nextStarted());

        // The fragment is created with a null argument and attached to a bare host activity.
        Activity child = host(VipPayFragment.newInstance(null));
        assertEquals("¥" + price(true, 0), text(child, R.id.tv_vip_price_1));
        assertEquals(price(false, 1), text(child, R.id.tv_vip_price_old_2));
        // The count text starts with three spaces and uses the promoPrices entry of plan 1.
        assertEquals("   可使用" + CartoonProductConfig.promoPrices[1] + "次", text(child, R.id.tv_vip_price_count_2));
    }

    private static int id(String name) {
        // getIdentifier returns 0 for a name that has no id; findViewById(0) then yields null,
        // which makes text() throw.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void buyingLoggedOutOpensLogin() {
        // No user is logged in for this test.
        Activity mine = open(VipActivity.class);
        mine.findViewById(R.id.btnBuy).performClick();
        assertEquals(LoginActivity.class, nextStarted());

        Activity other = open(com.norbeno.ydhairpaint.ui.rq.activity.VipActivity.class);
        other.findViewById(R.id.tv_pay).performClick();
        // This screen's click result is read only after the main looper has run.
        idle();
        assertEquals(LoginActivity.class, nextStarted());

        // the plans fragment asks first (LoginDialog), its confirm opens the login screen
        FragmentActivity host = host(client.feature.app.recharge.ui.RechargeFragment.newInstance(null));
        host.findViewById(R.id.lay_recharge_year).performClick();
        idle();
        // The plans fragment is the only fragment that host added, so it is first in the list.
        Fragment fragment = host.getSupportFragmentManager().getFragments().get(0);
        // The LoginDialog is shown in the fragment's child manager under the tag "tag".
        LoginDialog dialog = (LoginDialog) fragment.getChildFragmentManager().findFragmentByTag("tag");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.tv_pay_sure).performClick();
        assertEquals(LoginActivity.class, nextStarted());
        // None of the three gates created an order.
        assertEquals(0, pay.orders().size());
    }

    @Test
    public void anUnpaidOrderLeavesTheUserNonVipAndThePaidResultRecordsThePurchase() throws Exception {
        login();
        Activity mine = open(VipActivity.class);
        // Selecting the second plan makes the purchase use index 1, which the await on payPosition
        // 1 confirms.
        mine.findViewById(R.id.layVipPrice2).performClick();
        mine.findViewById(R.id.btnBuy).performClick();
        await(() -> pay.orders().size() == 1 && RechargePresenter.payPosition == 1);

        PayServer.Order order = pay.orders().get(0);
        assertEquals("oid-9", order.openId);
        assertEquals(CartoonProductConfig.getPrice(true, 1), order.price, 0.001f);
        assertFalse(order.isPaid());
        assertFalse(LoginState.isVip());
        // Before payment the stored end time is the empty string.
        assertEquals("", VipUtils.getEndTimeString());

        // WeChat reports the payment: the pay result screen gets errCode 0
        assertTrue(pay.markPaid(order.prepayId));
        // now is taken after payment; the end must lie within 60,000 ms of now plus
        // durationDays[1] days.
        long now = System.currentTimeMillis();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // The pay result activity is only created, not set up, and receives the response directly
        // through onResp.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        idle();

        long end = DateUtils.parseTime(VipUtils.getEndTimeString());
        assertEquals(now + DateUtils.daysToMillis(CartoonProductConfig.durationDays[1]), end, 60_000);
        assertTrue(LoginState.isVip());
        // The screen that is already open shows the new end time after the "VIP：" prefix.
        assertEquals("VIP：" + VipUtils.getEndTimeString(), text(mine, R.id.tvVipExpire));

        List<VipRecharge> rows = new ArrayList<>();
        // Reads the Bmob rows the paid result saved; idle() lets a listener posted to the main
        // looper fill rows before they are read.
        new BmobQuery<VipRecharge>().findObjects(new FindListener<VipRecharge>() {
            @Override
            public void done(List<VipRecharge> list, BmobException e) {
                rows.addAll(list);
            }
        });
        idle();
        assertEquals(1, rows.size());
        assertEquals("oid-9", rows.get(0).getOpenId());
        // The row stores the bought plan's title as its price description and the same end time
        // that VipUtils holds.
        assertEquals(CartoonProductConfig.vipTitles[1], rows.get(0).getPriceDescribe());
        assertEquals(VipUtils.getEndTimeString(), rows.get(0).getEndTime());
    }

    @Test
    public void theOtherVipScreenRecordsItsOwnPaidPlan() throws Exception {
        login();
        Activity other = open(com.norbeno.ydhairpaint.ui.rq.activity.VipActivity.class);
        // On this screen the second price layout is plan 0, which matches the await on payPosition
        // 0 below.
        other.findViewById(R.id.lay_vip_price2).performClick();
        idle();
        other.findViewById(R.id.tv_pay).performClick();
        await(() -> pay.orders().size() == 1 && RechargePresenter.payPosition == 0);
        assertFalse(LoginState.isVip());

        // Marked by orderId this time.
        pay.markPaid(pay.orders().get(0).orderId);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        idle();
        assertTrue(LoginState.isVip());
        long end = DateUtils.parseTime(VipUtils.getEndTimeString());
        assertEquals(TimeSync.currentTime() + DateUtils.daysToMillis(CartoonProductConfig.durationDays[0]), end, 60_000); // server time, as recorded
    }
}
