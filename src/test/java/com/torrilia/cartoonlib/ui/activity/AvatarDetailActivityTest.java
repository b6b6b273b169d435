/*
 * Writes three small files to the cache directory, starts AvatarDetailActivity on index 2 through
 * its static start() from a host activity, and builds the activity from the queued intent. It then
 * moves the pager to page 1 and checks that currentIndex follows. Finally it taps download, polls
 * the main looper until the success toast appears, and checks that the image folder holds one .jpg
 * with the second file's bytes.
 */
package com.torrilia.cartoonlib.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.common.util.ImageDirUtils;
import com.comm.regular.PermissionHelper;
import com.torrilia.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.base.core.util.ContextProvider;
import isay.bmoblib.appmm.cartoon.AvatarImage;

/** The avatar pager saves the current image into the image folder and follows the page index. */
@RunWith(RobolectricTestRunner.class)
public class AvatarDetailActivityTest {

    /**
     * The toast text the download must end with; the poll below stops as soon as it appears.
     */
    private static final String SAVED = "下载成功，已保存到手机相册";

    @Test
    public void savesTheCurrentImageAndFollowsThePage() throws Exception {
        // The click guard's state is cleared before this test's first click.
        testsupport.ClickGuard.reset();
        Application app = RuntimeEnvironment.getApplication();
        ContextProvider.init(app);
        // Grants the permissions that PermissionHelper lists, so the download is not stopped by a
        // permission request.
        shadowOf(app).grantPermissions(PermissionHelper.getPermissions(app, false));
        List<AvatarImage> images = new ArrayList<>();
        byte[][] bytes = new byte[3][];
        for (int i = 0; i < 3; i++) {
            File file = new File(app.getCacheDir(), "avatar" + i + ".jpg");
            // The last byte is the index, so the three files differ and the saved bytes show which
            // page was downloaded.
            bytes[i] = new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) i};
            Files.write(file.toPath(), bytes[i]);
            // Each image refers to its file by a file: URI.
            images.add(new AvatarImage(null, "男生", file.toURI().toString(), i));
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start() only records an intent on the host; the next two lines replay that intent to
        // build the activity with index 2 and the list.
        AvatarDetailActivity.start(host, 2, images);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AvatarDetailActivity activity = Robolectric.buildActivity(AvatarDetailActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.view_pager_photo);
        assertEquals(2, activity.currentIndex);
        pager.setCurrentItem(1);
        assertEquals(1, activity.currentIndex);

        activity.findViewById(R.id.photo_lay_download).performClick();
        // Polls up to 300 times, idling and then sleeping 10 ms each round, which is about 3 s for
        // the save to finish on its own thread.
        for (int i = 0; i < 300 && !SAVED.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
        File[] saved = new File(ImageDirUtils.getImageDir()).listFiles();
        // Exactly one file is expected, so the image folder must hold nothing else when the test
        // starts.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertArrayEquals(bytes[1], Files.readAllBytes(saved[0].toPath()));
    }
}
