/*
 * Shows the protocol, visitor and text dialogs of DialogHelper on a Robolectric FragmentActivity
 * and logs each DialogCallback call in calls. Each test can then check both a dialog's text and
 * the order of its callbacks. setUp configures RegularConfig with the application and a
 * RegularBean, clears the RForegroundCallbacks singleton, and keeps the activity controller so a
 * test can pause and resume the screen.
 */
package com.comm.regular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;
import com.comm.regular.lifecyler.RForegroundCallbacks;
import com.comm.regular.listener.DialogCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The compliance dialogs of com.comm.regular, shown through DialogHelper as the screens show them. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    /**
     * One entry per callback, in call order; a permission status entry carries the list, e.g.
     * "status [android.permission.READ_MEDIA_IMAGES]".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Shared by all dialogs in a test, so calls holds the history of several dialogs.
     */
    private final DialogCallback callback = new DialogCallback() {
        @Override
        public void onOkClick(View v) {
            calls.add("ok");
        }

        @Override
        public void onNeverClick(View v) {
            calls.add("never");
        }

        @Override
        public void onProtocalClick() {
            calls.add("protocal");
        }

        @Override
        public void onPolicyClick() {
            calls.add("policy");
        }

        @Override
        public void onPermissionStatus(List<String> permissions) {
            calls.add("status " + permissions);
        }
    };
    /**
     * Kept so the settings test can pause and resume the activity.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RegularConfig.getInstance().setApplication(app).setRegularBean(new RegularBean(app));
        // the foreground tracker registers itself once per process with the Application of the time
        Field instance = RForegroundCallbacks.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Uses the given title and content formats with fixed agree and disagree labels.
     */
    private static DialogBean bean(String title, String content) {
        DialogBean bean = new DialogBean();
        bean.title = title;
        bean.content = content;
        bean.ok = "同意";
        bean.cancel = "不同意";
        return bean;
    }

    private static String text(BaseDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void protocolDialogShowsAppNameAndReportsSpansOkAndCancel() {
        // The content has five %s slots; the asserts below expect the app name in the title and
        // "存储、相机" in the "（%s）" slot.
        BaseDialog dialog = DialogHelper.showProtocolDialog(activity,
                bean("欢迎使用%s", "感谢使用%s，请阅读《用户协议》和《隐私政策》。我们会申请%s（%s）。%s"), callback);

        assertEquals("欢迎使用卡通头像", text(dialog, R.id.tv_regular_title));
        TextView describe = dialog.findViewById(R.id.tv_regular_describe);
        assertTrue(describe.getText().toString().contains("（存储、相机）"));
        Spanned spanned = (Spanned) describe.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Sorted by start position so the first span is the one over 《用户协议》 and the second the one
        // over 《隐私政策》.
        Arrays.sort(spans, (a, b) -> spanned.getSpanStart(a) - spanned.getSpanStart(b));
        assertEquals(2, spans.length);
        spans[0].onClick(describe);
        // The two span clicks report "protocal" and then "policy".
        spans[1].onClick(describe);

        dialog.findViewById(R.id.tv_regular_positive).performClick();
        // The positive button reports "ok" and dismisses the dialog.
        assertFalse(dialog.isShowing());
        // A second dialog with four slots and only the agreement mark; its negative button reports
        // "never" and dismisses it as well.
        BaseDialog second = DialogHelper.showProtocolDialog(activity, bean("%s", "%s%s%s%s《用户协议》"), callback);
        second.findViewById(R.id.tv_regular_negative).performClick();
        assertFalse(second.isShowing());
        assertEquals(Arrays.asList("protocal", "policy", "ok", "never"), calls);
    }

    @Test
    public void contentWithoutAgreementTextStillShows() {
        // The content has neither slots nor agreement marks and is shown unchanged.
        BaseDialog dialog = DialogHelper.showProtocolVisitorDialog(activity, bean("%s", "游客模式下仅可浏览"), callback);

        assertTrue(dialog.isShowing());
        assertEquals("游客模式下仅可浏览", text(dialog, R.id.tv_regular_describe));
    }

    @Test
    public void textDialogSettingBranchOpensSettingsAndClosesWhenGrantedOnReturn() {
        DialogBean bean = bean("开启存储权限", "保存图片需要存储权限");
        // With isSetting, the tips view shows permissionTips, and the positive button opens the
        // app's settings page while leaving the dialog open.
        bean.isSetting = true;
        bean.permissionTips = "请在设置中开启存储权限";
        bean.permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        BaseDialog dialog = DialogHelper.showTextDialog(activity, bean, callback);
        TextView tips = dialog.findViewById(R.id.tv_regular_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("请在设置中开启存储权限", tips.getText().toString());

        dialog.findViewById(R.id.tv_regular_positive).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent carries the app's package as a package: URI.
        assertEquals("package:com.torrilia.cartoon", settings.getDataString());
        assertTrue(dialog.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Returning to the activity with the permission now granted closes the dialog and reports
        // the granted permissions after "ok".
        controller.pause().resume();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("ok", "status [android.permission.READ_MEDIA_IMAGES]"), calls);
    }
}
