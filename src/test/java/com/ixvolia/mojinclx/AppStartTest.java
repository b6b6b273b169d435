/*
 * Runs a first launch from SplashActivity with servers from StartSupport.startServers and Bmob
 * marked as not started. The privacy dialog must appear, and its positive button must record
 * agreement, start Bmob and hand over to MainActivity. The dialog texts and the tab titles are
 * printed as well as checked. The tab count in TabConfig must match both the tab widget's children
 * and the pager adapter's pages.
 */
package com.ixvolia.mojinclx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.common.bmob.BmobUtils;
import com.comm.regular.R;
import com.ixvolia.mojinclx.main.MainActivity;
import com.ixvolia.mojinclx.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;

import model.TabItem;
import navigation.TabConfig;
import privacy.PrivacyState;
import standin.StandInServers;

/**
 * The app's start (README "Start"): MyApplication and SplashActivity on Robolectric with the stand-in servers;
 * prints what the screen shows, the privacy dialog then the main screen's tabs after agreeing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Assigned inside the test, so tearDown throws NullPointerException if firstLaunch fails
     * before startServers returns.
     */
    private StandInServers servers;

    @After
    public void tearDown() {
        servers.stop();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunch() throws Exception {
        servers = StartSupport.startServers();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Read right after setup, so the dialog must already be showing once SplashActivity has
        // been created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + RuntimeEnvironment.getApplication().getString(com.torrilia.cartoon.R.string.app_name)
                + ": first launch, privacy dialog");
        System.out.println(text(dialog, R.id.tv_regular_title));
        System.out.println(text(dialog, R.id.tv_regular_describe));
        System.out.println("[" + text(dialog, R.id.tv_regular_negative) + "]  [" + text(dialog, R.id.tv_regular_positive) + "]");
        assertEquals("欢迎使用卡通头像", text(dialog, R.id.tv_regular_title));

        System.out.println("-- tap " + text(dialog, R.id.tv_regular_positive));
        dialog.findViewById(R.id.tv_regular_positive).performClick();
        // Both checks run right after the click, with no looper idle, so agreement and Bmob's
        // start must happen within the click itself.
        assertTrue(PrivacyState.isAgreed());
        assertTrue(BmobUtils.INSTANCE.hasInit());

        // nextScreen idles until the splash starts its next activity, and from then on it keeps
        // the Choreographer paused.
        Intent next = StartSupport.nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The main screen is built from the very intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("== main screen, tabs from TabConfig:");
        for (TabItem tab : TabConfig.INSTANCE.getTabs()) {
            System.out.println("  [" + tab.getTitle() + "]");
        }
        System.out.println("  " + main.binding.tabWidget.getChildCount() + " tab(s)");
        assertEquals(TabConfig.INSTANCE.getTabs().size(), main.binding.tabWidget.getChildCount());
        assertEquals(TabConfig.INSTANCE.getTabs().size(), main.binding.viewPager.getAdapter().getCount());
    }
}
