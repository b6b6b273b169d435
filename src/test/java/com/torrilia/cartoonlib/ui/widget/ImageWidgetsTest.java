/*
 * Drives the two before/after slider views and RoundImageView under Robolectric, then reads back
 * what they drew. Each test lays a view out at a fixed size, then either feeds it touches or runs
 * its sweep on the main looper. Slider checks go through pathStarts, which reads the recorded
 * paths off a ShadowCanvas. Round-image checks go through clipRegion, which captures the clip path
 * during draw and turns it into a Region for point tests.
 */
package com.torrilia.cartoonlib.ui.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.draw;
import static testsupport.Views.layout;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.torrilia.commonlib.ui.widget.RoundImageView;
import com.torrilia.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyPath;
import org.robolectric.shadows.ShadowPath;

import java.time.Duration;
import java.util.List;

/** The image widgets of torrilia: the before/after sliders on SizedCircleImageView, and the rounded image. */
@RunWith(RobolectricTestRunner.class)
public class ImageWidgetsTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own freshly
     * set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** x of the first point of each path drawn */
    private static float[] pathStarts(ShadowCanvas canvas) {
        // There is one entry per drawn path, in draw order, so the array order is the order the
        // assertions expect: mask first, divider second.
        float[] xs = new float[canvas.getPathPaintHistoryCount()];
        for (int i = 0; i < xs.length; i++) {
            List<ShadowPath.Point> points = ((ShadowLegacyPath) shadowOf(canvas.getDrawnPath(i))).getPoints();
            // Takes the point at index 1 of each recorded path. The expected values elsewhere,
            // such as 50 and 55 for a touch at 50, are matched against this entry.
            xs[i] = points.get(1).getX();
        }
        return xs;
    }

    @Test
    public void dragSliderSplitsAtTheTouchAndSizesOnLayout() {
        XferView slider = new XferView(activity, null);
        layout(slider, 180, 120);
        assertEquals(180, slider.viewWidth);
        assertEquals(120, slider.viewHeight);
        // After a 180-wide layout, the segment width is expected to be 10.
        assertEquals(10, slider.segmentWidth);

        long t = SystemClock.uptimeMillis();
        // A lone MOVE at x 50 with no DOWN before it is still expected to move the split. The mask
        // path should start at 50 and the divider five pixels further, at 55.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 10, 0));
        ShadowCanvas canvas = draw(slider);
        assertArrayEquals("mask left of the divider, then the divider bar", new float[]{50, 55}, pathStarts(canvas), 0);
        // x 36 is the touch x of 50 minus half of the 28-pixel width. y 60 is half of the
        // 120-pixel height.
        assertTrue(canvas.getDescription().contains("Bitmap (28 x 28) at (36,60)"));
    }

    @Test
    public void sweepSliderAnimatesItsDividerAcrossTheImage() {
        com.torrilia.cartoonlib.ui.widget.xfer.XferView sweep = new com.torrilia.cartoonlib.ui.widget.xfer.XferView(activity, null);
        layout(sweep, 200, 100);
        sweep.start();
        // Idling the main looper runs the queued sweep to its end. The divider is then expected at
        // 70% of 200, which is 140, with its bar starting at 145.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowCanvas canvas = draw(sweep);
        assertTrue("image cropped to the view", canvas.getDescription().contains("scaled to 200 x 100"));
        assertArrayEquals("swept to 70% of the width", new float[]{140, 145}, pathStarts(canvas), 0);
    }

    @Test
    public void slidersSplitUnderTheFingerInAViewAwayFromTheLeftEdge() {
        // The two slider classes share a simple name in different packages, so the second one is
        // fully qualified.
        View[] sliders = {new XferView(activity, null), new com.torrilia.cartoonlib.ui.widget.xfer.XferView(activity, null)};
        for (View slider : sliders) {
            FrameLayout parent = new FrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
            // The slider sits 40 pixels in from the parent's left edge. A touch at parent x 90 is
            // therefore x 50 in the slider's own coordinates, which is what the expected 50 and 55
            // assume.
            params.leftMargin = 40;
            parent.addView(slider, params);
            layout(parent, 200, 100);
            long t = SystemClock.uptimeMillis();
            parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 90, 10, 0));
            assertArrayEquals(new float[]{50, 55}, pathStarts(draw(slider)), 0);
        }
    }

    @Test
    public void loopingSweepStoppedThenStartedAgainMoves() {
        com.torrilia.cartoonlib.ui.widget.xfer.XferView sweep = new com.torrilia.cartoonlib.ui.widget.xfer.XferView(activity, null);
        layout(sweep, 200, 100);
        sweep.setIsLoop(true);
        sweep.start();
        sweep.stop();
        sweep.start();
        // After start, stop, start in loop mode, 750 ms of looper time must still leave a frame
        // with both paths.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertEquals("mask and divider", 2, pathStarts(draw(sweep)).length);
        sweep.stop();
    }

    /** The clip the image draws itself with, on a square canvas of the given size. */
    private static Region clipRegion(RoundImageView image, int size) {
        // A one-slot array lets the anonymous Canvas subclass hand the captured path back out of
        // clipPath.
        Path[] clip = new Path[1];
        image.draw(new Canvas(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)) {
            @Override
            public boolean clipPath(Path path) {
                // Keeps a copy rather than the argument itself, so later changes to the passed
                // path cannot alter what is tested.
                clip[0] = new Path(path);
                // Returns true without clipping the real canvas, since only the path is wanted. If
                // draw never calls clipPath, clip[0] stays null.
                return true;
            }
        });
        Region region = new Region();
        // Intersects the path with the full square, giving a region that contains(x, y) can test.
        region.setPath(clip[0], new Region(0, 0, size, size));
        return region;
    }

    @Test
    public void roundImageClipsItsCorners() {
        RoundImageView image = new RoundImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.round_radius, "10").build());
        layout(image, 100, 100);
        Region region = clipRegion(image, 100);
        // (2,2) lies about 11.3 pixels from the corner-arc centre at (10,10), which is outside the
        // radius of 10.
        assertFalse("corner outside a 10px radius", region.contains(2, 2));
        // (10,1) is on the top edge just past the curve, and (50,50) is the centre. Both must be
        // kept.
        assertTrue(region.contains(10, 1) && region.contains(50, 50));
    }

    @Test
    public void roundImageClipsToItsNewSize() {
        RoundImageView image = new RoundImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.round_radius, "10").build());
        layout(image, 100, 100);
        // Draws once at 100 so a clip for that size exists before the resize.
        draw(image);
        layout(image, 200, 200);
        Region region = clipRegion(image, 200);
        assertTrue("the whole new size", region.contains(150, 150));
        // (198,198) is about 11.3 pixels from the arc centre (190,190), so it falls outside.
        // (150,150) lies beyond the old 100-pixel square, so the clip must have been rebuilt for
        // 200.
        assertFalse("corner of the new size", region.contains(198, 198));
    }
}
