/*
 * Shows a titled percentage row by inflating view_face_progress into itself and taking the title
 * from the FaceProgressView styleable. setProgressWithLabel turns a 0–1 fraction into a whole
 * percent and shifts the percent text by a left margin. For zero or below it sets the text and bar
 * at once; otherwise a two-second linear animator counts up to the percent, and updateProgress
 * pushes each new integer into both views. currentProgress holds the last value pushed so repeated
 * animator frames are skipped.
 */
package com.drameria.yee.home.ui.face.score.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import resources.R;

public class FaceProgressView extends LinearLayout {

    public TextView title;
    public TextView percentText;
    public UpdateProgressBar progressBar;
    public int currentProgress = 0;
    public float textWidth = 0;

    public FaceProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        // 获取自定义属性中的文本
        String titleText = null;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FaceProgressView);
            titleText = a.getString(R.styleable.FaceProgressView_title);
            a.recycle();
        }

        View view = View.inflate(getContext(), R.layout.view_face_progress, this);
    
        title = view.findViewById(R.id.tv_title);
        title.setText(titleText);
        
        progressBar = view.findViewById(R.id.progress_bar);
        percentText = view.findViewById(R.id.tv_percent);
    }

    public void setProgressWithLabel(String name, double percent) {
        title.setText(name);
        // The cast truncates rather than rounds, so 0.857 becomes 85.
        int intPercent = (int) (percent * 100);
        String percentStr = intPercent + "%";
        // Reads the bar's laid-out width, which is 0 before the first layout pass, so the margin
        // computes to 0 or less then.
        int width = progressBar.getWidth();
        // Near the right end the measured width of percent plus name is subtracted so the text
        // stays inside the bar. Example: width 600 and 85% give 510 minus that text width; at 50%
        // the margin is just 300.
        if (intPercent > 80) {
            String msg = percentStr + "" + name;
            TextPaint percentTextPaint = percentText.getPaint();
            textWidth = percentTextPaint.measureText(msg);
        } else {
            textWidth = 0;
        }
        float margin = intPercent / 100f * width - textWidth;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) percentText.getLayoutParams();
        params.leftMargin = (int) margin;

        // Non-positive values skip the animator, so the views are set directly to, for example,
        // "0%".
        if (intPercent <= 0) {
            percentText.setText(percentStr);
            progressBar.setProgress(intPercent);
        } else {
            // 使用属性动画产生进度
            ValueAnimator valueAnimator = ValueAnimator.ofInt(intPercent);
            valueAnimator.setDuration(2000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(animation -> updateProgress(animation));
            valueAnimator.start();
        }
    }

    private void updateProgress(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        // The animator can report the same integer on several frames; only a change updates the
        // text and bar.
        if (currentValue != currentProgress) {
            String percent = currentValue + "%";
            percentText.setText(percent);
            progressBar.setProgress(currentValue);
            currentProgress = currentValue;
        }
    }
}
