/*
 * Builds CartoonActivity on a 120x160 JPEG written in setUp, with servers from StandIns.start().
 * The controller is kept so tearDown can destroy the activity. fetchToken() gets a token first in
 * tests that need a result, and without it the scan ends with an error toast. The tests check that
 * the result bitmap differs from the solid input colour, that the compare button toggles the
 * original, and that a new pick starts the scan again. They also check that the unlock mask shows
 * when pay is on and clears when code 5 is posted for a logged-in user.
 */
package com.torrilia.cartoonlib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.cartoon.R;
import com.torrilia.facelib.baidu.BaiduTokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.base.core.util.ContextProvider;
import app.main.pay.vip.state.VipUtils;
import prefs.SpHelper;
import standin.StandInServers;
import testsupport.StandIns;
import testsupport.Await;

/** A photo becomes the stand-in's cartoon; compare, failures that end the scan, and the VIP lock. */
@RunWith(RobolectricTestRunner.class)
public class CartoonActivityTest {

    private StandInServers servers;
    private String photo;
    /**
     * Set only by open(); tearDown calls destroy on it, so every test must call open().
     */
    private ActivityController<CartoonActivity> controller;

    @Before
    public void setUp() throws Exception {
        testsupport.ClickGuard.reset();
        ContextProvider.init(RuntimeEnvironment.getApplication());
        servers = StandIns.start();
        // A solid colour lets one pixel comparison show whether the photo was changed; the centre
        // of 120x160 is (60, 80).
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 150, 120));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Passed to the activity as the "key_path" extra and reused as the path of the picked
        // photo.
        photo = file.getAbsolutePath();
    }

    @After
    public void tearDown() {
        controller.destroy(); // off the EventBus, which outlives the test
        UserManager.getInstance().logout();
        servers.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Delegates to Await.until with a limit of 500.
        Await.until(done, 500);
    }

    private void fetchToken() throws InterruptedException {
        BaiduTokenUtils.refreshToken();
        // refreshToken runs in the background, so the test polls until getToken returns a
        // non-empty string.
        await(() -> !BaiduTokenUtils.getToken().isEmpty());
    }

    private CartoonActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartoonActivity.class).putExtra("key_path", photo);
        controller = Robolectric.buildActivity(CartoonActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void photoBecomesTheCartoonAndTheOriginalToggles() throws Exception {
        fetchToken();
        CartoonActivity activity = open();
        ImageView result = activity.findViewById(R.id.iv_view_result_photo);
        await(() -> result.getVisibility() == View.VISIBLE);
        Bitmap cartoon = ((BitmapDrawable) result.getDrawable()).getBitmap();
        // The result keeps the input width of 120.
        assertEquals(120, cartoon.getWidth());
        assertFalse(cartoon.getPixel(60, 80) == Color.rgb(200, 150, 120));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lottie_view_scanning).getVisibility());

        View old = activity.findViewById(R.id.iv_view_result_old);
        activity.findViewById(R.id.photo_lay_duibi).performClick();
        assertEquals(View.VISIBLE, old.getVisibility());
        // The second tap comes 350 ms after the first and must hide the original again.
        Thread.sleep(350);
        activity.findViewById(R.id.photo_lay_duibi).performClick();
        assertEquals(View.INVISIBLE, old.getVisibility());

        // a photo picked again (only its path known) is cartoonised again
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo);
        List<LocalMedia> list = new ArrayList<>();
        list.add(picked);
        // putIntentResult packs the picked list into the result intent, as the picker returns it,
        // so a pick that only sets a path must restart the scan.
        activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottie_view_scanning).getVisibility());
    }

    @Test
    public void noTokenEndsTheScan() {
        CartoonActivity activity = open();
        // No fetchToken here, so the token is empty and the scan has already failed by the time
        // open() returns.
        assertEquals("发生异常，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lottie_view_scanning).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_bottom).getVisibility());
    }

    @Test
    public void payOnAndSignedOutShowsTheLockAtOnce() {
        // Pay is turned on in preferences with no user logged in, so the mask must show straight
        // after setup.
        SpHelper.put("sp_key_pay_enable", "1");
        CartoonActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_un_lock_mask).getVisibility());
    }

    @Test
    public void lockedUntilThePaidEvent() throws Exception {
        fetchToken();
        SpHelper.put("sp_key_pay_enable", "1");
        // A VIP end time and a use limit of 10 are set before opening, yet with no user logged in
        // the mask still appears.
        VipUtils.saveEndTime("2099-01-01 00:00:00");
        VipUtils.setMaxUseCount(10);
        CartoonActivity activity = open();
        View lock = activity.findViewById(R.id.view_un_lock_mask);
        await(() -> lock.getVisibility() == View.VISIBLE);

        UserInfo user = new UserInfo();
        user.setOpenId("oid-1");
        UserManager.getInstance().saveUserInfo(user);
        // Code 5 is posted after login, and the mask must be gone by the time post() returns.
        EventBus.getDefault().post(new EventMessage(5));
        assertEquals(View.GONE, lock.getVisibility());
        await(() -> VipUtils.getUseCount() == 2); // generated again, now without the lock
        assertEquals(View.GONE, lock.getVisibility());
    }
}
