/*
 * Tests ReportActivity. Picking a reason reveals the content fields, and submitting saves a
 * ReportInfo through Bmob and shows the success layout. Reset returns to the reason list, and a
 * submit with no reason is refused with a hint toast. Saved rows are read back with an unfiltered
 * BmobQuery after idling the main looper. tearDown logs out so a user saved in one test does not
 * reach the next.
 */
package com.velnonex.ding.mine.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.common.bmob.BmobUtils;
import com.common.bmob.report.ReportInfo;
import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/** The report screen (MainActivity's report entry): a reason, details, submit → a Bmob row and the success view. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    @Test
    public void reportWithReasonAndDetailIsSavedAndShowsSuccess() {
        // Initialises Bmob before the activity is built, since submit saves through it.
        BmobUtils.INSTANCE.init("test-app-id", "k", null);
        UserInfo user = new UserInfo();
        user.setOpenId("oid-7");
        // The saved openId is expected to come back as the report row's userId.
        UserManager.getInstance().saveUserInfo(user);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();

        // Picking the third reason is what makes the detail fields visible.
        activity.binding.tvReason3.performClick();
        assertEquals(View.VISIBLE, activity.binding.layoutContent.getVisibility());
        activity.binding.reasonTypeInput.setText("冒用他人头像");
        activity.binding.otherInput.setText("wx_ann");
        activity.binding.btnSubmit.performClick();
        // Idling lets the save callback run and switch to the success layout.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.binding.layoutSuccess.getVisibility());
        List<ReportInfo> rows = new ArrayList<>();
        // The query has no filter, so expecting exactly one row requires the store to hold only
        // this test's report.
        new BmobQuery<ReportInfo>().findObjects(new FindListener<ReportInfo>() {
            @Override
            public void done(List<ReportInfo> list, BmobException e) {
                rows.addAll(list);
            }
        });
        // The find callback runs on the main looper, so rows is only filled after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.size());
        ReportInfo row = rows.get(0);
        assertEquals("oid-7", row.getUserId());
        // The stored reason is the clicked reason's own label text.
        assertEquals(activity.binding.tvReason3.getText().toString(), row.getReason());
        assertEquals("冒用他人头像", row.getInfo());
        assertEquals("wx_ann", row.getPhoneWx());
    }

    @Test
    public void resetAfterASentReportShowsOnlyTheReasons() {
        BmobUtils.INSTANCE.init("test-app-id", "k", null);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        activity.binding.tvReason3.performClick();
        // A reason alone, with both inputs empty, is enough for a successful submit.
        activity.binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.layoutSuccess.getVisibility());

        activity.binding.btnReset.performClick();
        assertEquals(View.VISIBLE, activity.binding.layoutReasons.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutSuccess.getVisibility());
    }

    @Test
    public void submitWithoutReasonIsRefusedAlsoAfterReset() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // The refusal toast text is expected to be the reportHint string.
        String hint = activity.getString(res.DialogStringRes.reportHint);

        activity.binding.btnSubmit.performClick();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        // A reason is chosen and then reset, so the later refusal proves that reset clears the
        // choice.
        activity.binding.tvReason.performClick();
        activity.binding.btnReset.performClick();
        // Clears recorded toasts so the next assertion sees only the second refusal.
        ShadowToast.reset();
        activity.binding.btnSubmit.performClick();

        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.layoutSuccess.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutReasons.getVisibility());
        // After a reset, the title is expected to switch to its choose-again wording.
        assertTrue(activity.binding.tvTitle.getText().toString().contains("重新选择"));
    }
}
