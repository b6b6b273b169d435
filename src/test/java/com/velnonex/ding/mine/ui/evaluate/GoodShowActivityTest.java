/*
 * Walks GoodShowActivity through its review-for-reward steps in one test. Contacting service
 * before visiting the store gives a toast, and the store button starts an ACTION_VIEW market
 * intent. A pause and resume around 11 s of looper time then unlocks the contact-service dialog.
 * After granting the picker permissions and tapping upload, results are fed straight into
 * PictureSelectionConfig.listener. A screenshot added three minutes ago is refused, while one
 * added now switches the screen to its waiting-for-review layout.
 */
package com.velnonex.ding.mine.ui.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.module.feature.mine.dialog.ContactServiceDialog;
import com.comm.regular.PermissionHelper;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** Review for reward: go review in the app store, come back after 10 s, contact service, hand in a fresh screenshot → waiting for review. */
@RunWith(RobolectricTestRunner.class)
public class GoodShowActivityTest {

    private static void tap(View view) throws InterruptedException {
        // Sleeps for real before every click so that consecutive taps are more than 300 ms apart.
        Thread.sleep(320); // the screen's buttons drop taps closer than 300 ms
        view.performClick();
    }

    private static LocalMedia screenshot(long addedMillis) {
        LocalMedia media = new LocalMedia();
        media.setRealPath("/sdcard/Pictures/Screenshots/review.png");
        // The media's added time is kept in seconds, so milliseconds are divided by 1000. For
        // example, now minus 180000 ms becomes a time 180 s in the past.
        media.setDateAddedTime(addedMillis / 1000);
        return media;
    }

    @Test
    public void stepsLeadToWaitingForReviewOnlyWithAFreshScreenshot() throws Exception {
        ActivityController<GoodShowActivity> controller = Robolectric.buildActivity(GoodShowActivity.class).setup();
        GoodShowActivity activity = controller.get();

        tap(activity.binding.tvConcatService);
        assertEquals("请先完成第一步：去评论", ShadowToast.getTextOfLatestToast());
        tap(activity.binding.tvGoToEvaluate);
        assertEquals("如果点击无法打开，请手动打开应用商店", ShadowToast.getTextOfLatestToast());
        // The store intent is read as the next activity start recorded on the shadow application.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.torrilia.cartoon", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        controller.pause();
        // 11 s of looper time while paused exceeds the 10 s the screen waits for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        controller.resume();

        tap(activity.binding.tvConcatService);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof ContactServiceDialog);

        // Grants whatever PermissionHelper lists for this activity, so the upload tap goes on to
        // open the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.getPermissions(activity, true));
        tap(activity.binding.tvUpImage);
        shadowOf(Looper.getMainLooper()).idle();
        // The listener is a static that the upload tap sets, so this call must come after that tap
        // and the idle.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(screenshot(System.currentTimeMillis() - 180000)));
        assertEquals("请确认截图是否正确，是否已经完成好评", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.layGotoEvaluate.getVisibility());

        // The same listener is called again with an added time of now, which is the case expected
        // to succeed.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(screenshot(System.currentTimeMillis())));
        assertEquals("恭喜您，等待审核~", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.layCompleteEvaluate.getVisibility());
        assertEquals(View.GONE, activity.binding.layGotoEvaluate.getVisibility());
        assertEquals("请稍等等待审核通过~", activity.binding.tvWaitReview.getText().toString());
    }
}
