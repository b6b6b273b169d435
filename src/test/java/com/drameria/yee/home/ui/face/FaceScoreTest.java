/*
 * Drives the face-score screens under Robolectric against local servers from StandIns.start(), and
 * checks what the views show against the face answer those servers give. Each activity a test
 * opens goes through start, so that tearDown can pause, stop and destroy it. await polls a
 * condition by sleeping in real time and then advancing the main looper's clock, which gives work
 * off the main thread real time to finish while the paused Choreographer only moves when the clock
 * does. openFace initializes FaceSdkHelper and waits for a non-empty token before it launches
 * FaceActivity with the photo path in the key_path extra.
 */
package com.drameria.yee.home.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.common.util.NumberFormatUtils;
import com.common.bmob.BmobUtils;
import com.common.bmob.moment.MomentBmobHelper;
import com.common.bmob.moment.MomentInfo;
import com.drameria.yee.home.ui.face.circle.CircleActivity;
import com.drameria.yee.home.ui.face.comic.FaceHomeComicFragment;
import com.drameria.yee.home.ui.face.score.FaceActivity;
import com.drameria.yee.home.ui.face.score.view.ScaningFaceView;
import com.drameria.yee.home.ui.face.score.view.progress.FaceProgressView;
import com.drameria.yee.home.ui.face.score.view.progress.UpdateProgressBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvolia.mojinclx.main.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrilia.cartoon.R;
import com.torrilia.cartoonlib.baidu.Base64Util;
import com.torrilia.cartoonlib.baidu.BaiduFaceDetect;
import com.torrilia.cartoonlib.baidu.FileUtil;
import com.torrilia.commonlib.ui.widget.RechargeView;
import com.torrilia.facelib.baidu.BaiduTokenUtils;
import com.torrilia.facelib.baidu.FaceSdkHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.face.feature.ui.home.HomeFragment;
import app.main.pay.vip.state.VipUtils;
import payment.PaymentState;
import picker.ImagePicker;
import rank.RankAdapter;
import shared.app.module.mine.ui.presenter.MinePresenter;
import standin.StandInServers;
import testsupport.StandIns;
import testsupport.Views;

/** Face score on the Baidu stand-in: the face tab, the result, the no-face path and retry, the VIP lock, the circle. */
@RunWith(RobolectricTestRunner.class)
public class FaceScoreTest {

    /**
     * Each test gets its own servers from setUp, stopped again in tearDown. The pay test puts its
     * parameters on them.
     */
    private StandInServers servers;
    /**
     * Controllers of every activity opened through start, in opening order. tearDown walks this
     * list, so an activity built without start is never torn down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        // the scan animations repeat endlessly: frames only run when a test advances the clock
        ShadowChoreographer.setPaused(true);
        servers = StandIns.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) { // unregisters the screens from EventBus
            controller.pause().stop().destroy();
        }
        servers.stop();
    }

    /**
     * Checks done up to 500 times. Each round sleeps 10 ms of real time and advances the looper 20
     * ms, so a condition gets about 5 s of wall time and 10 s of looper time before the final
     * assertTrue fails. A condition already true passes at once, without sleeping.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Advancing the clock, and not just draining ready messages, is what lets delayed
            // callbacks and, with the Choreographer paused, animation frames run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Draws a 240×300 JPEG with a dark background, a skin-toned oval, two dark eye ovals at y 120
     * and a red mouth bar at y 200, and saves it under name in the application's cache directory.
     */
    private static File photo(String name) throws Exception {
        BufferedImage image = new BufferedImage(240, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(70, 60, 55));
        g.fillRect(0, 0, 240, 300);
        g.setColor(new Color(236, 196, 170));
        g.fillOval(40, 40, 160, 210);
        g.setColor(Color.DARK_GRAY);
        g.fillOval(80, 120, 22, 12);
        g.fillOval(138, 120, 22, 12);
        g.setColor(new Color(190, 80, 80));
        g.fillRect(100, 200, 40, 8);
        g.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /**
     * The activity is built only once BaiduTokenUtils reports a non-empty token, and await fails
     * the test if none appears. setup() takes the activity through create, start and resume before
     * the controller is recorded.
     */
    private FaceActivity openFace(File file) throws Exception {
        FaceSdkHelper.init();
        await(() -> !BaiduTokenUtils.getToken().isEmpty());
        // The same key_path extra carries the path that HomeFragment passes on in
        // otherFaceHomeOpensFaceActivityWithThePhotoOfItsPickerRequest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class).putExtra("key_path", file.getPath());
        return start(Robolectric.buildActivity(FaceActivity.class, intent).setup());
    }

    /**
     * Records the controller for tearDown and returns its activity.
     */
    private <T extends android.app.Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        return controller.get();
    }

    /**
     * Throws ClassCastException if id names a view that is not a TextView, and
     * NullPointerException if root holds no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void faceTabOfMainShowsTheFaceHomeWithItsScanRunning() throws Exception {
        MainActivity main = start(Robolectric.buildActivity(MainActivity.class).setup());
        ViewPager pager = main.binding.viewPager;
        // The cast makes the test fail with ClassCastException if the pager's current page is not
        // a FaceHomeComicFragment.
        FaceHomeComicFragment face = (FaceHomeComicFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // The fragment's view may not exist right after setup, so the test waits until getView
        // returns one.
        await(() -> face.getView() != null);
        View root = face.getView();
        assertEquals("选择照片测颜值", text(root, R.id.btnSelect));
        com.airbnb.lottie.LottieAnimationView scan = root.findViewById(R.id.scanView);
        // Waiting, not asserting at once, lets the scan animation start on a later looper step.
        await(scan::isAnimating);
    }

    @Test
    public void otherFaceHomeOpensFaceActivityWithThePhotoOfItsPickerRequest() throws Exception {
        FragmentActivity host = start(Robolectric.buildActivity(FragmentActivity.class).setup());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commitNow();
        LocalMedia media = new LocalMedia();
        media.setRealPath("/sdcard/DCIM/face.jpg");
        // A successful result for request code 82 carrying one LocalMedia is dispatched. The next
        // started activity must then be FaceActivity, with the media's real path as key_path.
        ImagePicker.INSTANCE.dispatch(82, android.app.Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // getNextStartedActivity removes the intent it returns, so a second call would see the one
        // after it.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/face.jpg", next.getStringExtra("key_path"));
    }

    /**
     * Asks the face-detect service directly for the same photo and checks the screen against that
     * answer, so the expected numbers come from the servers and are not fixed in the test.
     */
    @Test
    public void photoShowsScoreAgeAndTheSixBarsOfTheStandInAnswer() throws Exception {
        File file = photo("face.jpg");
        // The token and the Base64 of the JPEG bytes go to BaiduFaceDetect.face. The first entry
        // of result.face_list is the face whose values are compared below.
        JsonObject face = JsonParser.parseString(BaiduFaceDetect.face(token(), Base64Util.encode(Files.readAllBytes(file.toPath())))).getAsJsonObject()
                .getAsJsonObject("result").getAsJsonArray("face_list").get(0).getAsJsonObject();
        FaceActivity activity = openFace(file);
        ScaningFaceView view = activity.findViewById(R.id.view_scanning);
        await(() -> view.resultContainer.getVisibility() == View.VISIBLE);

        double beauty = face.get("beauty").getAsDouble();
        // Below 40 the score is beauty × 1.5, otherwise 67 + beauty × 0.33. So 30 gives 45, while
        // 40 itself takes the second branch and gives about 80.2. 0.33f is a float widened to
        // double, so 60 gives about 86.8000008 before NumberFormatUtils.format turns it into text.
        String score = NumberFormatUtils.format(beauty < 40 ? beauty * 1.5 : 67 + beauty * 0.33f);
        String summary = view.highlightText.getText().toString();
        assertTrue(summary, summary.startsWith("颜值：" + score + " 分"));
        assertTrue(summary, summary.contains("年龄：" + face.get("age").getAsInt()));
        // 150 steps of 20 ms advance the looper 3 s, a second past the fill time.
        for (int frame = 0; frame < 150; frame++) { // the bars fill in 2 s
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // bars, prefixes and probabilities are parallel arrays: index i pairs a view, the start
        // its title must have and the value its percentage must show. The glasses prefix is empty
        // because its title is checked by its ending at the end of the test.
        FaceProgressView[] bars = {view.emotionView, view.expressionView, view.leftEyeView, view.rightEyeView, view.glassesView, view.raceView};
        String[] prefixes = {"情绪", "表情", "左眼", "右眼", "", "人种"};
        double[] probabilities = {
                face.getAsJsonObject("emotion").get("probability").getAsDouble(),
                face.getAsJsonObject("expression").get("probability").getAsDouble(),
                face.getAsJsonObject("eye_status").get("left_eye").getAsDouble(),
                face.getAsJsonObject("eye_status").get("right_eye").getAsDouble(),
                face.getAsJsonObject("glasses").get("probability").getAsDouble(),
                face.getAsJsonObject("race").get("probability").getAsDouble()};
        for (int i = 0; i < bars.length; i++) {
            assertTrue(bars[i].title.getText().toString().startsWith(prefixes[i]));
            // The cast truncates after a double multiply, so 0.987 shows 98%. 0.29 shows 28%,
            // because 0.29 × 100 is 28.999999999999996.
            assertEquals((int) (probabilities[i] * 100) + "%", bars[i].percentText.getText().toString());
        }
        assertTrue(view.glassesView.title.getText().toString().endsWith("眼镜"));
        // No cartoon_pay parameter is put in this test, and the unlock mask must stay hidden.
        assertFalse(activity.<RechargeView>findViewById(R.id.view_un_lock_mask).isVisible());
    }

    @Test
    public void summaryWithTheMarkShowsTheScoreInItsPlace() {
        // Builds the view directly, with no scan, to check only the substitution of beautyScore.
        ScaningFaceView view = new ScaningFaceView(Robolectric.buildActivity(android.app.Activity.class).setup().get(), null);
        view.beautyScore = "88.5";
        // The mark is a question mark with one space on each side. That three-character run
        // becomes 88.5, so the masked line turns into the score followed by its unit.
        view.highlightKeyword("颜值： ?  分\n年龄：25", true); // the summary with the score masked
        assertEquals("颜值：88.5 分\n年龄：25", view.highlightText.getText().toString());
    }

    @Test
    public void progressBarWithoutBackgroundAttributesTakesItsDefaultColours() {
        // Built with no AttributeSet, the bar and its label must fall back to defaultBackground
        // and defaultLabelBackground. The casts fail if either background is not a ColorDrawable.
        UpdateProgressBar bar = new UpdateProgressBar(RuntimeEnvironment.getApplication(), null);
        assertEquals(bar.defaultBackground, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(bar.defaultLabelBackground, ((ColorDrawable) bar.label.getBackground()).getColor());
    }

    @Test
    public void fileReadAsTextKeepsACharacterAcrossAChunkEnd() throws Exception {
        // 10239 one-byte characters put the three UTF-8 bytes of the first Chinese character at
        // offsets 10239 to 10241, across the 10240-byte mark. The text read back must equal the
        // original, both characters included.
        String text = "a".repeat(10239) + "颜值";
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertEquals(text, FileUtil.readFileAsString(file.getPath()));
    }

    /**
     * Same init and wait as openFace, but it returns the token so the test can call the detect
     * service itself.
     */
    private String token() throws Exception {
        FaceSdkHelper.init();
        await(() -> !BaiduTokenUtils.getToken().isEmpty());
        return BaiduTokenUtils.getToken();
    }

    @Test
    public void noFaceShowsTheToastAndFailedStateAndTheRetriedPhotoIsScored() throws Exception {
        // The file holds plain text under a .jpg name, so no face can be found in it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.jpg");
        Files.write(file.toPath(), "no picture here".getBytes());
        FaceActivity activity = openFace(file);
        ScaningFaceView view = activity.findViewById(R.id.view_scanning);
        // await fails the test if the view's hasError field never turns true.
        await(() -> view.hasError);
        assertEquals("未检测到人脸，请检查后重新尝试", ShadowToast.getTextOfLatestToast());
        // On failure the result stays INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view.resultContainer.getVisibility());

        // tapping the photo picks again; the picked photo is scored
        view.findViewById(R.id.face_photo).performClick();
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        // setPath, not setRealPath as in the picker test, carries the retry photo's location.
        media.setPath(photo("retry.jpg").getPath());
        // The pick is delivered through the static PictureSelectionConfig.listener, which the tap
        // must have set. A null listener would throw NullPointerException here.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        await(() -> view.resultContainer.getVisibility() == View.VISIBLE);
        // A successful retry must also clear hasError left over from the first attempt.
        assertFalse(view.hasError);
    }

    @Test
    public void payOnAndNoVipLocksTheScoreUntilThePaidEvent() throws Exception {
        // cartoon_pay=1 on the pay server, then MinePresenter.preload, and the wait on
        // VipUtils.isPayEnabled all come before the screen opens, so the screen sees payment
        // enabled.
        servers.pay.putParam("cartoon_pay", "1");
        MinePresenter.preload();
        await(VipUtils::isPayEnabled);
        FaceActivity activity = openFace(photo("face.jpg"));
        ScaningFaceView view = activity.findViewById(R.id.view_scanning);
        RechargeView lock = activity.findViewById(R.id.view_un_lock_mask);
        await(lock::isVisible);
        // While locked, the summary shows the masked mark and does not contain the real
        // beautyScore.
        assertTrue(view.highlightText.getText().toString().contains(" ? "));
        assertFalse(view.highlightText.getText().toString().contains(view.beautyScore));
        // the summaries with the score, the six bars and the face shape lie under the lock's opaque page
        Views.layout(activity.getWindow().getDecorView(), 1080, 1920);
        // Alpha 0xFF means the lock's background colour is fully opaque.
        assertEquals(0xFF, ((ColorDrawable) lock.getBackground()).getAlpha());
        for (int id : new int[]{R.id.ai_content, R.id.ai_title, R.id.emotion, R.id.expression, R.id.lefteye, R.id.righteye, R.id.glasses, R.id.race, R.id.face_type}) {
            // The resource entry name labels a failing assertion with the id that lies outside the
            // lock.
            assertTrue(activity.getResources().getResourceEntryName(id), covers(lock, activity.findViewById(id)));
        }

        PaymentState.INSTANCE.setPaid(true);
        // idle runs only what is already due, without moving the clock, so the unlock has to
        // follow the paid state with no delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isVisible());
        assertTrue(view.highlightText.getText().toString().startsWith("颜值：" + view.beautyScore));
    }

    /**
     * Three moments are saved one at a time. The default list must show them newest first, and the
     * month tab must order them by score: Bob 93.2, Ann 81.5, Cid 76.0.
     */
    @Test
    public void circleListsNewestMomentsFirstAndTheMonthRankingByScore() throws Exception {
        BmobUtils.INSTANCE.init("test-app-id", "k", null);
        // Draining the looper after init runs anything init posted to the main thread before the
        // first save.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> saved = new ArrayList<>();
        for (Object[] row : new Object[][]{{"Ann", 81.5}, {"Bob", 93.2}, {"Cid", 76.0}}) {
            // Each row gives the nick and the score. The user id is u- plus the nick, and the text
            // is the score's label followed by the score.
            MomentBmobHelper.INSTANCE.save("u-" + row[0], "", (String) row[0], "", "颜值" + row[1], (double) row[1],
                    new com.common.bmob.BmobListener<String>() {
                        public void onSuccess(String id) {
                            saved.add(id);
                        }

                        public void onFailed(String error) {
                        }
                    });
            // Waiting until saved holds one id per row so far (1, 2, then 3) keeps the saves
            // strictly in order, which makes Cid the newest. A failed save is ignored, so it shows
            // up as an await timeout.
            await(() -> saved.size() == Arrays.asList("Ann", "Bob", "Cid").indexOf(row[0]) + 1);
        }
        CircleActivity activity = start(Robolectric.buildActivity(CircleActivity.class).setup());
        RecyclerView list = activity.findViewById(R.id.circle_list);
        RankAdapter adapter = (RankAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 3);
        // Cid, saved last, must lead the default list.
        assertEquals(Arrays.asList("Cid", "Bob", "Ann"), nicks(adapter));

        android.widget.LinearLayout tabs = activity.findViewById(R.id.circle_tabs);
        assertEquals("月榜", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        // Awaited, since the reorder need not land on the click itself.
        await(() -> nicks(adapter).equals(Arrays.asList("Bob", "Ann", "Cid")));
    }

    /**
     * True when view's vertical span lies inside the lock's. With the lock at top 200 and height
     * 1500, a view at 400 with height 300 ends at 700 and is covered, but one at 1600 ends at
     * 1900, past 1700, and is not. Horizontal position is not compared.
     */
    private static boolean covers(View lock, View view) {
        int lockTop = top(lock);
        int viewTop = top(view);
        return viewTop >= lockTop && viewTop + view.getHeight() <= lockTop + lock.getHeight();
    }

    /**
     * Adds each ancestor's top minus its scroll offset until the parent is no longer a View. A
     * view at 50 inside a parent at 100 scrolled by 30 gets 50 + 100 − 30 = 120.
     */
    private static int top(View view) { // in the window, as scrolled
        int top = view.getTop();
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            top += ((View) parent).getTop() - ((View) parent).getScrollY();
        }
        return top;
    }

    /**
     * Collects getUserNick in adapter order, so the result can be compared with a list through
     * equals.
     */
    private static List<String> nicks(RankAdapter adapter) {
        List<String> nicks = new ArrayList<>();
        for (MomentInfo info : adapter.getData()) {
            nicks.add(info.getUserNick());
        }
        return nicks;
    }
}
