/*
 * Drives PermissionHelper.request on a Robolectric FragmentActivity and logs each DialogCallback
 * event as a string in calls, so a test can check both which callbacks fired and in what order.
 * setUp must give RegularConfig the application and a RegularBean before the activity is built.
 * answer then replays the system permission request the activity made, with chosen grant results,
 * and drains the main looper before and after.
 */
package com.comm.regular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.bean.RegularBean;
import com.comm.regular.listener.DialogCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The one permission entry: PermissionHelper.request, with and without the explainer dialog, over XXPermissions. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    /**
     * Callback events in firing order; JUnit 4 builds a new test instance per test, so every test
     * starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Failure events append the permission list through List.toString, so one denied CAMERA is
     * logged as "failure [android.permission.CAMERA]".
     */
    private final DialogCallback callback = new DialogCallback() {
        @Override
        public void onOkClick(View v) {
            calls.add("ok");
        }

        @Override
        public void onPermissionSuccess() {
            calls.add("success");
        }

        @Override
        public void onPermissionFailure(List<String> permissions) {
            calls.add("failure " + permissions);
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
            calls.add("never " + permissions);
        }
    };
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RegularConfig.getInstance().setApplication(app).setRegularBean(new RegularBean(app));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Answers the system permission request the activity made. */
    private void answer(int... results) {
        // Idling first lets the request posted by the helper reach the activity, so
        // getLastRequestedPermission returns it rather than something older or nothing.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // results must match request.requestedPermissions by index; the second idle runs the
        // callbacks posted after the result, before any assertion.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void explainerOkThenGrantedReachesSuccess() {
        PermissionHelper.request(activity, new String[]{Manifest.permission.CAMERA}, true, callback);
        Dialog explainer = ShadowDialog.getLatestDialog();
        // The explainer's positive button fires onOkClick, logged as "ok", before the permission
        // is answered.
        explainer.findViewById(R.id.tv_regular_positive).performClick();
        answer(PackageManager.PERMISSION_GRANTED);

        assertFalse(explainer.isShowing());
        assertEquals(Arrays.asList("ok", "success"), calls);
    }

    @Test
    public void deniedPermissionIsReportedOnceWithoutTheGrantedOne() {
        // CAMERA is made to report that a rationale should be shown, so its denial is expected as
        // a plain failure rather than onPermissionFailureWithAskNeverAgain.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionHelper.request(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, false, callback);
        // Grants READ_MEDIA_IMAGES and denies CAMERA, in the order of the array passed to request.
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);

        // Exactly one entry: no success event for the granted permission and no second report for
        // CAMERA.
        assertEquals(Arrays.asList("failure [android.permission.CAMERA]"), calls);
    }
}
