/*
 * Attaches HomeFragment to a bare activity and clicks its one-key button twice. When logged out,
 * the click starts LoginActivity; when logged in with the permissions granted, it starts a screen
 * for result with request code 81. The picked photo is then passed to ImagePicker under that code,
 * and the test checks that CartoonActivity starts with the photo's compressed path. tearDown logs
 * out so the saved user does not reach other tests.
 */
package app.module.cartoon.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.PermissionHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.cartoon.R;
import com.torrilia.cartoonlib.ui.activity.CartoonActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.base.core.util.ContextProvider;
import picker.ImagePicker;

/** The video home's one-key button: login first, then the camera, whose photo opens the cartoon screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void tearDown() {
        // UserManager keeps the user across tests, so the login saved in the test is undone here.
        UserManager.getInstance().logout();
    }

    @Test
    public void oneKeyAsksLoginThenCameraThenCartoon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = HomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.view_home_one_key_button).performClick();
        // No user has been saved yet, so the first click goes to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        UserInfo user = new UserInfo();
        user.setOpenId("oid-1");
        UserManager.getInstance().saveUserInfo(user);
        // Grants the permission list that PermissionHelper reports for the app, so the second
        // click runs with those permissions already held.
        shadowOf(app).grantPermissions(PermissionHelper.getPermissions(app, true));
        // Spaces the second click 350 ms after the first.
        Thread.sleep(350);
        fragment.getView().findViewById(R.id.view_home_one_key_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dispatch below must use this same request code, 81, to reach the waiting picker.
        assertEquals(81, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        LocalMedia media = new LocalMedia();
        media.setCompressPath("/photos/me.jpg");
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Feeds back a RESULT_OK result holding one picked item.
        ImagePicker.INSTANCE.dispatch(81, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        Intent cartoon = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonActivity.class.getName(), cartoon.getComponent().getClassName());
        // The compressed path is the one passed on under "key_path".
        assertEquals("/photos/me.jpg", cartoon.getStringExtra("key_path"));
    }
}
