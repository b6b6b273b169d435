/*
 * Drives a face-scan screen that switches from a scanning animation to a result panel once a
 * face-analysis response arrives. initViews binds the child views and sizes the scan frame.
 * showResult stops the mask and lens animations and hands the response to bindFaceInfo, which
 * reads the first face, fills the progress bars and builds the summary text; resetScan flips back
 * and restarts both animations. beautyScore and resultText are shared between bindFaceInfo and
 * highlightKeyword, so reapplyHighlight can later hide or show the score. setActivity and
 * setImagePath need to run first, since onClick casts the stored activity to FaceActivity and
 * bindFaceInfo loads imagePath.
 */
package com.drameria.yee.home.ui.face.score.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.framework.base.BaseView;
import com.torrilia.commonlib.ui.widget.scan.CameraLensView;
import com.torrilia.commonlib.ui.widget.scan.CameraScannerMaskView;
import com.drameria.yee.common.ui.scrollview.MNestedScrollVIew;
import com.torrilia.facelib.ui.bean.BaiduInfo;
import com.drameria.yee.home.ui.face.score.FaceActivity;
import com.drameria.yee.home.ui.face.score.view.progress.FaceProgressView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import com.torrilia.facelib.baidu.FaceAttributeParser;
import faceanalysis.FaceTextFormatter;

import com.norbeno.frameworklib.utils.glide.ImageLoader;

import picker.ImagePicker;
import picker.PickCallback;

import home.R;

import com.app.common.util.ClickUtils;
import com.app.common.util.NumberFormatUtils;
import com.app.common.util.ScreenUtils;
import com.app.common.util.ToastUtils;

//颜值识别
public class ScaningFaceView extends BaseView implements View.OnClickListener {
    public FaceProgressView emotionView;
    public TextView faceTypeText;
    public FaceProgressView leftEyeView;
    public FaceProgressView rightEyeView;
    public FaceProgressView expressionView;

    public TextView detailText;
    public TextView detailTitle;
    public TextView summaryText;
    public TextView highlightText;
    public TextView faceFeatureTitle;

    public ImageView photoView;
    public ImageView pickButton;

    /**
     * Set by setLayoutImage(false) and reused, negated, as the target of setLayoutImage(true); it
     * stays 0 until the false branch has run.
     */
    public int offsetY = 0;
    public Activity activity;
    public View resultContainer, scanView;

    public CameraLensView lensView;
    public FaceProgressView raceView;
    public CameraScannerMaskView maskView;
    public FaceProgressView glassesView;

    public MNestedScrollVIew scrollView;

    /**
     * Score string from the last successful bind. highlightKeyword swaps it with the " ? "
     * placeholder, so it must match its text inside resultText exactly.
     */
    public String beautyScore = "";

    public String resultText = "";
    /**
     * True when the last bind found no face and false after a successful one; onClick opens the
     * picker only while it is true.
     */
    public boolean hasError = false;

    public ScaningFaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    public View getPhotoView() {
        return this.findViewById(R.id.scan_photo);
    }

    public View getScanResultContent() {
        return this.findViewById(R.id.scan_result_content);
    }

    /**
     * Both animations stop before binding. So even when bindFaceInfo finds no face they stay
     * stopped, and the scan frame stays visible until resetScan.
     */
    public void showResult(BaiduInfo info) {
        this.maskView.stopScan();
        this.lensView.stopLensAnimation();
        bindFaceInfo(info);
    }

    /**
     * With flag false, sizes the scan frame and records offsetY. With flag true, animates the
     * frame to 0.6 scale and up by offsetY, so the false call has to come first.
     */
    private void setLayoutImage(boolean flag) {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();

        if (flag) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.scanView, "scaleX", this.scanView.getScaleX(), 0.6f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.scanView, "scaleY", this.scanView.getScaleY(), 0.6f);
            ObjectAnimator tranyAnimator = ObjectAnimator.ofFloat(this.scanView, "translationY", this.scanView.getTranslationY(), -offsetY);

            AnimatorSet animatorSet = new AnimatorSet();
            // All three animations run together for 1000 ms at constant speed.
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(scaleYAnimator).with(tranyAnimator);
            animatorSet.start();
        } else {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) this.scanView.getLayoutParams();
            // Integer math: on a 1080 x 2340 screen, 1080 / 10 * 9 = 972 for the square side, then
            // (2340 - 972) / 3 = 456 for offsetY and the initial downward shift.
            int scaleringWidth = width / 10 * 9;
            relativeLayoutParams.width = scaleringWidth;
            relativeLayoutParams.height = scaleringWidth;
            int tranyValue = (height - scaleringWidth) / 3;
            this.offsetY = tranyValue;
            this.scanView.setTranslationY(tranyValue);
        }
    }

    public final void bindFaceInfo(BaiduInfo baiduInfo) {
        BaiduInfo.ResultBean.FaceListBean faceBean = null;
        // Any failure while reaching the first face (a null result, a null list or an empty list)
        // is caught and handled the same as no face.
        try {
            faceBean = baiduInfo.getResult().getFace_list().get(0);
        } catch (Exception e) {
            e.printStackTrace();
            faceBean = null;
        }
        if (faceBean == null) {
            hasError = true;
            ToastUtils.show("分析失败");
            return;
        }
        hasError = false;

        // Visibility switches only after a face is found, so a failed analysis leaves the scan
        // frame on screen.
        this.scanView.setVisibility(View.INVISIBLE);
        this.resultContainer.setVisibility(View.VISIBLE);

        ImageLoader.load(this.getContext(), this.photoView, imagePath);

        // 基本信息
        int age = FaceAttributeParser.parseAge(baiduInfo);
        String beautyscore = FaceAttributeParser.parseBeauty(baiduInfo);
        String faceShape = FaceAttributeParser.faceShapeName(baiduInfo);
        String gender = FaceAttributeParser.parseGender(baiduInfo);

        // The summary is kept in resultText so reapplyHighlight can redo the highlight later.
        // beautyScore is stored before highlightKeyword runs because that method replaces and
        // searches for it.
        String highlightTextValue = FaceTextFormatter.buildSummary(baiduInfo, true);
        this.beautyScore = beautyscore;
        this.resultText = highlightTextValue;
        this.highlightKeyword(highlightTextValue, true);

        // 详细信息
        StringBuilder detailTextBuilder = new StringBuilder();
        detailTextBuilder.append("根据分析结果，您为").append(gender + "，").append(age + "岁，").append(faceShape + "脸。");
        detailTitle.setText("您的详细信息");
        detailTextBuilder.append("\n面部详细信息为：");

        // 眼镜
        Object[] glassesData = FaceAttributeParser.parseGlasses(baiduInfo);
        String glassesType = glassesData[0].toString();
        double glassesValue = (double) glassesData[1];
        glassesView.setProgressWithLabel(glassesType + "眼镜", glassesValue);

        // The glasses label alone chooses between the with-glasses and without-glasses wording;
        // the bar above already shows the raw label and value.
        boolean hasGlasses = FaceAttributeParser.hasGlasses(glassesType);
        detailTextBuilder.append("您").append((hasGlasses) ? "带有眼镜" : "未带眼镜").append("，可能性为")
                .append(NumberFormatUtils.formatPercent(glassesValue)).append("% ；");

        // 左眼
        Object[] leftEye = FaceAttributeParser.parseLeftEye(baiduInfo);
        String leftEyeType = leftEye[0].toString();
        double leftEyeValue = (double) leftEye[1];
        leftEyeView.setProgressWithLabel("左眼" + leftEyeType, leftEyeValue);
        detailTextBuilder.append("左眼呈" + leftEyeType + "状态，可能性为" + NumberFormatUtils.formatPercent(leftEyeValue) + "% ；");

        // 右眼
        Object[] rightEye = FaceAttributeParser.parseRightEye(baiduInfo);
        String rightEyeType = rightEye[0].toString();
        double rightEyeValue = (double) rightEye[1];
        rightEyeView.setProgressWithLabel("右眼" + rightEyeType, rightEyeValue);
        detailTextBuilder.append("右眼呈" + rightEyeType + "状态，可能性为" + NumberFormatUtils.formatPercent(rightEyeValue) + "% ；");

        // 情绪
        Object[] emotion = FaceAttributeParser.parseEmotion(baiduInfo);
        String emotionType = emotion[0].toString();
        double emotionValue = (double) emotion[1];
        emotionView.setProgressWithLabel("情绪" + emotionType, emotionValue);

        // 表情
        Object[] expression = FaceAttributeParser.parseSmile(baiduInfo);
        String expressionType = expression[0].toString();
        double expressionValue = (double) expression[1];
        expressionView.setProgressWithLabel("表情" + expressionType, expressionValue);

        // 情绪、表情选择
        if (TextUtils.equals(emotionType, "正常")) {
            emotionValue = expressionValue;
            emotionType = expressionType;
        }
        detailTextBuilder.append("您当前有点" + emotionType + "情绪，可能性为" + NumberFormatUtils.formatPercent(emotionValue) + "% ；");

        // 人种
        Object[] race = FaceAttributeParser.parseRace(baiduInfo);
        String raceType = race[0].toString();
        double raceValue = (double) race[1];
        raceView.setProgressWithLabel("人种" + raceType, raceValue);
        detailTextBuilder.append(raceType + "人，可能性为" + NumberFormatUtils.formatPercent(raceValue) + "% 。");
        detailTextBuilder.append("您的颜值评分为，" + beautyscore + "分。");

        // The composed detail sentence goes to summaryText (the ai_title view), while detailText
        // receives the spannable from setSpannedText.
        summaryText.setText(detailTextBuilder.toString());
        faceFeatureTitle.setText("您的脸型特征");

        // Only the label of this pair is shown; its value is read but not displayed.
        Object[] faceType = FaceAttributeParser.parseFaceShape(baiduInfo);
        String faceTypeText = faceType[0].toString();
        double faceTypeValue = (double) faceType[1];
        this.faceTypeText.setText(faceTypeText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.scaning_face_view;
    }

    @Override
    public void initViews() {
        // scanView must be bound before setLayoutImage, which reads its layout params. maskView
        // and lensView are bound further down, so showResult and resetScan depend on this method
        // having finished.
        scanView = findViewById(R.id.scan_view);
        resultContainer = findViewById(R.id.result_container);

        pickButton = findViewById(R.id.face_photo);
        pickButton.setOnClickListener(this);
        // 设置布局
        setLayoutImage(false);

        // 应用标志
        this.applyFlag(false);

        maskView = this.findViewById(R.id.camera_view);
        lensView = this.findViewById(R.id.image_view);

        lensView.setCameraLensBitmap(null);
        lensView.setCameraLensShape(1);

        photoView = findViewById(R.id.scan_photo);
        highlightText = this.findViewById(R.id.ai_content);
        detailText = this.findViewById(R.id.scan_detail_content);
        detailTitle = this.findViewById(R.id.scan_detail_title);
        summaryText = this.findViewById(R.id.ai_title);

        emotionView = this.findViewById(R.id.emotion);
        expressionView = this.findViewById(R.id.expression);
        leftEyeView = this.findViewById(R.id.lefteye);
        rightEyeView = this.findViewById(R.id.righteye);
        glassesView = this.findViewById(R.id.glasses);
        raceView = this.findViewById(R.id.race);

        faceFeatureTitle = this.findViewById(R.id.face_feature_title);
        faceTypeText = this.findViewById(R.id.face_type);

        scrollView = this.findViewById(R.id.scan_view_result);
    }

    /**
     * Reruns highlightKeyword on the stored resultText with a new showScore. It does nothing
     * before the first successful bind, while resultText is still empty.
     */
    public void reapplyHighlight(boolean showScore) {
        if (!TextUtils.isEmpty(resultText)) {
            this.highlightKeyword(resultText, showScore);
        }
    }

    public void resetScan() {
        this.scanView.setVisibility(View.VISIBLE);
        this.resultContainer.setVisibility(View.INVISIBLE);
        this.maskView.startScan();
        this.lensView.startLensAnimation();
    }

    public final void applyFlag(boolean flag) {
    }

    /**
     * Scroll interception is on exactly when the score is hidden. With showScore true, the first "
     * ? " (spaces included) becomes beautyScore; with false, the first occurrence of beautyScore
     * becomes " ? " again. Example with beautyScore "85": "score ? pts" becomes "score85pts", and
     * hiding turns it back into "score ? pts".
     */
    public final void highlightKeyword(String str, boolean showScore) {
        this.scrollView.setIntercept(!showScore);
        String highlightKeyword = " ? ";
        boolean isTextEmpty = TextUtils.isEmpty(str);
        if (showScore) {
            if (!isTextEmpty) {
                if (str.contains(" ? ")) {
                    str = str.replaceFirst(" \\? ", beautyScore);
                }
            }
        } else {
            if (!isTextEmpty) {
                if (str.contains(beautyScore)) {
                    str = str.replaceFirst(beautyScore, " ? ");
                }
            }
        }
        // Keyword choice: the placeholder if it is still present, else the score if the text
        // contains it, else null. A null keyword shows plain text with no spans.
        if (str != null) {
            if (!str.contains(" ? ")) {
                if (str.contains(beautyScore)) {
                    highlightKeyword = beautyScore;
                } else {
                    highlightKeyword = null;
                }
            }
        } else {
            highlightKeyword = null;
        }
        if (TextUtils.isEmpty(highlightKeyword)) {
            highlightText.setText(str);
        } else {
            SpannableString spanned = FaceTextFormatter.highlight(str, highlightKeyword);
            highlightText.setText(spanned);
            // detailText is refreshed only on the spanned path; when no keyword is found it keeps
            // its previous content.
            setSpannedText(beautyScore, showScore);
        }
    }

    /**
     * The spannable is built from the score string and the showScore flag only, not from the
     * summary text.
     */
    public final void setSpannedText(String str, boolean showScore) {
        SpannableString spanned = FaceTextFormatter.buildSpannable(str, showScore);
        detailText.setText(spanned);
    }

    public String imagePath;

    /**
     * Loads the chosen image into the pick button at once; the same path reaches photoView only
     * later, when bindFaceInfo succeeds.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        ImageLoader.load(this.getContext(), this.pickButton, this.imagePath);
    }

    @Override
    public void onClick(View v) {
        // Clicks act only after a failed analysis, only when ClickUtils.isFastClick returns false,
        // and only for the face_photo button.
        if (hasError && !ClickUtils.isFastClick()) {
            if (v.getId() == R.id.face_photo) {
                ImagePicker.INSTANCE.pick(this.activity, new PickCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> resultList) {
                        ((FaceActivity) activity).handleImagePath(ImagePicker.INSTANCE.getPath(resultList));

                    }
                });
            }
        }
    }

    /**
     * Needs to be set before a click reaches the picker; a null activity is passed straight to
     * ImagePicker.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

}
