/*
 * Runs ImagePicker through one register, launch, dispatch and unregister cycle on a Robolectric
 * activity. It checks which screen is started and which values reach the callback. A successful
 * result must deliver the media's real file path rather than its content URI. A cancelled result
 * with no data must deliver null.
 */
package picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The picker opens PictureSelector for a request code and hands the picked file's path to the callback registered for it. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    @Test
    public void pickedPathReachesTheCallbackOfItsRequestCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> paths = new ArrayList<>();
        ImagePicker.INSTANCE.register(82, paths::add);

        ImagePicker.INSTANCE.launch(activity, 82);
        // Robolectric records the startActivityForResult call instead of running PictureSelector,
        // so the test reads the intent back from the shadow.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(82, started.requestCode);

        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        media.setRealPath("/sdcard/DCIM/face.jpg");
        // The result intent is built by PictureSelector itself, so dispatch has to read the list
        // the way the library packs it.
        ImagePicker.INSTANCE.dispatch(82, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // A cancel carrying no intent must still reach the callback, which the second, null entry
        // of the expected list checks.
        ImagePicker.INSTANCE.dispatch(82, Activity.RESULT_CANCELED, null);
        // ImagePicker.INSTANCE outlives this test, so the callback for 82 is dropped to keep later
        // tests from feeding this list.
        ImagePicker.INSTANCE.unregister(82);

        assertEquals(java.util.Arrays.asList("/sdcard/DCIM/face.jpg", null), paths);
    }
}
