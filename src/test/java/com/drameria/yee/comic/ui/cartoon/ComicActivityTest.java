/*
 * Runs ComicActivity against local servers from StandIns, with a logged-in user, a fetched token
 * and a generated JPEG passed as key_imagePath. One test waits until the result view holds the
 * comic bitmap, then toggles compare on and off. The other first uses up the free COMIC allowance
 * and expects the VIP view to be visible. tearDown stops the servers and logs the user out, so no
 * login or server carries into the next test.
 */
package com.drameria.yee.comic.ui.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.cartoon.R;
import com.torrilia.facelib.baidu.BaiduTokenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import account.UsageLimiter;
import app.base.core.util.ContextProvider;
import prefs.SpHelper;
import standin.StandInServers;
import testsupport.StandIns;

/** The comic screen: the stand-in's comic, compare on and off, and the VIP wall once the free uses are gone. */
@RunWith(RobolectricTestRunner.class)
public class ComicActivityTest {

    private StandInServers servers;
    private Intent intent;

    @Before
    public void setUp() throws Exception {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        UserInfo user = new UserInfo(); // logged in: the screen does not ask the mine module for the VIP state
        user.setOpenId("oid-1");
        UserManager.getInstance().saveUserInfo(user);
        servers = StandIns.start();
        // The loop below waits for the token by polling up to 500 times at 10 ms, about five
        // seconds, and goes on anyway once that runs out.
        BaiduTokenUtils.refreshToken();
        for (int i = 0; i < 500 && BaiduTokenUtils.getToken().isEmpty(); i++) {
            Thread.sleep(10);
        }
        // A 100 by 100 bitmap in one colour, written as JPEG at quality 90 to the cache directory,
        // is the input image.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 160, 220));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "comic.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        intent = new Intent(RuntimeEnvironment.getApplication(), ComicActivity.class)
                .putExtra("key_imagePath", file.getAbsolutePath());
    }

    @After
    public void tearDown() {
        servers.stop();
        UserManager.getInstance().logout();
    }

    @Test
    public void comicShownAndCompareTurnsOff() throws Exception {
        ComicActivity activity = Robolectric.buildActivity(ComicActivity.class, intent).setup().get();
        CompareImageView result = activity.findViewById(R.id.resultView);
        // Alternates idling the main looper with 10 ms sleeps, for up to 500 rounds, until the
        // result view has a drawable; the cast below needs one to be there.
        for (int i = 0; i < 500 && result.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Bitmap comic = ((BitmapDrawable) result.getDrawable()).getBitmap();
        // The view must show the very bitmap held in resultBitmap, not another instance.
        assertSame(activity.resultBitmap, comic);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());

        TextView compare = activity.findViewById(R.id.tv_compare);
        // The first click turns compare on and changes the label; the second turns it off and
        // restores the label.
        activity.findViewById(R.id.btn_compare).performClick();
        assertEquals("去除对比", compare.getText().toString());
        activity.findViewById(R.id.btn_compare).performClick();
        assertEquals("对比原图", compare.getText().toString());
        // With compare off again, the result view shows the same comic bitmap instance as before.
        assertSame(comic, ((BitmapDrawable) result.getDrawable()).getBitmap());
    }

    @Test
    public void usedUpFreeUsesNeedVip() {
        // Turns payment on; a single recorded COMIC use is already enough for isUsedUp to report
        // true.
        SpHelper.put("sp_key_pay_enable", "1");
        UsageLimiter.recordUsage(UsageLimiter.UsageType.COMIC);
        assertTrue(UsageLimiter.isUsedUp(UsageLimiter.UsageType.COMIC));
        ComicActivity activity = Robolectric.buildActivity(ComicActivity.class, intent).setup().get();
        // The VIP view is visible right after setup, before any comic is requested.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vipDialog).getVisibility());
    }
}
