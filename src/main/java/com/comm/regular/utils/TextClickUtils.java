/*
 * Turns parts of a TextView's text into clickable, underline-free coloured spans. addTextColor
 * colours the first occurrence of each given string, optionally over one span on the whole text,
 * and its click handlers do nothing. addClickListener finds the configured protocol and policy
 * strings and passes their clicks to a TextClickListener. Both copy the current text into a
 * SpannableStringBuilder, attach spans, and set LinkMovementMethod so the spans receive taps.
 */
package com.comm.regular.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.comm.regular.R;
import com.comm.regular.RegularConfig;
import com.comm.regular.listener.TextClickListener;

import androidx.core.content.ContextCompat;

/**
 * 协议 隐私政策 点击更改样式
 */
public class TextClickUtils {

    /**
     * Resolved once when the class is first loaded, so RegularConfig must be ready by then, and
     * later changes to these strings are not picked up.
     */
    private static final String protocol = RegularConfig.getInstance().getString(R.string.regular_protocal) ;
    private static final String policy = RegularConfig.getInstance().getString(R.string.regular_policy);


    /**
     * 给点击项 加高亮颜色、去掉下划线
     *
     * @param tv
     * @param highLightColor 高亮颜色，0 使用默认高亮颜色
     * @param spanColor      整段文字的颜色资源，0 不处理，-1 表示不改颜色(仍可以点击)
     * @param clickStr       拿到需要加点击的字符串，不匹配则不添加高亮显示
     */
    public static void addTextColor(TextView tv, final int highLightColor, final int spanColor, String... clickStr) {

        if (tv == null) {
            return;
        }
        String text = tv.getText().toString();
        // An empty text leaves the view untouched, so no highlight colour or movement method is
        // set.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        try {
            // Sets the highlight colour drawn behind a span while it is pressed. A failure here is
            // logged and the spans are still applied.
            tv.setHighlightColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), R.color.regular_highlight_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(text);

        //使span对整个文本添加一次点击事件
        if (spanColor != 0) {
            try {
                ClickableSpan clickStr1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    /** 使文字不带下划线*/
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        if (spanColor != -1) {
                            ds.setColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), spanColor));
                        }
                        ds.setUnderlineText(false);
                    }
                };

                spannable.setSpan(clickStr1, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        for (String str : clickStr) {
            // indexOf finds only the first occurrence. For the text "Terms and Terms" and clickStr
            // "Terms", the span covers 0 to 5 and the second word stays plain; a string that is
            // not found is skipped.
            final int start = text.indexOf(str);
            int end = start + str.length();

            if (start == -1) {
                continue;
            }

            ClickableSpan clickStr1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                /** 使文字不带下划线*/
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Unlike spanColor, highLightColor is a colour value, not a resource ID; 0
                    // falls back to RegularConfig's highlight colour.
                    ds.setColor(highLightColor != 0 ?
                            highLightColor : RegularConfig.getInstance().getHighLightColor());
                    ds.setUnderlineText(false);
                }
            };
            // Spanned 1:开始位置包含，结束位置不包含，2：开始位置不包含，结束位置包含，3：两边位置都包含，4：两边位置都不包含
            spannable.setSpan(clickStr1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what passes touches to ClickableSpan.onClick; without it the spans
        // would only change how the text looks.
        tv.setText(spannable);
        //设置点击事件
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);

    }


    /**
     * 给点击项 加高亮颜色、去掉下划线
     *
     * @param tv
     * @param listener 监听点击回调，单独处理协议和隐私政策
     */
    public static void addClickListener(TextView tv, final TextClickListener listener) {

        if (tv == null) {
            return;
        }
        // Unlike addTextColor, an empty text does not return early here.
        String text = tv.getText().toString();

        try {
            tv.setHighlightColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), R.color.regular_highlight_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(text);

// 用要添加的文字去查找字符串中存在的位置

        final int protocol_start = text.indexOf(protocol);
        // The end is exclusive: a protocol string found at index 7 with length 6 gets a span from
        // 7 to 13. A start of -1 is guarded at setSpan below.
        final int protocol_end = protocol_start + protocol.length();


        final int policy_start = text.indexOf(policy);
        final int policy_end = policy_start + policy.length();


        ClickableSpan clickStr1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onProtocalClick();
                }
            }

            /** 使文字不带下划线*/
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans use RegularConfig's theme colour, read each time the span is drawn.
                ds.setColor(RegularConfig.getInstance().getThemeColor());
                ds.setUnderlineText(false);
            }
        };


        ClickableSpan clickStr2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onPolicyClick();
                }
            }

            /** 使文字不带下划线*/
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RegularConfig.getInstance().getThemeColor());
                ds.setUnderlineText(false);
            }
        };

        // Each string is linked only at its first occurrence and only if found; when one is
        // missing, its listener callback cannot be reached.
        if (protocol_start != -1) spannable.setSpan(clickStr1, protocol_start, protocol_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// Spanned 1:开始位置包含，结束位置不包含，2：开始位置不包含，结束位置包含，3：两边位置都包含，4：两边位置都不包含
        if (policy_start != -1) spannable.setSpan(clickStr2, policy_start, policy_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// Spanned 1:开始位置包含，结束位置不包含，2：开始位置不包含，结束位置包含，3：两边位置都包含，4：两边位置都不包含

        tv.setText(spannable);
        //设置点击事件
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        tv.setText(spannable);


    }


    /**
     * 给点击项 加高亮颜色、去掉下划线
     *
     * @param tv
     * @param clickStr      拿到需要加点击的字符串，不匹配则不添加高亮显示
     */
    public static void addTextColor(TextView tv,  String... clickStr) {
        // Zero for both colours means the default highlight colour and no whole-text span.
        addTextColor(tv, 0, 0, clickStr);
    }
}
