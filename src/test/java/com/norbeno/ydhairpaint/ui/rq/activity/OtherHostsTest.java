/*
 * Opens MainActivity, HomeActivity and TestScanActivity under Robolectric, with servers from
 * StandIns.start() and Bmob initialised. open() records each controller for tearDown and drains
 * the main looper before returning. The tests read tab titles from the FragmentTabWidget's
 * children and check in both directions that the tabs and the ViewPager follow each other. They
 * also search MainActivity's started intents for a WebViewActivity and compare the scan list with
 * the package manager's installed applications.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.framework.ui.tab.AppTabView;
import com.base.framework.ui.tab.FragmentTabWidget;
import com.common.bmob.BmobUtils;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.torrilia.cartoon.R;
import com.velnonex.ding.mine.ui.report.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServers;
import testsupport.StandIns;
import testsupport.Views;

/** ydhairpaint's other hosts started through their own entries, and its debug scan list. */
@RunWith(RobolectricTestRunner.class)
public class OtherHostsTest {

    /**
     * Started in setUp and stopped last in tearDown.
     */
    private StandInServers servers;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        servers = StandIns.start();
        BmobUtils.INSTANCE.init("test-app-id", "k", null);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // Each activity is taken through pause and stop before destroy. The choreographer is
            // then unpaused, so the setPaused(true) made by the tab tests is undone.
            controller.pause().stop().destroy();
        }
        ShadowChoreographer.setPaused(false);
        servers.stop();
    }

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        // Runs main-looper work already due after setup, such as tasks posted during create and
        // resume, before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static List<String> tabTitles(Activity activity) {
        FragmentTabWidget tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        // Every child of the tab widget is cast to AppTabView; any other child type would throw
        // ClassCastException.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((AppTabView) tabs.getChildAt(i)).titleView.getText().toString());
        }
        return titles;
    }

    @Test
    public void mainActivityShowsItsTabsAndItsLicenceCheckOpensTheGenuineAppPage() {
        // The choreographer is paused so frames run only when the looper is advanced.
        ShadowChoreographer.setPaused(true);
        MainActivity main = open(MainActivity.class);

        assertEquals(List.of("首页", "推荐", "排行", "我的"), tabTitles(main));
        FragmentTabWidget tabs = main.findViewById(R.id.tab_layout);
        // Clicking the third tab, index 2, must move the pager to page 2 at once, with no idle in
        // between.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        Intent genuine = shadowOf(main).getNextStartedActivity();
        // Started intents are consumed in order. The loop skips every start that is not a
        // WebViewActivity and leaves genuine null if none was queued.
        while (genuine != null && !WebViewActivity.class.getName().equals(genuine.getComponent().getClassName())) {
            genuine = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(genuine);
        assertEquals("请下载正版APP应用", genuine.getStringExtra("key_title"));
    }

    @Test
    public void homeActivityTabsFollowThePagerAndItsReportEntryOpensTheReport() {
        ShadowChoreographer.setPaused(true);
        HomeActivity home = open(HomeActivity.class);

        assertEquals(List.of("卡通", "颜值", "头像", "我的"), tabTitles(home));
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(3);
        assertEquals(3, ((FragmentTabWidget) home.findViewById(R.id.tab_layout)).currentIndex);

        home.findViewById(R.id.lay_report).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void testScanListsTheInstalledAppsAndSpinsOnlyTheLastRow() {
        // Two extra packages are installed so the scan has several rows. The expected count is
        // then read from the package manager instead of being fixed.
        for (String name : new String[]{"com.example.one", "com.example.two"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        TestScanActivity scan = open(TestScanActivity.class);
        scan.findViewById(R.id.tv_scan).performClick();
        RecyclerView rows = scan.findViewById(R.id.recycler_view);
        // Right after the click only one row exists; more rows are added as looper time passes.
        assertEquals(1, rows.getAdapter().getItemCount());

        // Advancing 5 s of looper time lets the scan add a row for every installed application.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int count = scan.getPackageManager().getInstalledApplications(0).size();
        assertEquals(count, rows.getAdapter().getItemCount());
        // Laying the list out at 1080x1920 creates its child views. getChildAt(count - 1) works as
        // the last row only if all rows fit on that screen.
        Views.layout(rows, 1080, 1920);
        // The first row shows its done image, while the last row shows the spinner and hides that
        // image.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.image_virus_complete).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(count - 1).findViewById(R.id.rotationLoading).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(count - 1).findViewById(R.id.image_virus_complete).getVisibility());
    }
}
