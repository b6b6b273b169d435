/*
 * Tests the login screen and the commonlib UserLoginView against servers started per test by
 * StandIns.start. Every EventMessage posted on the default EventBus is collected into events, and
 * tests assert toasts, fragments, UserManager state and those events. setUp resets the click guard
 * and starts servers before registering; tearDown unregisters, logs out and stops the servers. A
 * WeChat login is driven by handing an auth code to WXEntryActivity.onResp, and completion is
 * awaited with a bounded poll.
 */
package com.velnonex.ding.mine.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.ixvolia.mojinclx.wxapi.WXEntryActivity;
import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import com.torrilia.cartoon.R;
import com.torrilia.commonlib.ui.widget.UserLoginView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.base.core.util.ContextProvider;
import standin.StandInServers;
import testsupport.StandIns;
import testsupport.Await;

/** The login screen and the commonlib login panel: agreement gate, WeChat absent, QQ unavailable, a WeChat login through WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StandInServers servers;
    /**
     * Holds every EventMessage received since setUp registered this instance. The list is never
     * cleared, since each test runs on a fresh instance.
     */
    private final List<EventMessage> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message);
    }

    @Before
    public void setUp() throws Exception {
        // Clears click-guard state left by earlier tests so the first taps here are counted.
        testsupport.ClickGuard.reset();
        ContextProvider.init(RuntimeEnvironment.getApplication());
        servers = StandIns.start();
        // Registered after the servers start, so only events posted from here on are recorded.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Logs out through the UserManager singleton so a login made in one test does not carry
        // into the next.
        UserManager.getInstance().logout();
        servers.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits until done returns true, passing 300 as the limit to Await.until.
        Await.until(done, 300);
    }

    private static LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** WeChat hands the auth code back to the app's WXEntryActivity. */
    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK together with a code is the shape of a successful WeChat authorization response.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // Only create() is run on WXEntryActivity; onResp is then called on it directly.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets dialogs and toasts posted by it appear before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutTheAgreementTheLoginAsksAndStopsWhenDeclined() {
        LoginActivity activity = start();
        // With the agreement unticked, the WeChat tap is expected to leave a dialog as the only
        // fragment.
        click(activity, R.id.iv_login_wechat);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.tv_need_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertNull(ShadowToast.getLatestToast());
        // Declining must leave no dialog and no toast, and the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreedButWeChatAbsentTheLoginStopsAtTheToast() {
        LoginActivity activity = start();
        click(activity, R.id.iv_login_wechat);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.tv_need_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
        // Accepting is expected to end at the wechat_not_installed toast, shown exactly once.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void qqReportsItIsNotAvailable() {
        LoginActivity activity = start();
        // Ticks the agreement first so the QQ tap gets past the agreement gate.
        click(activity, R.id.tv_agreement);
        click(activity, R.id.iv_login_qq);

        assertEquals(Tencent.QQ_NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void aWeChatCodeLogsTheUserInAndTheBadgeShowsWeChatNextTime() throws Exception {
        LoginActivity activity = start();
        // issueCode registers a WeChat user on the server and returns the auth code that maps to
        // it.
        String code = servers.weChat.issueCode("wx-open-1", "Ann", 2, "http://img.example/ann.png");
        weChatAnswers(code);
        // The login finishes asynchronously, so the activity finishing is the signal it is done.
        await(activity::isFinishing);

        assertEquals("wx-open-1", UserManager.getInstance().getOpenId());
        assertEquals("Ann", UserManager.getInstance().getNickname());
        assertEquals("http://img.example/ann.png", UserManager.getInstance().getAvatar());
        assertTrue(events.stream().anyMatch(e -> e.getCode() == EventCode.EVENT_CODE_LOGIN));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // A freshly started login screen should show the last-login badge, anchored to the WeChat
        // icon through startToStart.
        View badge = start().findViewById(R.id.tv_last_login);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(R.id.iv_login_wechat, ((ConstraintLayout.LayoutParams) badge.getLayoutParams()).startToStart);
    }

    @Test
    public void aCodeWeChatRefusesLogsNobodyIn() throws Exception {
        LoginActivity activity = start();
        // A code the server never issued is expected to produce the "invalid code" toast, with no
        // login and the screen left open.
        weChatAnswers("not-a-code");
        await(() -> "invalid code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void commonlibPanelNeedsTheAgreementAndQqAnswersUnavailable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserLoginView view = new UserLoginView(activity);
        activity.setContentView(view);
        // init is called after setContentView and before any click.
        view.init(activity);

        click(activity, R.id.iv_login_qq);
        assertEquals(activity.getString(R.string.str_agreement_select_tips), ShadowToast.getTextOfLatestToast());
        // Refusing for a missing agreement posts no events, only the hint toast.
        assertTrue(events.isEmpty());

        click(activity, R.id.tv_login_agreement);
        click(activity, R.id.iv_login_qq);
        // Once the agreement is ticked, the QQ failure arrives as an event whose data is the
        // str_error_login text.
        assertEquals(EventCode.EVENT_CODE_THIRD_LOGIN_FAILURE, events.get(0).getCode());
        assertEquals(activity.getString(R.string.str_error_login), events.get(0).getData());
    }
}
