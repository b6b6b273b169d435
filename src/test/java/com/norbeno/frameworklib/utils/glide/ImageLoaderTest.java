/*
 * Writes small PNGs into the cache directory and loads them through ImageLoader. It polls the main
 * looper between 20 ms real sleeps for up to 250 rounds, about 5 s, because Glide answers on the
 * main thread. One test checks the picture comes back scaled to the ImageView's 40×20 size. The
 * other checks that loadBitmap calls onSuccess for an existing file and onFailure for a missing
 * one.
 */
package com.norbeno.frameworklib.utils.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** ImageLoader shows a local image file in an ImageView, through GlideApp and the app's Glide module. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void loadsLocalFileIntoImageView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageView view = new ImageView(context);
        // With no layout pass, these 40×20 layout params are the only size Glide can take, and the
        // 20×10 picture must come back scaled to exactly that.
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 20));

        ImageLoader.load(context, view, file.getPath());
        // Stops as soon as a drawable appears. On timeout the loop falls through, and the
        // assertions below fail.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
    }

    @Test
    public void loadBitmapAnswersWithPictureOrFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "comic.png");
        ImageIO.write(new BufferedImage(12, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        List<Object> answers = new ArrayList<>();
        ImageLoader.LoadCallback callback = new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                answers.add(bitmap.getWidth());
            }

            @Override
            public void onFailure() {
                answers.add("failed");
            }
        };

        ImageLoader.loadBitmap(context, file.getPath(), callback);
        // The path names a file never written, which must reach onFailure.
        ImageLoader.loadBitmap(context, new File(context.getCacheDir(), "missing.png").getPath(), callback);
        for (int i = 0; i < 250 && answers.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The order of answers isn't checked, since the two loads may finish in either order.
        // onSuccess records the width, 12.
        assertTrue(answers.contains(12));
        assertTrue(answers.contains("failed"));
    }
}
