package faceanalysis;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.torrilia.facelib.baidu.FaceAttributeParser;
import com.torrilia.facelib.ui.bean.BaiduInfo;

/**
 * Texts of the face result: the summary (score, age, gender, shape), the summary with the score
 * (or its " ? " mask) in bold red, and the score on its own.
 */
public final class FaceTextFormatter {

    private static final String MASK = " ? ";

    private FaceTextFormatter() {
    }

    /** "颜值：score 分 / 年龄 / 性别 / 脸型", the score masked when showScore is false. */
    public static String buildSummary(BaiduInfo info, boolean showScore) {
        String beauty = showScore ? FaceAttributeParser.parseBeauty(info) : MASK;
        return "颜值：" + beauty + " 分" + "\n年龄：" + FaceAttributeParser.parseAge(info)
                + "\n性别：" + FaceAttributeParser.parseGender(info)
                + "\n脸型：" + FaceAttributeParser.faceShapeName(info);
    }

    /** The summary with its first line larger and the keyword in bold red. */
    public static SpannableString highlight(String text, String keyword) {
        SpannableString ss = new SpannableString(text);
        try {
            int firstLineEnd = text.indexOf("年龄");
            if (firstLineEnd > 0) {
                ss.setSpan(new RelativeSizeSpan(1.4f), 0, firstLineEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int start = text.indexOf(keyword);
            if (start >= 0) {
                colour(ss, start, start + keyword.length());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return ss;
    }

    /** The score in large bold red, or the mask when it is hidden. */
    public static SpannableString buildSpannable(String score, boolean showScore) {
        String text = showScore ? score : MASK;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new RelativeSizeSpan(2f), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        colour(ss, 0, text.length());
        return ss;
    }

    private static void colour(SpannableString ss, int start, int end) {
        ss.setSpan(new ForegroundColorSpan(0xFFFF0000), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
