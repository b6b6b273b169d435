/*
 * Shows a scanning animation over a captured photo, then fills the same view with a face-analysis
 * result. initViews looks up the child views and sizes the scan layout. setPhoto loads the image,
 * showResult starts the scan, and showBaiduResult stops it and hands the result to bindResult.
 * bindResult fills a summary, a detail paragraph and progress bars; if no face is found it sets
 * analysisFailed, which makes a tap on the photo relaunch the image picker. refreshSummary
 * re-renders the summary either with the real score or with a " ? " placeholder in its place.
 */
package com.torrilia.facelib.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.frameworklib.widget.progress.FaceProgressView;
import com.norbeno.frameworklib.widget.scrollview.MNestedScrollVIew;
import com.torrilia.commonlib.ui.widget.scan.CameraLensView;
import com.torrilia.commonlib.ui.widget.scan.CameraScannerMaskView;
import com.torrilia.facelib.ui.bean.BaiduInfo;

import com.app.common.util.ClickUtils;
import com.app.common.util.EventLogger;
import com.app.common.util.NumberFormatUtils;
import com.base.framework.base.BaseView;
import app.face.res.Layouts;
import app.face.res.ViewIds;

/**
 * face scaning anim
 */

public class ScaningFaceView extends BaseView implements View.OnClickListener {

    /**
     * Set through setActivity and read only in onClick, where the image picker is launched with
     * it.
     */
    private Activity activity;

    /**
     * These two layouts take turns being visible: showResult shows the scan layout, and a
     * successful bindResult shows the result layout instead.
     */
    private View scanLayout;
    private View resultLayout;

    private ImageView photoImage;
    /**
     * Kept so bindResult can load the same photo into the result header.
     */
    private String photoPath;
    private CameraScannerMaskView scanMaskView;
    private CameraLensView lensView;


    private ImageView topPhoto;

    private TextView summaryText;
    private TextView detailTitle;
    private TextView detailValue;


    private MNestedScrollVIew scrollView;

    private FaceProgressView emotionProgress;
    private FaceProgressView expressionProgress;
    private FaceProgressView leftEyeProgress;
    private FaceProgressView rightEyeProgress;
    private FaceProgressView glassesProgress;
    private FaceProgressView peopleProgress;

    private TextView featuresTitle;
    private TextView featuresValue;


    /**
     * Beauty score from the last successful bind; showSummary swaps it with the " ? " placeholder
     * and colours whichever of the two is present.
     */
    private String scoreText = "";
    /**
     * The four-line summary built in bindResult; it stays empty until a face is bound, so
     * refreshSummary does nothing before that.
     */
    private String resultSummary = "";

    public ScaningFaceView(Context context) {
        super(context);
    }

    public ScaningFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected int getLayoutId() {
        return Layouts.h_view_scaning;
    }


    @Override
    public void initViews() {
        scanLayout = findViewById(ViewIds.face_scan_layout);
        resultLayout = findViewById(ViewIds.layout_result_view);

        //orginal camera photo
        photoImage = findViewById(ViewIds.face_iv_photo);
        photoImage.setOnClickListener(this);

        // Computes translationOffset as a side effect; the animated call reads that value later,
        // so this static call has to run first.
        setLayoutImage(false);

        resetLayout(false);

        scanMaskView = findViewById(ViewIds.face_iv_photo_scan);
        lensView = findViewById(ViewIds.face_iv_photo_scan_circle);
        lensView.setCameraLensBitmap(null);
        lensView.setCameraLensShape(1);


        //baidu analysis photo
        topPhoto = findViewById(ViewIds.iv_result_top_photo);

        summaryText = findViewById(ViewIds.tv_result_top_summary);
        detailTitle = findViewById(ViewIds.tv_result_bottom_detail_title);
        detailValue = findViewById(ViewIds.tv_result_bottom_detail_value);
        emotionProgress = findViewById(ViewIds.progress_result_detail_qx);
        expressionProgress = findViewById(ViewIds.progress_result_detail_bq);
        leftEyeProgress = findViewById(ViewIds.progress_result_detail_eyes_left);
        rightEyeProgress = findViewById(ViewIds.progress_result_detail_eyes_right);
        glassesProgress = findViewById(ViewIds.progress_result_detail_yj);
        peopleProgress = findViewById(ViewIds.progress_result_detail_people);

        featuresTitle = findViewById(ViewIds.tv_result_bottom_features_title);
        featuresValue = findViewById(ViewIds.tv_result_bottom_features_value);

        scrollView = findViewById(ViewIds.scroll_view_scanning);
    }

    /****************************************** face animation start ******************************************/
    /**
     * Showing the result display animation that detects the face.
     *
     * @param withAnim to true when playback
     *                 animation
     */
    private int translationOffset = 0;

    /**
     * Without animation, makes the scan layout a square and pushes it down by translationOffset;
     * with animation, scales it to 0.6 and moves it to -translationOffset over 1000 ms, starting
     * from its current scale and translation.
     */
    private void setLayoutImage(boolean withAnim) {
        final int screenWidth = com.app.common.util.ScreenUtils.getScreenWidth();
        final int screenHeight = com.app.common.util.ScreenUtils.getScreenHeight();

        final View portraitImage = scanLayout;

        if (withAnim) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(portraitImage, "scaleX", portraitImage.getScaleX(), 0.6f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(portraitImage, "scaleY", portraitImage.getScaleY(), 0.6f);
            ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(portraitImage, "translationY", portraitImage.getTranslationY(), -translationOffset);

            AnimatorSet set = new AnimatorSet();
            set.setDuration(1000);
            set.setInterpolator(new LinearInterpolator());
            set.play(animatorX).with(animatorY).with(animatorY).with(animatorTranslationY);
            set.start();
        } else {
            RelativeLayout.LayoutParams portraitParams = (RelativeLayout.LayoutParams) portraitImage.getLayoutParams();
            // Dividing before multiplying truncates: a 1080 px width gives 108 * 9 = 972.
            portraitParams.width = portraitParams.height = screenWidth / 10 * 9;
            // With a 1920 px screen height and the 972 px square above, the offset is (1920 - 972)
            // / 3 = 316.
            translationOffset = (screenHeight - portraitParams.height) / 3;

            portraitImage.setTranslationY(translationOffset);
        }
    }

    private void resetLayout(boolean withAnim) {
    }
    /****************************************** face animation end ******************************************/


    /**
     * show scanning view
     */
    public void showResult() {
        // Puts the view into its scanning state; INVISIBLE hides the result layout without giving
        // up its space.
        scanLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.INVISIBLE);

        scanMaskView.startScan();
        lensView.startScan();
    }

    public View getScanResultContent() {
        return findViewById(ViewIds.lay_scan_content);
    }


    public void showBaiduResult(BaiduInfo info) {
        // Scanning stops before binding, even when binding then fails and the scan layout stays on
        // screen.
        scanMaskView.stopScan();
        lensView.stopScan();

        bindResult(info);
    }


    public void setPhoto(String photoPath) {
        this.photoPath = photoPath;

        ImageLoader.load(getContext(), photoImage, photoPath);
    }


    /****************************************** bind detect result start ******************************************/

    private boolean analysisFailed = false;

    private void bindResult(BaiduInfo info) {

        BaiduInfo.ResultBean.FaceListBean face = null;
        // Any exception along this chain, such as a missing result or an empty face list, leaves
        // face null and takes the failure path below.
        try {
            face = info.getResult().getFace_list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (face == null) {
            // Returning here keeps the scan layout showing and enables the photo tap in onClick.
            analysisFailed = true;
            EventLogger.log("分析失败");
            return;
        }

        analysisFailed = false;
        scanLayout.setVisibility(View.INVISIBLE);
        resultLayout.setVisibility(View.VISIBLE);

        ImageLoader.load(getContext(), topPhoto, photoPath);

        int age = com.torrilia.facelib.baidu.BaiduResultParser.parseAge(info);
        String beauty = com.torrilia.facelib.baidu.BaiduResultParser.parseBeauty(info);
        String shape = com.torrilia.facelib.baidu.BaiduResultParser.faceShapeName(info);
        String sex = com.torrilia.facelib.baidu.BaiduResultParser.parseGender(info);

        // The summary lines are labelled score, age, gender and face shape; a score of "85" gives
        // the first line "颜值：85 分".
        String strBeauty = "颜值：" + beauty + " 分";
        String strAge = "年龄：" + age;
        String strSex = "性别：" + sex;
        String strShape = "脸型：" + shape;

        // Stored so showSummary and refreshSummary can later hide or restore the score.
        scoreText = beauty;
        resultSummary = strBeauty + "\n" + strAge + "\n" + strSex + "\n" + strShape;
        showSummary(resultSummary, true);


        //詳細信息
        String strDetail = "根据分析结果，您为";
        strDetail += sex + "，";
        strDetail += age + "岁，";
        strDetail += shape + "脸。";

        detailTitle.setText("您的详细信息");

        String strDetailMore = "\n面部详细信息为：";
        // 眼镜
        Object[] glassesList = com.torrilia.facelib.baidu.BaiduResultParser.parseGlasses(info);
        String glasses = glassesList[0].toString();
        double glassesPer = (double) glassesList[1];
        glassesProgress.setValue(glasses + "眼镜", glassesPer);
        // The label alone decides which of the two glasses phrases goes into the sentence; the
        // probability follows it as a percentage.
        boolean isYj = com.torrilia.facelib.baidu.BaiduResultParser.hasGlasses(glasses);
        strDetailMore += "您" + (isYj ? "带有眼镜" : "未带眼镜") + "，可能性为" + NumberFormatUtils.formatPercent(glassesPer) + "% ；";

        // 左眼
        Object[] leftEyeList = com.torrilia.facelib.baidu.BaiduResultParser.parseLeftEye(info);
        String leftEye = leftEyeList[0].toString();
        double leftEyePer = (double) leftEyeList[1];
        leftEyeProgress.setValue("左眼" + leftEye, leftEyePer);
        strDetailMore += "左眼呈" + leftEye + "状态，可能性为" + NumberFormatUtils.formatPercent(leftEyePer) + "% ；";

        // 右眼
        Object[] rightEyeList = com.torrilia.facelib.baidu.BaiduResultParser.parseRightEye(info);
        String rightEye = rightEyeList[0].toString();
        double rightEyePer = (double) rightEyeList[1];
        rightEyeProgress.setValue("右眼" + rightEye, rightEyePer);
        strDetailMore += "右眼呈" + rightEye + "状态，可能性为" + NumberFormatUtils.formatPercent(rightEyePer) + "% ；";

        // 情绪
        Object[] emotionList = com.torrilia.facelib.baidu.BaiduResultParser.parseEmotion(info);
        String emotion = emotionList[0].toString();
        double emotionPer = (double) emotionList[1];
        emotionProgress.setValue("情绪" + emotion, emotionPer);

        // 表情
        Object[] smileList = com.torrilia.facelib.baidu.BaiduResultParser.parseSmile(info);
        String smile = smileList[0].toString();
        double smilePer = (double) smileList[1];
        expressionProgress.setValue("表情" + smile, smilePer);

        // If the emotion is the neutral label, the sentence uses the smile label and probability
        // instead; both progress bars still show their own values.
        if (TextUtils.equals(emotion, "正常")) {
            emotion = smile;
            emotionPer = smilePer;
        }
        strDetailMore += "您当前有点" + emotion + "情绪，可能性为" + NumberFormatUtils.formatPercent(emotionPer) + "% ；";
        // 人种
        Object[] raceList = com.torrilia.facelib.baidu.BaiduResultParser.parseRace(info);
        String race = raceList[0].toString();
        double racePer = (double) raceList[1];
        peopleProgress.setValue("人种" + race, racePer);
        strDetailMore += race + "人，可能性为" + NumberFormatUtils.formatPercent(racePer) + "% 。";

        // The paragraph ends with the same beauty score shown in the summary.
        strDetailMore += "您的颜值评分为，" + beauty + "分。";

        detailValue.setText(strDetail + strDetailMore);


        // 标志特征
        featuresTitle.setText("您的脸型特征");
        Object[] featuresList = com.torrilia.facelib.baidu.BaiduResultParser.parseFeature(info);
        String features = featuresList[0].toString();
        double featuresPer = (double) featuresList[1];
        featuresValue.setText(features);
    }
    /****************************************** bind detect result end ******************************************/


    private void showSummary(String summary, boolean centerRight) {
        scrollView.setIntercept(!centerRight);

        if (centerRight) {
            if (!TextUtils.isEmpty(summary) && summary.contains(" ? ")) {
                summary = summary.replaceFirst(" ? ", scoreText);
            }
        } else {
            if (!TextUtils.isEmpty(summary) && summary.contains(scoreText)) {
                summary = summary.replaceFirst(scoreText, " ? ");
            }
        }


        // The placeholder wins if present, otherwise scoreText; null means neither was found and
        // plain text is shown.
        String replaceText = " ? ";
        if (summary != null && (summary.contains(" ? ") || summary.contains(scoreText))) {
            if (!summary.contains(" ? "))
                replaceText = scoreText;
        } else {
            replaceText = null;
        }

        if (TextUtils.isEmpty(replaceText)) {
            summaryText.setText(summary);
        } else {
            SpannableString ss = new SpannableString(summary);

            try {
                // Everything before the age label, which is the score line, is drawn 1.4 times
                // larger; if the label is missing, indexOf gives -1 and setSpan throws.
                final int PART_ONE_END = summary.indexOf("年龄");
                ss.setSpan(new RelativeSizeSpan(1.4f), 0, PART_ONE_END, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //鲜艳的红色
                int start = summary.indexOf(replaceText);
                int end = start + replaceText.length();
                ss.setSpan(new ForegroundColorSpan(0xFFFF0000), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //加粗
                ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            summaryText.setText(ss);
        }
    }

    /**
     * Public entry to switch modes after binding; it does nothing while resultSummary is empty.
     */
    public void refreshSummary(boolean centerRight) {
        if (!TextUtils.isEmpty(resultSummary)) {
            showSummary(resultSummary, centerRight);
        }
    }

    @Override
    public void onClick(View v) {
        // Acts only after a failed analysis, only for the photo view, and only when ClickUtils
        // does not flag the click as a fast click.
        if (analysisFailed && !ClickUtils.isFastClick() && v.getId() == ViewIds.face_iv_photo) {
            picker.ImagePicker.INSTANCE.launch(activity, 188);
        }
    }

    public void setActivity(Activity rootActivity) {
        this.activity = rootActivity;
    }

}
