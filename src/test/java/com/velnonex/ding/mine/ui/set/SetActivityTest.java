/*
 * Tests SetActivity, account cancel, and three private-settings screens. setUp initialises Bmob
 * and registers an Events collector; tearDown resets the click guard, unregisters it and logs out.
 * login saves a user into UserManager. next pops the next activity intent recorded by the shadow
 * application, so each call consumes one intent and returns null when none remain. Tests assert
 * shown text, launched intents, EventBus codes, Bmob cancel records and permission status text.
 */
package com.velnonex.ding.mine.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.bmob.BmobUtils;
import com.common.bmob.logof.LogOfInfo;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.cartoon.R;
import com.torrilia.regular.ui.widget.SettingItemView;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import shared.app.module.mine.ui.agreement.AgreementUrls;

/** Settings (from the mine tab), the account cancel, and the three private-settings screens. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    /** Collects the EventBus codes posted while a test runs. */
    public static class Events {
        /**
         * Codes are kept in arrival order. They are compared against List.of(101), so any extra
         * posted event fails the test.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventMessage message) {
            codes.add(message.getCode());
        }
    }

    /**
     * A new collector is made with each test instance, so the codes start empty.
     */
    private final Events events = new Events();

    @Before
    public void setUp() {
        BmobUtils.INSTANCE.init("test-app-id", "k", null);
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() throws Exception {
        // Resets the shared click guard so taps in the next test are not dropped.
        testsupport.ClickGuard.reset();
        EventBus.getDefault().unregister(events);
        UserManager.getInstance().logout();
    }

    private static void login(String openId) {
        UserInfo user = new UserInfo();
        user.setOpenId(openId);
        user.setNickname("Ann");
        // Only the openId and nickname are set; the settings screen reads its nickname text from
        // this user.
        UserManager.getInstance().saveUserInfo(user);
    }

    private static Intent next() {
        // Each call removes one recorded intent, so calls must follow their clicks in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheUserOpenTheirPagesAndLogOutToLogin() {
        login("oid-1");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("Ann", text(set, R.id.tvNickname));
        assertEquals("1.0.0版", text(set, R.id.tvVersion));
        assertEquals("退出登录", text(set, R.id.tvLogout));

        set.findViewById(R.id.itemUserAgreement).performClick();
        // Page links carry their address in the key_url extra, checked against AgreementUrls.
        assertEquals(AgreementUrls.getAgreementUrl(), next().getStringExtra("key_url"));
        set.findViewById(R.id.itemPrivacyPolicy).performClick();
        Intent privacy = next();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(AgreementUrls.getPrivacyUrl(), privacy.getStringExtra("key_url"));
        set.findViewById(R.id.itemPrivateSet).performClick();
        assertEquals(PrivateSetActivity.class.getName(), next().getComponent().getClassName());

        // Logout is expected to log the user out, post exactly code 101 and start LoginActivity.
        set.findViewById(R.id.tvLogout).performClick();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(List.of(101), events.codes);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    private static List<LogOfInfo> cancelRecords() {
        List<LogOfInfo> rows = new ArrayList<>();
        new BmobQuery<LogOfInfo>().findObjects(new FindListener<LogOfInfo>() {
            @Override
            public void done(List<LogOfInfo> list, BmobException e) {
                rows.addAll(list);
            }
        });
        // Idling lets the done callback fill rows before they are returned.
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    /** 注销帐户 → 继续注销 in the text dialog. */
    private static void cancelAccount(SetActivity set) {
        set.findViewById(R.id.itemCancelAccount).performClick();
        // The view with the negative id is the one that goes on with the cancel, as the doc
        // comment above records.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelAccountRefusesTheStoreTestAccountAndCancelsAnother() {
        // This open id is the one the screen refuses, as the expected toast says. No record is
        // saved, the user stays logged in and nothing is started.
        login("7632");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        cancelAccount(set);
        assertEquals("应用商店测试账号，请勿注销", ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertTrue(cancelRecords().isEmpty());
        assertNull(next());

        // Logs a different user in on the same screen, and cancel is then expected to write one
        // LogOfInfo for it.
        login("oid-3");
        cancelAccount(set);
        List<LogOfInfo> records = cancelRecords();
        assertEquals(1, records.size());
        assertEquals("oid-3", records.get(0).getUserId());
        assertEquals("账号注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLoggedIn());
        // Still only [101], so the refused attempt posted no event.
        assertEquals(List.of(101), events.codes);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    private static String status(Activity activity, int item, int statusId) {
        // The status text sits inside the item view, and its id differs between the screens.
        return ((TextView) activity.findViewById(item).findViewById(statusId)).getText().toString();
    }

    @Test
    public void privateSettingsShowGrantedAndDeniedPermissionsAndOpenTheAppSettings() throws Exception {
        // CAMERA is granted while RECORD_AUDIO and READ_PHONE_STATE are denied. Each screen should
        // show its enabled text for a granted row and its go-to-settings text for a denied one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE);

        Activity set = Robolectric.buildActivity(PrivateSetActivity.class).setup().get();
        assertEquals("已开启", status(set, R.id.itemCamera, R.id.tv_status));
        assertEquals("去设置", status(set, R.id.itemMicrophone, R.id.tv_status));
        // Three activities from different packages must report the same permission state through
        // different view ids.
        Activity regular = Robolectric.buildActivity(com.torrilia.regular.ui.PrivateActivity.class).setup().get();
        assertEquals("已开启", status(regular, R.id.face_item, R.id.tv_status));
        assertEquals("去设置", status(regular, R.id.voice_item, R.id.tv_status));
        Activity lib = Robolectric.buildActivity(com.torrilia.regularlib.ui.PrivateActivity.class).setup().get();
        assertEquals("已开启", status(lib, R.id.view_item_camera, R.id.tv_open_state));
        assertEquals("去设置", status(lib, R.id.view_item_phone, R.id.tv_open_state));

        // Reset between the two taps so the guard does not drop the second one.
        testsupport.ClickGuard.reset();
        // The click goes to the inner container view, which is expected to open the app's details
        // settings.
        set.findViewById(R.id.itemMicrophone).findViewById(R.id.layout_container).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());
        testsupport.ClickGuard.reset();
        lib.findViewById(R.id.view_item_phone).findViewById(R.id.cl_view).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next().getAction());

        // a row given its own colour uses it for the status
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.color, "#FFFF0000").build();
        SettingItemView red = new SettingItemView(set, attrs);
        // With a colour attribute given, setStatus(true) is expected to use that colour for the
        // status text.
        red.setStatus(true);
        assertEquals(Color.RED, ((TextView) red.findViewById(R.id.tv_status)).getCurrentTextColor());
    }
}
