/*
 * Runs VIP purchase, VIP state, the pay switch, bill paging, balance and open-id login through the
 * real presenters, while the servers from StandIns.start() answer their requests. Each test starts
 * fresh servers, saves a logged-in user "oid-1" and clears the static VIP copy in
 * VipRechargeHelper. Asynchronous results are then awaited through the State and Bills listeners.
 * tearDown logs out before it stops the servers, so neither the user nor the servers outlive a
 * test.
 */
package app.main.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.common.util.DateUtils;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.MineBalanceInfo;
import com.torrilia.commonlib.bean.MineBillInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.LoginState;
import app.base.core.util.ContextProvider;
import app.main.pay.recharge.presenter.RechargePresenter;
import app.main.pay.vip.state.VipStateListener;
import app.main.pay.vip.state.VipUtils;
import app.vip.config.CartoonProductConfig;
import app.vip.config.PriceConfigStore;
import isay.bmoblib.appmm.vip.VipRechargeHelper;
import shared.app.module.mine.ui.presenter.BalanceView;
import shared.app.module.mine.ui.presenter.BillListPresenter;
import shared.app.module.mine.ui.presenter.BillView;
import shared.app.module.mine.ui.presenter.MinePresenter;
import shared.app.module.mine.ui.presenter.OpenIdLoginRequest;
import shared.app.module.mine.ui.presenter.UserInfoView;
import standin.StandInServers;
import standin.pay.PayServer;
import testsupport.StandIns;
import testsupport.Await;

/** VIP purchase and state, the pay switch and the bill list, against the pay-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {

    /**
     * Started in each setUp and stopped in each tearDown.
     */
    private StandInServers servers;
    /**
     * The pay server inside servers; the tests read its recorded orders, set its params and mark
     * orders paid through it.
     */
    private PayServer pay;

    /**
     * Keeps the last onResult values; isVip is a boxed Boolean so that null means no callback has
     * arrived yet, which is what loadVipState waits on.
     */
    static class State implements VipStateListener {
        Boolean isVip;
        String start;
        String end;

        public void onResult(boolean isVip, String start, String end) {
            this.isVip = isVip;
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Keeps the last page delivered and whether onFinish ran; onError is ignored, so a failed load
     * leaves page null and the await on it runs out.
     */
    static class Bills implements BillView {
        List<MineBillInfo> page;
        boolean finished;

        public void onError(int code, String msg) {
        }

        public void onSuccess(List<MineBillInfo> list) {
            page = list;
        }

        public void onFinish() {
            finished = true;
        }
    }

    @Before
    public void setUp() throws Exception {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        servers = StandIns.start();
        pay = servers.pay;
        // The saved open id "oid-1" is what the first test expects on the created order.
        UserInfo user = new UserInfo();
        user.setOpenId("oid-1");
        user.setNickname("Ann");
        UserManager.getInstance().saveUserInfo(user);
        // the Bmob VIP copy is cached in a static; the preferences behind it are fresh per test
        Field cached = VipRechargeHelper.class.getDeclaredField("mVipRecharge");
        // setAccessible lets the private static be written, and a null target is what Field.set
        // takes for a static field.
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @After
    public void tearDown() {
        // Undoes the user saved in setUp and any login a test made, such as "oid-2" in the last
        // test.
        UserManager.getInstance().logout();
        servers.stop();
    }

    /**
     * Every asynchronous wait in this class goes through here with the same limit of 1000 handed
     * to Await.until.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        Await.until(done, 1000);
    }

    private State loadVipState() throws InterruptedException {
        // A new State per call, so a result from an earlier call cannot satisfy the null check;
        // the first test calls this once before paying and once after.
        State state = new State();
        VipUtils.loadVipEndTime(state);
        await(() -> state.isVip != null);
        return state;
    }

    @Test
    public void buyingCreatesAnUnpaidOrderAndOnlyThePaidOrderMakesVip() throws Exception {
        // The presenter gets its context from a supplier that returns the Robolectric application.
        RechargePresenter presenter = new RechargePresenter(() -> RuntimeEnvironment.getApplication());
        // Plan 0 at its sale price with the first VIP title; with no price param loaded, the
        // assert below expects that sale price to be 29.9.
        presenter.pay(0, CartoonProductConfig.getPrice(true, 0), 1, CartoonProductConfig.vipTitles[0]);
        // The wait covers both the new order and the payPosition update before the order is read.
        await(() -> pay.orders().size() == 1 && RechargePresenter.payPosition == 0);

        PayServer.Order order = pay.orders().get(0);
        assertEquals("oid-1", order.openId);
        assertEquals(29.9f, order.price, 0.001f);
        assertTrue(order.desc.contains(CartoonProductConfig.vipTitles[0]));
        // WeChat is absent: the PayReq goes nowhere, the order stays unpaid, the user is no VIP
        assertFalse(order.isPaid());
        // Queried while the order is still unpaid.
        State state = loadVipState();
        assertFalse(state.isVip);
        // Without a paid order the callback reports a null end time rather than an empty string.
        assertNull(state.end);
        assertFalse(VipUtils.isVipActive());

        // Marked paid by prepayId here; the bills test marks orders by orderId.
        pay.markPaid(order.prepayId);
        // now is taken after payment, and the end must lie within 60,000 ms of now plus 30 days,
        // that is now + 2,592,000,000 ms.
        long now = System.currentTimeMillis();
        state = loadVipState();
        assertTrue(state.isVip);
        long end = DateUtils.parseTime(state.end);
        assertEquals(now + DateUtils.daysToMillis(30), end, 60_000);
        assertTrue(VipUtils.isVipActive());
        assertTrue(LoginState.isVip());
        // getMaxUseCount is compared with the promoPrices entry of plan 0, the plan bought above.
        assertEquals(CartoonProductConfig.promoPrices[0], VipUtils.getMaxUseCount());
    }

    @Test
    public void anExpiredEndTimeIsNotVip() {
        // The end time lies one second in the past, formatted the way the app stores it.
        VipUtils.saveEndTime(DateUtils.formatTime(System.currentTimeMillis() - 1000));
        assertFalse(VipUtils.isVipActive());
        assertTrue(LoginState.isExpired());
        // A past end time yields 0 remaining, not a negative count.
        assertEquals(0, VipUtils.getRemainingMillis());
    }

    @Test
    public void paySwitchAndPricesComeFromTheServerParams() throws Exception {
        // Six values; the asserts below read the sale price of plan 0 from the first (19.9) and
        // the original price of plan 2 from the sixth (299).
        pay.putParam("cartoon_price", "19.9_29.9_39.9_99_199_299");
        // preload fetches the server params, and the await below holds until the price text is
        // stored in PriceConfigStore.
        MinePresenter.preload();
        await(() -> !PriceConfigStore.readConfig("cartoon_price").isEmpty());
        // no pay param on the server: pay stays off
        assertFalse(VipUtils.isPayEnabled());
        // loadPrices moves the stored text into the prices that getPrice reads.
        PriceConfigStore.loadPrices();
        assertEquals(19.9f, CartoonProductConfig.getPrice(true, 0), 0.001f);
        assertEquals(299f, CartoonProductConfig.getPrice(false, 2), 0.001f);

        pay.putParam("cartoon_pay", "1");
        MinePresenter.preload();
        // Pay turns on only after "cartoon_pay" is "1" and a preload has run.
        await(VipUtils::isPayEnabled);
        // once on, a later "0" from the server does not turn pay off again
        pay.putParam("cartoon_pay", "0");
        MinePresenter.preload();
        // With pay staying on there is no change to wait for, so the test sleeps and then drains
        // the main looper so a late preload result lands before the assert.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VipUtils.isPayEnabled());
    }

    @Test
    public void billsPageThroughPaidOrdersAndBalanceAddsThemUp() throws Exception {
        RechargePresenter presenter = new RechargePresenter(() -> RuntimeEnvironment.getApplication());
        // Twelve orders of 1.0 each at position 1.
        for (int i = 0; i < 12; i++) {
            presenter.pay(1, 1f, 1, "bill " + i);
        }
        await(() -> pay.orders().size() == 12);
        // Marked by orderId here, unlike the prepayId in the first test.
        for (PayServer.Order order : pay.orders()) {
            pay.markPaid(order.orderId);
        }
        Bills bills = new Bills();
        BillListPresenter billPresenter = new BillListPresenter(bills);
        // Pages hold ten bills: 12 paid orders give 10 on page 1 and 2 on page 2.
        billPresenter.loadPage(1);
        await(() -> bills.page != null);
        assertEquals(10, bills.page.size());
        // Cleared before each load, so the await waits for the new page and not the previous one.
        bills.page = null;
        billPresenter.loadPage(2);
        await(() -> bills.page != null);
        assertEquals(2, bills.page.size());

        List<MineBalanceInfo> balance = new ArrayList<>();
        // The cast lets the method reference balance::add act as the view, collecting each balance
        // reported.
        new shared.app.module.mine.ui.presenter.BalancePresenter((BalanceView) balance::add).loadBalance();
        await(() -> !balance.isEmpty());
        // The balance is the sum of the paid orders: 12 × 1.0 = 12.
        assertEquals(12f, balance.get(0).getBalancemoney(), 0.001f);

        // Once logged out, loadPage finishes without a page: finished is checked with no await,
        // and page stays null.
        UserManager.getInstance().logout();
        bills.page = null;
        billPresenter.loadPage(1);
        assertTrue(bills.finished);
        assertNull(bills.page);
    }

    @Test
    public void openIdLoginRegistersAndKeepsTheUser() throws Exception {
        // Starts logged out, so the open id read at the end can only come from this login.
        UserManager.getInstance().logout();
        List<UserInfo> got = new ArrayList<>();
        // login takes the open id, the nickname and an avatar URL.
        new OpenIdLoginRequest(new UserInfoView() {
            public void onError(int code, String msg) {
            }

            public void onSuccess(UserInfo userInfo) {
                got.add(userInfo);
            }
        }).login("oid-2", "Bob", "http://a/b.png");
        await(() -> !got.isEmpty());
        assertEquals("Bob", got.get(0).getNickname());
        // UserManager holds the logged-in open id after the callback.
        assertEquals("oid-2", UserManager.getInstance().getOpenId());
    }
}
