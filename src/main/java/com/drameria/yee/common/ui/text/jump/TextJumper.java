/*
 * Makes characters of a TextView bounce by wrapping each one in its own JumpSpan, with a single
 * ValueAnimator driving them all; the animator starts as soon as the jumper is built. The Builder
 * collects the range and options. The constructor rewrites the view's text with the spans, and
 * each animation frame recomputes every span's shift and invalidates the view. cancel stops the
 * animator and strips all JumpSpans from the view's current text.
 */
package com.drameria.yee.common.ui.text.jump;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

/**
 * 文字跳动：给 [start, end) 的每个字加一个上下跳的 span，由一个动画驱动；wave 时逐字错开（reverse 从右往左）。
 * 也是 frameworklib TextJumpView 的 TextJumpHelper（with / setXxx / start）。
 */
public final class TextJumper {
    private final TextView textView;
    private final JumpSpan[] spans;
    private final ValueAnimator animator;

    private TextJumper(Builder b) {
        textView = b.textView;
        SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
        // The end is clamped to the text length, and an empty or reversed range gives no spans.
        // start must still lie inside the text, or setSpan throws.
        int end = Math.min(b.end, text.length());
        int count = Math.max(end - b.start, 0);
        spans = new JumpSpan[count];
        // Peak jump is a quarter of the text size, e.g. 10 px for 40 px text.
        float height = textView.getTextSize() / 4;
        for (int i = 0; i < count; i++) {
            int order = b.reverse ? count - 1 - i : i;
            // In wave mode the delays spread over 0 to 0.5 of the cycle: with 3 characters they
            // are 0, 0.25 and 0.5, in reverse order when reverse is set. A single character, or
            // wave off, gives delay 0.
            spans[i] = new JumpSpan(height, b.wave && count > 1 ? order / (2f * (count - 1)) : 0);
            text.setSpan(spans[i], b.start + i, b.start + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(b.duration);
        animator.setRepeatCount(b.infinite ? ValueAnimator.INFINITE : 0);
        animator.addUpdateListener(a -> {
            for (JumpSpan span : spans) {
                // A lag of 0.5 makes each wave character jump during half the cycle, so the last
                // one (delay 0.5) lands exactly at the end.
                span.update(a.getAnimatedFraction(), b.wave && count > 1 ? 0.5f : 0);
            }
            textView.invalidate();
        });
        animator.start();
    }

    public static Builder of(TextView textView) {
        return new Builder(textView);
    }

    public static Builder with(TextView textView) {
        return of(textView);
    }

    /** 停止跳动并去掉跳动 span */
    public void cancel() {
        animator.cancel();
        SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
        for (JumpSpan span : text.getSpans(0, text.length(), JumpSpan.class)) {
            text.removeSpan(span);
        }
        textView.setText(text);
    }

    static final class JumpSpan extends MetricAffectingSpan {
        final float height;
        final float delay;
        int shift;

        JumpSpan(float height, float delay) {
            this.height = height;
            this.delay = delay;
        }

        /** 动画进度 fraction 下本字的位移：在 [delay, delay + 1 - lag] 内跳一次 */
        void update(float fraction, float lag) {
            // t maps the character's window to 0..1, and the shift follows a half sine: 0 at both
            // ends and the full height in the middle. With no wave, fraction 0.5 gives the full
            // height.
            float t = (fraction - delay) / (1 - lag);
            shift = t <= 0 || t >= 1 ? 0 : -Math.round(height * (float) Math.sin(Math.PI * t));
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.baselineShift += shift;
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.baselineShift += shift;
        }
    }

    public static final class Builder {
        final TextView textView;
        int start;
        /**
         * Defaults: the whole text, wave on, a single 1000 ms run, left to right.
         */
        int end = Integer.MAX_VALUE;
        boolean infinite;
        boolean reverse;
        boolean wave = true;
        int duration = 1000;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder range(int start, int end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder infinite(boolean infinite) {
            this.infinite = infinite;
            return this;
        }

        public Builder reverse(boolean reverse) {
            this.reverse = reverse;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public TextJumper build() {
            return new TextJumper(this);
        }

        public Builder setRange(int start, int end) {
            return range(start, end);
        }

        public Builder setWave(boolean wave) {
            this.wave = wave;
            return this;
        }

        public Builder setLoop(boolean loop) {
            return infinite(loop);
        }

        public Builder setDuration(int duration) {
            return duration(duration);
        }

        public TextJumper start() {
            return build();
        }
    }
}
