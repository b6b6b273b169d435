/*
 * Covers the branches around the first launch, with each test starting servers through
 * StartSupport.startServers, which also marks Bmob as not started. tearDown logs the user out and
 * stops the servers. The tests cancel the privacy dialog, follow the two links in its text, launch
 * with agreement already given, and open the main screen as a signed-in user to see the review
 * prompt start once.
 */
package com.ixvolia.mojinclx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.comm.regular.R;
import com.common.bmob.BmobUtils;
import com.ixvolia.mojinclx.main.MainActivity;
import com.ixvolia.mojinclx.splash.SplashActivity;
import shared.app.module.mine.ui.agreement.AgreementUrls;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.velnonex.ding.mine.ui.evaluate.GoodShowActivity;
import com.velnonex.ding.mine.ui.report.ReportActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import privacy.PrivacyState;
import standin.StandInServers;

/** The start path's branches: cancel, the agreement links, a later launch, the main screen's report entry and its one-time review prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StartSupport.startServers();
    }

    @After
    public void tearDown() {
        // Logging out clears the user that signedInWithoutVipTheMainScreenAsksForAReviewOnce
        // saves, since UserManagerTest shows a saved user outlives its UserManager.
        UserManager.getInstance().logout();
        servers.stop();
    }

    @Test
    public void cancellingThePrivacyDialogClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancelling must finish the splash, leave agreement and Bmob unset and start no activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_negative).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(PrivacyState.isAgreed());
        assertFalse(BmobUtils.INSTANCE.hasInit());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirWebPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_describe);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Sorting by start offset makes links[0] the first link in the text, expected to open the
        // agreement, and links[1] the privacy page.
        Arrays.sort(links, (a, b) -> spanned.getSpanStart(a) - spanned.getSpanStart(b));

        links[0].onClick(text);
        // Each intent is taken right after its own click, before the next click records another.
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        links[1].onClick(text);
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(AgreementUrls.getAgreementUrl(), agreement.getStringExtra("key_url"));
        assertEquals(AgreementUrls.getPrivacyUrl(), policy.getStringExtra("key_url"));
        // Following a link must leave the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void laterLaunchGoesStraightToMainWhoseReportEntryFollowsTheSwitch() throws Exception {
        PrivacyState.accept();
        // Agreement and the pay server's parameter r are both set before onCreate is run again by
        // hand, so the application's start sees them and starts Bmob itself.
        servers.pay.putParam("r", "1");
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(BmobUtils.INSTANCE.hasInit());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With agreement already stored, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = StartSupport.nextScreen(splash);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        View report = main.get().binding.layReport;
        // Right after setup the entry is still GONE. It must only turn visible after a pause and
        // resume.
        assertEquals(View.GONE, report.getVisibility());

        main.pause().resume();
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        assertEquals(ReportActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInWithoutVipTheMainScreenAsksForAReviewOnce() {
        // Paused by hand, because this test builds MainActivity directly and so skips nextScreen,
        // which would otherwise pause it.
        ShadowChoreographer.setPaused(true);
        PrivacyState.accept();
        UserInfo user = new UserInfo();
        user.setOpenId("oid-1");
        UserManager.getInstance().saveUserInfo(user);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(GoodShowActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // The prompt must not start a second time on resume.
        main.pause().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
