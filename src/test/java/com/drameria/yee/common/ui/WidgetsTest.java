/*
 * Builds the shared custom views directly from Robolectric attribute sets, lays them out, then
 * draws or touches them and checks paint, shader, span, layout and transform state. Drawing goes
 * through a ShadowCanvas from testsupport.Views.draw, or an anonymous Canvas when a call's
 * arguments must be captured. Text animations are advanced by running main-looper tasks one at a
 * time, and gestures are fed as synthetic MotionEvents. Tests that change static view state, such
 * as NormalHeadView.immersiveMode or TextAutoSmallView.fontScale, set it explicitly, and the
 * header test restores it in finally.
 */
package com.drameria.yee.common.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Views.draw;
import static testsupport.Views.layout;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.framework.ui.head.NormalHeadView;
import com.base.framework.ui.tab.AppTabView;
import com.base.framework.ui.tab.MainBottomLabView;
import com.base.framework.ui.text.autosmall.TextAutoSmallView;
import com.drameria.yee.common.ui.circleprogress.CircleProgressView;
import com.drameria.yee.common.ui.circleprogress.HorizionlProgressView;
import com.drameria.yee.common.ui.scrollview.MNestedScrollVIew;
import com.drameria.yee.common.ui.snapRecyclerView.SnapRecyclerView;
import com.drameria.yee.common.ui.text.gradient.GradientTextView;
import com.drameria.yee.common.ui.text.jump.TextJumpView;
import com.drameria.yee.common.ui.text.shimmer.MyShimmerTextView;
import com.drameria.yee.common.ui.text.stroke.StrokeTextView;
import com.drameria.yee.common.ui.text.time.TimerTextView;
import com.drameria.yee.common.ui.zoom.ZoomView;
import com.torrilia.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.util.Arrays;
import java.util.List;

import model.TabItem;
import navigation.TabConfig;

/** The common text, progress, touch and list widgets, the header and the tab bar, built as the layout inflater builds them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * A fresh started Activity for each test instance is the context for every widget.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void textEffectsPaintGradientAndStroke() {
        GradientTextView gradient = new GradientTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "VIP").build());
        layout(gradient, 200, 60);
        // Layout alone is expected to put a LinearGradient shader on the text paint.
        assertTrue(gradient.getPaint().getShader() instanceof LinearGradient);
        // A non-zero corner radius with stroke width 1 makes draw paint exactly one round-rect
        // border, and its rect must equal the view's bounds field.
        gradient.cornerRadius = 8;
        gradient.strokeWidth = 1;
        ShadowCanvas canvas = draw(gradient);
        assertEquals(1, canvas.getRoundRectPaintHistoryCount());
        assertEquals(gradient.bounds, canvas.getDrawnRoundRect(0).rect);

        StrokeTextView stroke = new StrokeTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Hi").build());
        stroke.setLayoutParams(new ViewGroup.LayoutParams(200, 60));
        layout(stroke, 200, 60);
        canvas = draw(stroke);
        // The outline view mirrors the text with a STROKE paint; drawing issues two text calls,
        // outline first, then the fill.
        assertEquals("Hi", stroke.outlineView.getText().toString());
        assertEquals("outline, then the text", 2, canvas.getTextHistoryCount());
        assertEquals(Paint.Style.STROKE, stroke.outlineView.getPaint().getStyle());

        TimerTextView timer = new TimerTextView(activity, null);
        // getTimeLong is endTime minus startTime: 4000 - 1000 = 3000.
        timer.startTime = 1000;
        timer.endTime = 4000;
        assertEquals(3000, timer.getTimeLong());
    }

    @Test
    public void gradientTextIsFilledAgainAfterItsBorder() {
        GradientTextView gradient = new GradientTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "VIP").build());
        layout(gradient, 200, 60);
        gradient.cornerRadius = 8;
        // Drawing the border switches the paint's style; it must be FILL again afterwards, or the
        // next frame's text would be drawn as an outline.
        draw(gradient);
        assertEquals("the next frame's text", Paint.Style.FILL, gradient.getPaint().getStyle());
    }

    @Test
    public void shimmerSweepsItsGradientFrameByFrame() {
        // Shimmer views from two packages are held to the same sweep expectations.
        MyShimmerTextView drameria = new MyShimmerTextView(activity, null);
        com.torrilia.commonlib.ui.widget.text.MyShimmerTextView torrilia =
                new com.torrilia.commonlib.ui.widget.text.MyShimmerTextView(activity, null);
        for (TextView view : new TextView[]{drameria, torrilia}) {
            view.setText("shimmer");
            layout(view, 200, 40);
            // Two draws must move the shader's x translation by 40 in total.
            float[] before = translation(view);
            draw(view);
            draw(view);
            assertEquals(before[Matrix.MTRANS_X] + 40, translation(view)[Matrix.MTRANS_X], 0.01);
        }
        // With animation off, drawing again must leave shimmerOffset at 40, the distance covered
        // by the two animated draws.
        drameria.setAnimating(false);
        draw(drameria);
        assertEquals(40, drameria.shimmerOffset);
    }

    /**
     * Returns the nine values of the shader's local matrix; index MTRANS_X holds the horizontal
     * shift.
     */
    private static float[] translation(TextView view) {
        Matrix matrix = new Matrix();
        view.getPaint().getShader().getLocalMatrix(matrix);
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Test
    public void textJumpViewsLiftTheirLettersInAWave() {
        // autoStart begins the wave when the view is built, and reverse runs it from the last
        // letter.
        TextJumpView jump = new TextJumpView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Loading")
                .addAttribute(R.attr.autoStart, "true")
                .addAttribute(R.attr.reverse, "true").build());
        int[] lifts = firstLifts(jump);
        // Index 6 is the last letter of Loading and index 0 the first.
        assertTrue("reverse: the last letter jumps first", lifts[6] > 0 && lifts[0] == 0);
        jump.stopJump();
        // stopJump removes every jump span from all seven letters.
        assertEquals(0, ((Spanned) jump.getText()).getSpans(0, 7, MetricAffectingSpan.class).length);

        com.norbeno.frameworklib.widget.text.jump.TextJumpView helper =
                new com.norbeno.frameworklib.widget.text.jump.TextJumpView(activity);
        helper.setText("Wait");
        // The framework variant runs forward: the first letter of Wait lifts while the fourth is
        // still down.
        helper.animateText();
        lifts = firstLifts(helper);
        assertTrue(lifts[0] > 0 && lifts[3] == 0);
    }

    @Test
    public void textJumpStartedAgainEndsTheFirstJump() {
        TextJumpView jump = new TextJumpView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Loading").build());
        // Starting twice and then stopping must still bring the first run's spans back to the
        // baseline within 20 frames, so a restart cannot leave letters raised.
        jump.start();
        // The first run's spans are kept so they can be checked after the restart.
        MetricAffectingSpan[] first = ((Spanned) jump.getText()).getSpans(0, 7, MetricAffectingSpan.class);
        jump.start();
        jump.stopJump();
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        for (MetricAffectingSpan span : first) {
            TextPaint paint = new TextPaint();
            span.updateDrawState(paint);
            assertEquals(0, paint.baselineShift);
        }
    }

    /** each letter's lift at the first animation frame where one is off the baseline */
    private static int[] firstLifts(TextView view) {
        Spanned text = (Spanned) view.getText();
        // The same span objects are sampled after every frame, so the lifts reflect what the
        // animation has set on them.
        MetricAffectingSpan[] spans = text.getSpans(0, text.length(), MetricAffectingSpan.class);
        int[] lifts = new int[spans.length];
        // Stops after 20 frames or as soon as any letter is lifted; an all-zero result means no
        // lift was seen.
        for (int frame = 0; frame < 20 && Arrays.stream(lifts).allMatch(l -> l == 0); frame++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            for (int i = 0; i < spans.length; i++) {
                TextPaint paint = new TextPaint();
                spans[i].updateDrawState(paint);
                // A lift is the negated baselineShift, so a shift of -5 is a lift of 5.
                lifts[i] = -paint.baselineShift;
            }
        }
        return lifts;
    }

    @Test
    public void textAutoSmallShrinksWithALargeFontScale() {
        RuntimeEnvironment.setFontScale(1.5f);
        // Cleared so the view reads the 1.5 scale set above instead of a value kept from an
        // earlier view.
        TextAutoSmallView.fontScale = 0;
        TextAutoSmallView view = new TextAutoSmallView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textSize, "20px").build());
        // 20 - (1.5 - 1) * 20 * 0.6
        assertEquals(14f, view.getTextSize(), 0.01);
    }

    @Test
    public void progressViewsDrawTheirShare() {
        CircleProgressView circle = new CircleProgressView(activity, null);
        layout(circle, 200, 200);
        // At 90 degrees the arc is 190 px wide inside the 200 px view with stroke width 10, inset
        // by half the stroke, 5 px, on each side.
        circle.setAngle(90);
        float[] arc = new float[3];
        // The anonymous Canvas keeps drawArc's width, sweep and stroke width for the assertion.
        circle.draw(new Canvas() {
            @Override
            public void drawArc(float l, float t, float r, float b, float start, float sweep, boolean center, Paint paint) {
                arc[0] = r - l;
                arc[1] = sweep;
                arc[2] = paint.getStrokeWidth();
            }
        });
        assertArrayEquals(new float[]{190, 90, 10}, arc, 0);

        HorizionlProgressView bar = new HorizionlProgressView(activity, null);
        layout(bar, 200, 20);
        // Progress 25 gives a background line ending at 200 and a progress line ending at 50, a
        // quarter of the 200 px width.
        bar.progress = 25;
        ShadowCanvas canvas = draw(bar);
        assertEquals(2, canvas.getLinePaintHistoryCount());
        assertEquals(200f, canvas.getDrawnLine(0).stopX, 0);
        assertEquals(50f, canvas.getDrawnLine(1).stopX, 0);
    }

    @Test
    public void zoomViewPansPinchesAndRotates() {
        ZoomView zoom = new ZoomView(activity, null);
        long t = SystemClock.uptimeMillis();
        // A one-finger drag from (10, 10) to (30, 40) must translate the view by (20, 30).
        zoom.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        zoom.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 40, 0));
        zoom.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 30, 40, 0));
        assertEquals(20f, zoom.getTranslationX(), 0);
        assertEquals(30f, zoom.getTranslationY(), 0);

        // The second finger goes down at (100, 0), 100 px from the first at the origin, then moves
        // to (0, 200), 200 px away at a right angle, so the scale doubles and the rotation is 90
        // degrees.
        zoom.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 0));
        zoom.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 200));
        assertEquals(2f, zoom.getScaleX(), 0.001);
        // Adding 360 before the modulo maps a negative angle such as -270 to 90.
        assertEquals(90f, (zoom.getRotation() + 360) % 360, 0.001);

        MNestedScrollVIew scroll = new MNestedScrollVIew(activity, null);
        // With intercept on, the scroll view must not consume the down event.
        scroll.setIntercept(true);
        assertFalse(scroll.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }

    @Test
    public void zoomViewPansWhenItsParentDeliversTheDrag() {
        FrameLayout parent = new FrameLayout(activity);
        ZoomView zoom = new ZoomView(activity, null);
        parent.addView(zoom, new ViewGroup.LayoutParams(100, 100));
        layout(parent, 100, 100);
        long t = SystemClock.uptimeMillis();
        // Same drag as above, but dispatched through a parent FrameLayout, so the parent must
        // still pass the move on to ZoomView.
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 40, 0));
        assertEquals(20f, zoom.getTranslationX(), 0);
        assertEquals(30f, zoom.getTranslationY(), 0);
    }

    /** first finger at the origin, second at (x, y) */
    private static MotionEvent twoFingers(int action, float x, float y) {
        // Pointer ids 0 and 1; the first finger's coordinates stay at the origin.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[1].x = x;
        coords[1].y = y;
        long t = SystemClock.uptimeMillis();
        // Two pointers, no meta or button state, and precision 1 on both axes.
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void snapRecyclerViewReportsThePageItSnapsTo() {
        SnapRecyclerView list = new SnapRecyclerView(activity, null);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Ten items 60 px wide in a 100 px wide list.
                item.setLayoutParams(new RecyclerView.LayoutParams(60, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        int[] snapped = {-1};
        // Kotlin function type: it gets the snapped position and must return Unit.
        list.snapListener = position -> {
            snapped[0] = position;
            return kotlin.Unit.INSTANCE;
        };
        layout(list, 100, 100);
        // A 5000 px/s fling along x must snap one page on, to position 1, not further.
        assertTrue(list.fling(5000, 0));
        assertEquals(1, snapped[0]);
    }

    @Test
    public void headerWithoutMarginDropsTheTopMarginItIsGiven() {
        NormalHeadView head = new NormalHeadView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hasMargin, "false").build());
        // Match-parent width, wrap-content height, and a 24 px top margin that hasMargin false
        // must reset to 0 once the header is added to a parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = 24;
        new LinearLayout(activity).addView(head, params);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) head.getLayoutParams()).topMargin);
    }

    @Test
    public void immersiveHeaderStillHidesItsBackButtonAndDivider() {
        // Static flag shared by every NormalHeadView; finally resets it and statusBarHeight for
        // later tests.
        NormalHeadView.immersiveMode = true;
        try {
            NormalHeadView head = new NormalHeadView(activity, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.showReturn, "false").addAttribute(R.attr.showDivider, "false").build());
            // Even in immersive mode, showReturn and showDivider set to false hide the back button
            // and the divider.
            assertEquals(View.GONE, head.findViewById(res.Ids.back).getVisibility());
            assertEquals(View.GONE, head.findViewById(res.Ids.divider).getVisibility());
        } finally {
            NormalHeadView.immersiveMode = false;
            NormalHeadView.statusBarHeight = 0;
        }
    }

    @Test
    public void tabBarGivenNewItemsShowsOnlyThose() {
        MainBottomLabView bar = new MainBottomLabView(activity, null);
        List<TabItem> tabs = TabConfig.INSTANCE.getTabs();
        bar.setTabItems(tabs);
        // Setting a second list replaces the first: only the one tab at index 1 remains, with its
        // own title.
        bar.setTabItems(tabs.subList(1, 2));
        assertEquals(1, bar.getChildCount());
        assertEquals("我的", ((AppTabView) bar.getChildAt(0)).titleView.getText().toString());
    }
}
