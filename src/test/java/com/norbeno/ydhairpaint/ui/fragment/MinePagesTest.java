/*
 * Drives the program's mine screens under Robolectric against servers from StandIns.start(), with
 * Bmob initialised and an EventBus collector registered for each test. Activities are built
 * through open() so tearDown can destroy every one of them. Helpers advance the main looper in 20
 * ms steps, poll conditions, log a user in through UserManager and create paid orders through
 * ApiManager. The tests cover the mine tab of MainActivity, the bill and order lists paging over
 * paid orders, the logged-out bill list, the mine, diamond and about screens, and the router's
 * invite dialog and feedback form. Saved rows are read back with a BmobQuery.
 */
package com.norbeno.ydhairpaint.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bmob.BmobUtils;
import com.common.bmob.feedback.FeedbackInfo;
import com.common.bmob.report.ReportInfo;
import com.drameria.yee.common.router.Router;
import com.ixvolia.mojinclx.main.MainActivity;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.rq.activity.AboutActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.MineActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.MineBillActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.MineDiamondActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.MineFragmentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrilia.cartoon.R;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.order.OrderActivity;
import com.velnonex.ding.mine.ui.set.SetActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.main.module.ui.dialog.InviteDialog;
import app.module.feature.mine.dialog.ContactServiceDialog;
import app.main.pay.api.ApiManager;
import app.main.pay.vip.state.VipUtils;
import app.vip.config.CartoonProductConfig;
import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import shared.app.module.mine.ui.presenter.MinePresenter;
import standin.StandInServers;
import testsupport.StandIns;

/**
 * The mine pages as the program opens them: the mine tab of MainActivity (MineFragment) and what it starts,
 * ydhairpaint's mine screen with about and diamonds, the bills and orders of paid stand-in orders, feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    /**
     * Used by order() to mark payments and by the VIP test to set the pay parameter; stopped last
     * in tearDown.
     */
    private StandInServers servers;
    /**
     * Every controller built by open(), kept so tearDown can destroy each activity and none
     * outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Collects the EventBus codes posted while a test runs. */
    public static class Events {
        /**
         * Codes are kept in posting order, and repeats are kept too.
         */
        final List<Integer> codes = new ArrayList<>();

        /**
         * Under EventBus's default posting thread mode this runs on the thread that calls post(),
         * so a code is recorded before post() returns.
         */
        @Subscribe
        public void on(EventMessage message) {
            codes.add(message.getCode());
        }
    }

    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty collector.
     */
    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        // Started fresh for each test; order() and the pay parameter in the VIP test depend on
        // these servers.
        servers = StandIns.start();
        BmobUtils.INSTANCE.init("test-app-id", "k", null);
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        idle(); // ButterKnife re-enables clicks on the main looper
        // Activities are destroyed before the collector is unregistered and the user is logged
        // out, so teardown does not run against a half-reset state.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        EventBus.getDefault().unregister(events);
        // UserManager is shared across tests, so logging out here lets tests that never call
        // login(), such as the logged-out bills test, start signed out.
        UserManager.getInstance().logout();
        servers.stop();
    }

    /**
     * idleFor advances the paused main looper's clock by 20 ms and runs every task that becomes
     * due. A bare idle() would run only tasks already due.
     */
    static void idle() { // one frame: the main screen's face tab runs endless animations, so its frames don't run by themselves
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times. Each round sleeps 10 ms of real time for background threads and
        // then advances the looper by 20 ms, so a condition gets about 3 s of wall time and 6 s of
        // looper time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // The check is repeated after the loop so a timeout fails here instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only the open id and nickname are set; the screens assert on the nickname, and order() and
     * the saved rows use the open id "oid-1".
     */
    private static void login(String openId) {
        UserInfo user = new UserInfo();
        user.setOpenId(openId);
        user.setNickname("Ann");
        UserManager.getInstance().saveUserInfo(user);
    }

    /** A WeChat order on the pay stand-in, paid as the test says. */
    private void order(float price, String desc) {
        // The JSON is built by concatenation, so a float price prints the Java way (2f becomes
        // 2.0). desc is inserted unescaped and must not contain a quote or backslash.
        String json = "{\"openId\":\"oid-1\",\"price\":" + price + ",\"desc\":\"" + desc + "\"}";
        // blockingFirst waits for the submit response, so the order exists on the pay server
        // before the next line marks it paid.
        ApiManager.getApi().submitPayment(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
        // Marks the last entry of orders() as paid, so each call pays the order it has just
        // submitted.
        servers.pay.markPaid(servers.pay.orders().get(servers.pay.orders().size() - 1).orderId);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible before
        // the test touches its views.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private Intent next() {
        // getNextStartedActivity removes the oldest recorded start from the queue, so each call
        // must follow the click that caused it. Otherwise an earlier start is returned instead.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows of the listener's table (the stand-in reads the table from its type argument). */
    static <T extends BmobObject> void query(FindListener<T> listener) {
        // The idle() that follows runs any callback posted to the main looper before the caller
        // asserts on the list its listener filled.
        new BmobQuery<T>().findObjects(listener);
        idle();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Only fragments added directly to the activity's manager are searched; child fragments
        // are not. The first match wins, and null is returned when none matches.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsTheUserRefreshesOnAccountEventsAndOpensItsEntries() throws Exception {
        login("oid-1");
        // the face tab repeats its demo scan endlessly: frames only run when the test advances the clock
        ShadowChoreographer.setPaused(true);
        MainActivity main = open(MainActivity.class, null);
        main.selectTab("mine"); // the face tab comes first
        idle();
        // Tab selection is applied during idle(), so the fragment is looked up only after the
        // frame has run.
        MineFragment mine = find(main, MineFragment.class);
        assertNotNull(mine);
        View page = mine.getView();
        assertEquals("Ann", ((TextView) page.findViewById(R.id.mine_tv_nick)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.mine_tv_user_arrow).getVisibility());
        // pay is off until the server says so: no orders entry, no price teaser
        assertEquals(View.GONE, page.findViewById(R.id.min_lay_order).getVisibility());
        // The tips text appears only after the pay state has been loaded, so it is polled rather
        // than asserted once.
        await(() -> page.findViewById(R.id.mine_tv_user_tips).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) page.findViewById(R.id.mine_tv_user_tips)).getText().toString().contains("暂未开通"));
        assertEquals(View.GONE, page.findViewById(R.id.mine_tv_expire).getVisibility());

        // Each start is checked right after its click because next() consumes started intents in
        // order.
        page.findViewById(R.id.min_lay_set).performClick();
        assertEquals(SetActivity.class.getName(), next().getComponent().getClassName());
        page.findViewById(R.id.min_lay_recommend).performClick();
        idle();
        // The invite dialog is a fragment on the main activity, added during the frame that idle()
        // runs.
        assertNotNull(find(main, InviteDialog.class));

        // the complaint form is saved as a report row
        page.findViewById(R.id.min_lay_complaint).performClick();
        idle();
        // The complaint form is found by its fragment tag, "complaint", after one frame.
        DialogFragment complaint = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("complaint");
        View form = complaint.getView();
        ((EditText) form.findViewById(R.id.et_complaint_content)).setText("头像侵权");
        ((EditText) form.findViewById(R.id.et_complaint_contact)).setText("wx_ann");
        form.findViewById(R.id.tv_complaint_submit).performClick();
        idle();
        List<ReportInfo> reports = new ArrayList<>();
        // The listener's type argument selects the report table, so only report rows are returned.
        query(new FindListener<ReportInfo>() {
            @Override
            public void done(List<ReportInfo> list, BmobException e) {
                reports.addAll(list);
            }
        });
        // Exactly one row is expected, so the single submit must save one report holding the user
        // id, a fixed reason and both fields as typed.
        assertEquals(1, reports.size());
        assertEquals("oid-1", reports.get(0).getUserId());
        assertEquals("投诉", reports.get(0).getReason());
        assertEquals("头像侵权", reports.get(0).getInfo());
        assertEquals("wx_ann", reports.get(0).getPhoneWx());

        // The header is checked only after code 101 is posted, so the test ties the redraw to that
        // event and not to logout itself.
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new EventMessage(101));
        assertEquals(main.getString(R.string.str_go_login), ((TextView) page.findViewById(R.id.mine_tv_nick)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mine_tv_user_arrow).getVisibility());
        page.findViewById(R.id.mine_lay_user).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aVipWithPayOnSeesTheEndDateAndTheBillsOfPaidOrders() throws Exception {
        login("oid-1");
        // The pay parameter is set on the server before MinePresenter.preload(), and await holds
        // the test until VipUtils reports pay as enabled.
        servers.pay.putParam("cartoon_pay", "1");
        MinePresenter.preload();
        await(VipUtils::isPayEnabled);
        // Eleven paid orders are one more than the 10-row first page, so loading more adds exactly
        // one row, 10 then 11.
        for (int i = 0; i < 11; i++) {
            order(2f, "bill " + i + CartoonProductConfig.vipTitles[0]);
        }
        // MineFragmentActivity hosts MineFragment on its own, without MainActivity's tabs.
        MineFragment mine = find(open(MineFragmentActivity.class, null), MineFragment.class);
        View page = mine.getView();
        // The expiry text is set only after the VIP state loads, so the test waits for its prefix
        // before comparing the whole string.
        await(() -> ((TextView) page.findViewById(R.id.mine_tv_expire)).getText().toString().startsWith("有效期至"));
        assertEquals("有效期至" + VipUtils.getEndTimeString(), ((TextView) page.findViewById(R.id.mine_tv_expire)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.mine_tv_open_vip).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.min_lay_order).getVisibility());

        page.findViewById(R.id.min_lay_order).performClick();
        MineBillActivity bills = open(MineBillActivity.class, next());
        RecyclerView list = bills.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = bills.findViewById(R.id.refresh_layout);
        await(() -> list.getAdapter().getItemCount() == 10);
        // Row 0 is created and bound by hand, so its price view can be read without laying out the
        // list; a price of 2f shows as "2.0".
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("2.0元", ((TextView) row.itemView.findViewById(R.id.tv_bill_price)).getText().toString());
        assertTrue(loadMoreEnabled(refresh));
        // onLoadMore is called directly. The second page holds the one remaining order, which
        // takes the count from 10 to 11.
        bills.onLoadMore(refresh);
        await(() -> list.getAdapter().getItemCount() == 11);
        // a short page ends loading more; a refresh turns it back on
        assertFalse(loadMoreEnabled(refresh));
        refresh.autoRefresh();
        // A refresh reloads only the first page, so the count drops back to 10. The wait also
        // requires isRefreshing to be false, so the load-more check reads the state after the
        // refresh ends.
        await(() -> list.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
        assertTrue(loadMoreEnabled(refresh));

        // The order list reads the same paid orders and shows the first 10, so its empty view
        // stays hidden.
        OrderActivity orders = open(OrderActivity.class, new Intent());
        RecyclerView orderList = orders.findViewById(R.id.recyclerView);
        await(() -> orderList.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, orders.findViewById(R.id.emptyView).getVisibility());
    }

    private static boolean loadMoreEnabled(SmartRefreshLayout layout) throws Exception {
        // enableLoadMore is a private field of SmartRefreshLayout, read by reflection. If the
        // library renames it, getDeclaredField throws NoSuchFieldException.
        Field field = SmartRefreshLayout.class.getDeclaredField("enableLoadMore");
        field.setAccessible(true);
        return field.getBoolean(layout);
    }

    @Test
    public void loggedOutBillsFinishTheirRefreshAndAskToLogIn() {
        // No login() here, and tearDown of other tests logs out, so the bill list opens with no
        // user.
        MineBillActivity bills = open(MineBillActivity.class, new Intent());
        SmartRefreshLayout refresh = bills.findViewById(R.id.refresh_layout);
        // autoRefresh returns true, yet the next line finds refreshing already over, so with no
        // user the refresh ends at once and the empty view asks the user to log in.
        assertTrue(refresh.autoRefresh());
        assertFalse(refresh.isRefreshing());
        View empty = bills.findViewById(R.id.view_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(bills.getString(R.string.empty_login_title), ((TextView) empty.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void mineScreenAboutAndDiamondsShowTheUserAndTheirBalance() throws Exception {
        login("oid-1");
        // One paid order of 6f is what the diamond screen later shows as "6.00".
        order(6f, "钻石");
        MineActivity mine = open(MineActivity.class, new Intent());
        assertEquals("Ann", text(mine, R.id.tv_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.lay_login_has).getVisibility());
        mine.findViewById(R.id.card_contact).performClick();
        idle();
        DialogFragment contact = find(mine, ContactServiceDialog.class);
        // The copy button in the contact dialog puts a fixed text on the primary clip, which is
        // read back from the system clipboard.
        contact.getView().findViewById(R.id.tv_btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("helpdesk_001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Runs one frame before each following click, so clicks that were blocked after the
        // previous click are allowed again.
        idle();
        mine.findViewById(R.id.card_diamond).performClick();
        MineDiamondActivity diamonds = open(MineDiamondActivity.class, next());
        await(() -> "6.00".equals(text(diamonds, R.id.tv_diamond_value)));

        idle();
        mine.findViewById(R.id.card_about).performClick();
        AboutActivity about = open(AboutActivity.class, next());
        idle();
        assertEquals("1.0.0", text(about, R.id.tv_version));
        // Logging out from the about screen must clear the user, post code 101, start the login
        // screen and finish the about screen, all before the next lines run.
        about.findViewById(R.id.tv_login_out).performClick();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(events.codes.contains(101));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(about.isFinishing());
        // MineActivity heard 101: the header asks to log in
        assertEquals(View.VISIBLE, mine.findViewById(R.id.lay_login_no).getVisibility());
    }

    @Test
    public void routerOpensFeedbackSavedToBmobAndSharesThroughTheInviteDialog() {
        login("oid-1");
        FragmentActivity host = open(FragmentActivity.class, null);
        // A 4x4 bitmap is enough for the router's dialog entry, which must add an InviteDialog to
        // the host's fragment manager.
        Router.INSTANCE.mine().showDialog(host, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), host.getSupportFragmentManager());
        idle();
        assertNotNull(find(host, InviteDialog.class));
        // startApp with the name "feedbackActivity" only records a start, which next() picks up
        // and opens as FeedbackActivity.
        Router.INSTANCE.mine().startApp(host, "feedbackActivity", null);
        Activity feedback = open(com.velnonex.ding.mine.ui.feedback.FeedbackActivity.class, next());
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("希望多一些发型");
        ((EditText) feedback.findViewById(R.id.et_feedback_contact)).setText("13800000000");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        idle();
        List<FeedbackInfo> saved = new ArrayList<>();
        // The feedback table is queried after the submit frame, so the saved row must carry the
        // logged-in user's id and name along with both fields.
        query(new FindListener<FeedbackInfo>() {
            @Override
            public void done(List<FeedbackInfo> list, BmobException e) {
                saved.addAll(list);
            }
        });
        assertEquals(1, saved.size());
        assertEquals("oid-1", saved.get(0).getUserId());
        assertEquals("Ann", saved.get(0).getUserName());
        assertEquals("希望多一些发型", saved.get(0).getDes());
        assertEquals("13800000000", saved.get(0).getTel());
        assertTrue(feedback.isFinishing());
    }
}
