/*
 * Runs InviteDialog on a Robolectric FragmentActivity and checks its buttons. Saving writes one
 * JPEG to ImageDirUtils' folder, shows a toast and sends a media-scan broadcast. The WeChat and QQ
 * buttons only toast when those apps are absent. A save tapped without the permissions still
 * writes the file once the permission answer reaches the activity after the dialog has closed. Two
 * native-graphics tests call WxShareHelper directly and pass as long as nothing throws.
 */
package app.main.module.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.common.util.ImageDirUtils;
import com.comm.regular.PermissionHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;
import com.torrilia.cartoon.R;
import com.torrilia.commonlib.wx.share.WxShareHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.base.core.util.ContextProvider;
import app.face.launcher.ResourceIds;

/** The share dialog: save image, WeChat/QQ absent, the permission answer that comes after it closed, and WeChat's picture shares. */
@RunWith(RobolectricTestRunner.class)
public class InviteDialogTest {

    private Application app;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Done before any dialog is shown, so code that reads ContextProvider finds the test
        // application.
        ContextProvider.init(app);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * A solid 60x40 bitmap. Its width of 60 is what assertSavedOnce reads back after decoding the
     * saved file.
     */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /**
     * Idling before the click lets the pending fragment transaction create the dialog's view.
     * Idling after it runs the posted work before the asserts.
     */
    private static void click(InviteDialog dialog, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File[] imageFolder() {
        // listFiles gives null while the folder does not exist yet, which counts here as zero
        // files.
        File[] files = new File(ImageDirUtils.getImageDir()).listFiles();
        return files == null ? new File[0] : files;
    }

    /** One JPEG of the shared picture in the image folder, announced to the media scanner. */
    private void assertSavedOnce() throws IOException {
        File[] files = imageFolder();
        assertEquals(1, files.length);
        byte[] head = new byte[3];
        try (FileInputStream in = new FileInputStream(files[0])) {
            // read must fill all three bytes. The header check that follows fails for a PNG or any
            // other format.
            assertEquals(3, in.read(head));
        }
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, head);
        // Decoding the file and checking the width of 60 ties it to picture(), not just to any
        // JPEG.
        assertEquals(60, BitmapFactory.decodeFile(files[0].getPath()).getWidth());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The scan broadcast must be the latest one sent, and its data must be the saved file's
        // Uri.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(files[0]), scan.getData());
    }

    @Test
    public void saveImageWritesJpegInImageFolder() throws IOException {
        // The permissions are granted up front, so the tap saves at once instead of asking.
        shadowOf(app).grantPermissions(PermissionHelper.getPermissions(app, false));
        InviteDialog dialog = InviteDialog.show(activity, picture(), activity.getSupportFragmentManager());
        click(dialog, ResourceIds.lay_invite_save_photo);

        assertSavedOnce();
        // The dialog dismisses itself after saving.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void weChatAndQqAbsentShareNothing() {
        shadowOf(app).grantPermissions(PermissionHelper.getPermissions(app, false));
        // A plain TextView serves as the card; this show overload takes a view instead of a
        // bitmap.
        TextView card = new TextView(activity);
        card.setText("颜值 92.8");
        click(InviteDialog.show(activity, card, activity.getSupportFragmentManager()), ResourceIds.lay_invite_wx);
        // No WeChat is installed under Robolectric, so the not-installed string is the latest
        // toast.
        assertEquals(app.getString(R.string.str_no_wx_install), ShadowToast.getTextOfLatestToast());

        click(InviteDialog.show(activity, card, activity.getSupportFragmentManager()), ResourceIds.lay_invite_qq_zone);
        assertEquals(Tencent.QQ_NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
        // Neither share may leave a file in the image folder.
        assertEquals(0, imageFolder().length);
    }

    @Test
    public void permissionGrantedAfterTheDialogClosedStillSaves() throws IOException {
        // Nothing is granted here, so the save tap requests the permissions instead of saving.
        InviteDialog dialog = InviteDialog.show(activity, picture(), activity.getSupportFragmentManager());
        click(dialog, ResourceIds.lay_invite_save_photo);
        assertFalse(dialog.isAdded());
        // At this point the dialog is gone and nothing has been saved yet.
        assertEquals(0, imageFolder().length);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
        // Grants the permissions and delivers the answer to the activity as the system would. The
        // request code from the last request routes it back to the waiting save.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Runs the save that the permission result queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertSavedOnce();
    }

    /** Native graphics, as on a device: a picture already 150 px wide is scaled to itself for its thumbnail. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weChatSharesOfAPictureAsWideAsTheThumbnailGoThrough() throws IOException {
        File file = new File(app.getCacheDir(), "thumb-wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A PNG exactly 150 px wide, so scaling it to the thumbnail width leaves its size
            // unchanged.
            Bitmap.createBitmap(150, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WxShareHelper helper = WxShareHelper.getInstance();
        helper.regToWx(activity, "YOUR_WX_APP_ID");
        // Neither share is asserted on: the test passes when both calls return without throwing.
        helper.shareImg(activity, file.getPath(), null, 0, SendMessageToWX.Req.WXSceneSession);
        helper.shareEmojiImg(file.getPath());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weChatEmojiShareOfAFileThatIsNoPictureEndsQuietly() throws IOException {
        File file = new File(app.getCacheDir(), "not-a-picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file has a .png name but holds text bytes, so decoding it yields no bitmap.
            out.write("text".getBytes());
        }
        WxShareHelper.getInstance().regToWx(activity, "YOUR_WX_APP_ID");
        // Passes if the emoji share returns without throwing.
        WxShareHelper.getInstance().shareEmojiImg(file.getPath());
    }
}
