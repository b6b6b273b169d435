/*
 * Turns the first face in a BaiduInfo recognition result into Chinese display text: labels,
 * probabilities, a beauty score, an age and long face-shape descriptions. Each parse method walks
 * result, face_list and entry 0, then maps the raw type string through a matching label switch.
 * Array-returning parsers give a two-slot Object array of label and probability, filled first with
 * defaults. Any exception on the way, such as a null result or an empty face list, is caught and
 * printed, and the defaults are returned. All members are static and share no state.
 */
package com.torrilia.facelib.baidu;

import android.text.TextUtils;

import com.torrilia.facelib.ui.bean.BaiduInfo;

import com.app.common.util.NumberFormatUtils;

public class FaceAttributeParser {

    /**
     * The default label sits above "none", so any unknown type falls through to the "none" label.
     * A null type throws NullPointerException from the string switch.
     */
    public static String smileLabel(String type) {
        switch (type) {
            default:
            case "none":
                return "未笑";
            case "smile":
                return "微笑";
            case "laugh":
                return "大笑";
        }
    }

    /**
     * Only slot 1 is overwritten, with the right-eye value. Slot 0 keeps its fixed open-eye label
     * whatever the value is.
     */
    public static Object[] parseRightEye(BaiduInfo baiduInfo) {
        Object[] objects = new Object[]{"睁开", 0.5d};
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            objects[1] = bean.getEye_status().getRight_eye();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objects;
    }

    /**
     * If the lookup fails part way, slots already written stay set. For example, if the label is
     * set and then the probability read throws, the real label is kept with the 0.5 default.
     */
    public static Object[] parseSmile(BaiduInfo baiduInfo) {
        Object[] objects = new Object[]{"微笑", 0.5d};
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list()
                    .get(0);
            objects[0] = smileLabel(bean.getExpression().getType());
            objects[1] = bean.getExpression().getProbability();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objects;
    }

    /**
     * An unknown type reaches the default, which falls into "neutral", so it shows the neutral
     * label.
     */
    public static String emotionLabel(String type) {
        switch (type) {
            default:
            case "neutral":
                return "正常";
            case "angry":
                return "愤怒";
            case "disgust":
                return "厌恶";
            case "fear":
                return "恐惧";
            case "happy":
                return "高兴";
            case "sad":
                return "伤心";
            case "surprise":
                return "惊讶";
            case "pouty":
                return "撅嘴";
            case "grimace":
                return "鬼脸";
        }
    }

    /**
     * Uses the same defaults and partial-fill behaviour as parseSmile, mapping through
     * emotionLabel.
     */
    public static Object[] parseEmotion(final BaiduInfo baiduInfo) {
        final Object[] objects = new Object[]{"正常", 0.5d};
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            objects[0] = emotionLabel(bean.getEmotion().getType());
            objects[1] = bean.getEmotion().getProbability();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objects;
    }

    /**
     * Unlike the other label methods, an unknown shape is returned unchanged rather than mapped to
     * a fixed label.
     */
    public static String faceShapeLabel(String shape) {
        switch (shape) {
            case "square":
                return "正方形";
            case "triangle":
                return "三角形";
            case "oval":
                return "椭圆";
            case "heart":
                return "心形";
            case "round":
                return "圆形";
            default:
                return shape;
        }
    }

    /**
     * Slot 0 holds the long faceShapeDescription text, not the short faceShapeLabel name. On
     * failure it is set from "error", which gives the square description, while the probability
     * keeps its 0.8 default.
     */
    public static Object[] parseFaceShape(final BaiduInfo baiduInfo) {
        final Object[] objects = new Object[]{"", 0.8d};
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            objects[0] = faceShapeDescription(bean.getFace_shape().getType());
            objects[1] = bean.getFace_shape().getProbability();
        } catch (Exception e) {
            objects[0] = faceShapeDescription("error");
            e.printStackTrace();
        }
        return objects;
    }

    /**
     * Both default and "common" map to the ordinary-glasses label, so any unknown type reads as
     * wearing ordinary glasses.
     */
    public static String glassesLabel(String type) {
        switch (type) {
            case "none":
                return "未带";
            default:
            case "common":
                return "普通";
            case "sun":
                return "墨镜";
        }
    }

    /**
     * On failure slot 0 becomes the no-glasses label, while slot 1 keeps 0.5.
     */
    public static Object[] parseGlasses(BaiduInfo baiduInfo) {
        Object[] objects = new Object[]{"", 0.5d};
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            objects[0] = glassesLabel(bean.getGlasses().getType());
            objects[1] = bean.getGlasses().getProbability();
        } catch (Exception e) {
            objects[0] = glassesLabel("none");
            e.printStackTrace();
        }
        return objects;
    }

    /**
     * The default falls into "yellow", so unknown values map to that label.
     */
    public static String raceLabel(String race) {
        switch (race) {
            default:
            case "yellow":
                return "黄种";
            case "white":
                return "白种";
            case "black":
                return "黑种";
        }
    }

    /**
     * The "error" passed on failure is not a case here, so it reaches the default and yields the
     * "yellow" label.
     */
    public static Object[] parseRace(final BaiduInfo baiduInfo) {
        final Object[] objects = new Object[]{"", 0.5d};
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            objects[0] = raceLabel(bean.getRace().getType());
            objects[1] = bean.getRace().getProbability();
        } catch (Exception e) {
            objects[0] = raceLabel("error");
            e.printStackTrace();
        }
        return objects;
    }

    /**
     * The default sits above "square", so any unmatched shape gets the square text, as "error"
     * does in its own case.
     */
    public static String faceShapeDescription(final String shape) {
        switch (shape) {
            default:
            case "square":
                //  正方形
                return "正方形脸是人群中常见的一种脸型。常呈现为腮骨与脸型类似宽度，下巴较短。" +
                        "方形脸，也就是额头、颧骨、下颌的宽度基本相同，感觉四四方方的。该脸型外轮廓呈正方形，宽与长的比例接近1：1，脸部棱角分明，额头宽大，棱角突出，国字形感觉明显。" +
                        "方形脸轮廓分明，极具现代感，给人意志坚定的印象，完美揉合了女性的柔美与坚强个性，表现出如索菲亚·罗兰的强劲吸引力。" +
                        "\n" +
                        "优点：易给人以权威、信任感、值得信赖" +
                        "\n" +
                        "缺点：不够柔和、脸型比较方正、给人比较古板难以亲近的感觉。";
            case "triangle":
                // 三角形
                return "该脸型也称为正三角形脸，贵妃脸，该脸型额头较窄，两腮宽大，下颌线丰腴，带有角度，发际线呈圆形。这种脸型是额头比较窄，脸的最宽处是下颌，呈现上小下大的正三角形，在视觉上是最有稳定性的一种脸型。三角形脸能给人亲切、温和、不拘小节的感觉，同时也显得脸比较宽，而且缺少柔美感。" +
                        "\n" +
                        "优点：给人以敦厚、安定、富态、威严的感觉" +
                        "\n" +
                        "缺点：窄额头显得脸比较宽，缺少柔美感。";
            case "heart":
                // 心形
                return "心形脸，是倒三角脸的一种，该脸型也称为锥子脸、瓜子脸，脸部轮廓特征接近T形，尤其下巴前翘明显，额头的宽度略小于颧骨，但大于下颌骨。该种脸型也是一种较为美好的脸型，三庭五眼比例接近标准脸型。如果眉弓上扬，发迹线有美人尖，则为地道的心形脸。脸部长宽的比例为3:2。典型特征是，宽额头，尖下巴。\n" +
                        "优点：柔和秀气的古典美\n" +
                        "缺点：易给人以过于柔弱的感觉。";
            case "oval":
                // 椭圆
                return "椭圆形脸也称为鹅蛋脸、椭圆形脸，它是人们心目中的标准脸型，该种脸型的长宽比例为3:2，三庭五眼等分，从太阳穴至下巴呈优美的弧线状连接。椭圆形脸上部略圆，下巴略圆，线条流畅。化妆修饰重点：提升肤质气色，突出五官立体感。\n" +
                        "标准脸形，无明显缺点。";
            case "round":
                // 圆形
                return "圆形脸外轮廓呈圆形，长与宽比例接近1:1，脸部较有肉感，呈流线形，没有棱角，额头宽大、两腮饱满。圆形脸和方形脸一样，都是额头、颧骨、下颌的宽度基本相同，两者最大的区别就是圆形脸比较圆润丰满，有点像婴儿一样。" +
                        "圆形脸显得比较活泼、可爱、健康，很容易让人亲近。但也容易给人幼稚和不成熟的感觉。因此，成年的女性在化妆方面要注意遮掩或淡化过圆的脸，并在穿衣打扮时强调优雅与成熟。\n" +
                        "优点：可爱、单纯、易于亲近\n" +
                        "缺点：显得不够成熟、脸型缺乏立体感。";
            case "error":
                return "正方形脸是人群中常见的一种脸型。常呈现为腮骨与脸型类似宽度，下巴较短。" +
                        "方形脸，也就是额头、颧骨、下颌的宽度基本相同，感觉四四方方的。该脸型外轮廓呈正方形，宽与长的比例接近1：1，脸部棱角分明，额头宽大，棱角突出，国字形感觉明显。" +
                        "方形脸轮廓分明，极具现代感，给人意志坚定的印象，完美揉合了女性的柔美与坚强个性，表现出如索菲亚·罗兰的强劲吸引力。" +
                        "\n" +
                        "优点：易给人以权威、信任感、值得信赖" +
                        "\n" +
                        "缺点：不够柔和、脸型比较方正、给人比较古板难以亲近的感觉。";
        }
    }

    /**
     * On any failure the fixed string "96.56" is returned instead of a computed score.
     */
    public static String parseBeauty(final BaiduInfo baiduInfo) {
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            return formatScore(bean.getBeauty());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "96.56";
    }

    // Low raw scores are stretched, higher ones are compressed into the upper range
    private static String formatScore(final double v) {
        // Worked numbers: a raw 30 gives 30 × 1.5 = 45. A raw 60 takes the else branch, 67 + 60 ×
        // 0.33 ≈ 86.8. A raw 39 gives 58.5, while 40 gives about 80.2. A raw 100 gives about 100.
        if (v < 40) {
            return NumberFormatUtils.format(v * 1.50);
        } else {
            // 0.33f is a float, so the product is float precision before it widens to double for
            // the addition.
            return NumberFormatUtils.format(67 + v * 0.33f);
        }
    }

    /**
     * The fallback of 18 is returned both when the lookup throws and in no other case. Whatever
     * age the bean holds is passed through unchanged.
     */
    public static int parseAge(final BaiduInfo baiduInfo) {
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            return bean.getAge();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 18;
    }

    /**
     * Mirrors parseRightEye for the left eye: only the probability slot changes.
     */
    public static Object[] parseLeftEye(BaiduInfo baiduInfo) {
        Object[] objects = new Object[]{"睁开", 0.5d};
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            objects[1] = bean.getEye_status().getLeft_eye();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objects;
    }

    /**
     * Returns the short shape name via faceShapeLabel. The fixed fallback string differs from the
     * label faceShapeLabel gives for "square".
     */
    public static String faceShapeName(final BaiduInfo baiduInfo) {
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            return faceShapeLabel(bean.getFace_shape().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "方形";
    }

    /**
     * On failure the male label is returned, not the unknown label that genderLabel uses for
     * unrecognised types.
     */
    public static String parseGender(final BaiduInfo baiduInfo) {
        try {
            final BaiduInfo.ResultBean.FaceListBean bean = baiduInfo.getResult().getFace_list().get(0);
            return genderLabel(bean.getGender().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "男性";
    }

    /**
     * Only "male" and "female" are matched. Any other non-null string gives the unknown label.
     */
    public static String genderLabel(final String type) {
        switch (type) {
            case "male":
                return "男性";
            case "female":
                return "女性";
            default:
                return "未知";
        }
    }


    /**
     * Expects an already mapped label, not a raw type, since it compares against
     * glassesLabel("none"). A null or any other label, including sunglasses, gives true.
     */
    public static boolean hasGlasses(final String v) {
        return !TextUtils.equals(glassesLabel("none"), v);
    }
}
