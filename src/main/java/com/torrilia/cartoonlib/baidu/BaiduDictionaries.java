/*
 * Translates the face-analysis result held in a BaiduInfo into Chinese display text and
 * probabilities. Each method that takes a BaiduInfo reads only the first entry of the result's
 * face list and passes its type string to the matching String-taking overload. That overload maps
 * the type through a switch. A pair method returns an Object array with the label at index 0 and
 * the probability at index 1. Any exception on the way, such as a null field or an empty face
 * list, is printed and replaced by fixed defaults, so callers always get a value.
 */
package com.torrilia.cartoonlib.baidu;

import android.text.TextUtils;

import com.app.common.util.NumberFormatUtils;

public class BaiduDictionaries {
    /**
     * Used as both the initial and the fallback emotion label, and it equals the label that
     * "neutral" maps to, so an unknown emotion reads the same as a neutral one.
     */
    public static final String EMOTION_DEFAULT = "正常";

    /**
     * 人脸形状描述；
     * square/triangle/oval/heart/round, 分别对应 正方形/三角形/椭圆/心形/圆形 的描述，其他按正方形处理
     */
    public static String getDetail(String faceShape) {
        String detail;
        // A switch on a String throws NullPointerException for a null faceShape. The BaiduInfo
        // overload catches that, but direct callers must pass non-null.
        switch (faceShape) {
            case "square":
                //正方形脸
                detail = "正方形脸是人群中常见的一种脸型。常呈现为腮骨与脸型类似宽度，下巴较短。" +
                        "方形脸，也就是额头、颧骨、下颌的宽度基本相同，感觉四四方方的。该脸型外轮廓呈正方形，宽与长的比例接近1：1，脸部棱角分明，" +
                        "额头宽大，棱角突出，国字形感觉明显。方形脸轮廓分明，极具现代感，给人意志坚定的印象，完美揉合了女性的柔美与坚强个性，表现出如索菲亚·罗兰的强劲吸引力。\n" +
                        "优点：易给人以权威、信任感、值得信赖\n缺点：不够柔和、脸型比较方正、给人比较古板难以亲近的感觉。";
                break;
            case "triangle":
                detail =
                        "该脸型也称为正三角形脸，贵妃脸，该脸型额头较窄，两腮宽大，下颌线丰腴，带有角度，发际线呈圆形。这种脸型是额头比较窄，脸的最宽处是下颌，呈现上小下大的正三角形，在视觉上是最有稳定性的一种脸型。三角形脸能给人亲切、温和、不拘小节的感觉，同时也显得脸比较宽，而且缺少柔美感。\n" +
                                "优点：给人以敦厚、安定、富态、威严的感觉\n缺点：窄额头显得脸比较宽，缺少柔美感。";
                break;
            case "oval":
                detail =
                        "椭圆形脸也称为鹅蛋脸、椭圆形脸，它是人们心目中的标准脸型，该种脸型的长宽比例为3:2，三庭五眼等分，从太阳穴至下巴呈优美的弧线状连接。椭圆形脸上部略圆，下巴略圆，线条流畅。化妆修饰重点：提升肤质气色，突出五官立体感。\n" +
                                "标准脸形，无明显缺点。";
                break;
            case "heart":
                detail =
                        "心形脸，是倒三角脸的一种，该脸型也称为锥子脸、瓜子脸，脸部轮廓特征接近T形，尤其下巴前翘明显，额头的宽度略小于颧骨，但大于下颌骨。该种脸型也是一种较为美好的脸型，三庭五眼比例接近标准脸型。如果眉弓上扬，发迹线有美人尖，则为地道的心形脸。脸部长宽的比例为3:2。典型特征是，宽额头，尖下巴。\n" +
                                "优点：柔和秀气的古典美\n缺点：易给人以过于柔弱的感觉。";
                break;
            case "round":
                detail =
                        "圆形脸外轮廓呈圆形，长与宽比例接近1:1，脸部较有肉感，呈流线形，没有棱角，额头宽大、两腮饱满。圆形脸和方形脸一样，都是额头、颧骨、下颌的宽度基本相同，两者最大的区别就是圆形脸比较圆润丰满，有点像婴儿一样。圆形脸显得比较活泼、可爱、健康，很容易让人亲近。但也容易给人幼稚和不成熟的感觉。因此，成年的女性在化妆方面要注意遮掩或淡化过圆的脸，并在穿衣打扮时强调优雅与成熟。\n" +
                                "优点：可爱、单纯、易于亲近\n缺点：显得不够成熟、脸型缺乏立体感。";
                break;
            // Any unrecognised type, including the "error" sentinel passed on failure, gets the
            // same text as the "square" case.
            default:
                detail =
                        "正方形脸是人群中常见的一种脸型。常呈现为腮骨与脸型类似宽度，下巴较短。" +
                                "方形脸，也就是额头、颧骨、下颌的宽度基本相同，感觉四四方方的。该脸型外轮廓呈正方形，宽与长的比例接近1：1，脸部棱角分明，" +
                                "额头宽大，棱角突出，国字形感觉明显。方形脸轮廓分明，极具现代感，给人意志坚定的印象，完美揉合了女性的柔美与坚强个性，表现出如索菲亚·罗兰的强劲吸引力。\n" +
                                "优点：易给人以权威、信任感、值得信赖\n" +
                                "缺点：不够柔和、脸型比较方正、给人比较古板难以亲近的感觉。";
                break;
        }
        return detail;
    }

    public static Object[] getDetail(BaiduInfo info) {
        // Index 0 starts as an empty description and index 1 as 0.8. If the lookup fails, only
        // index 0 is replaced with the square-face default, so the 0.8 stays.
        Object[] objArr = new Object[2];
        objArr[0] = "";//描述
        objArr[1] = 0.8;//概率
        try {
            // get(0) throws IndexOutOfBoundsException on an empty face list. The catch below
            // handles it like any null along the chain.
            BaiduInfo.ResultBean.FaceListBean faceListBean = info.getResult().getFace_list().get(0);
            objArr[0] = getDetail(faceListBean.getFace_shape().getType());
            objArr[1] = faceListBean.getFace_shape().getProbability();
        } catch (Exception e) {
            objArr[0] = getDetail("error");
            e.printStackTrace();
        }
        return objArr;
    }

    /**
     * 年龄
     */
    public static int getAge(BaiduInfo info) {
        try {
            return info.getResult().getFace_list().get(0).getAge();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback age when the result or its first face is missing.
        return 18;
    }


    /**
     * 评分（0-100）
     */
    public static String getScore(BaiduInfo info) {
        try {
            return getScore(info.getResult().getFace_list().get(0).getBeauty());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fixed fallback score string returned when the first face or its beauty value cannot be
        // read.
        return "96.56";
    }

    /**
     * 分数换算：低于40分时乘以1.5，否则按 0.33x+67 换算(保证最高分为100分)
     */
    private static String getScore(double beauty) {
        String score = "";
        // Below 40 the raw value is scaled by 1.5, so 30 becomes 45 and 39.9 becomes 59.85. From
        // 40 up it becomes 0.33x+67, so 40 becomes 80.2 and 100 becomes 100. The float constant
        // 0.33f is widened to double, so results carry its small binary rounding error before
        // formatting.
        if (beauty < 40.0) {
            score = NumberFormatUtils.format(beauty * 1.5);
        } else {
            score = NumberFormatUtils.format(0.33f * beauty + 67);
        }
        return score;
    }


    public static String getShape(BaiduInfo info) {
        try {
            return getShape(info.getResult().getFace_list().get(0).getFace_shape().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This fallback literal is not one of the labels produced by getShape(String).
        return "方形";
    }

    /**
     * 人脸类型；
     * square/triangle/oval/heart/round, 分别对应 正方形/三角形/椭圆/心形/圆形
     */
    public static String getShape(String faceShape) {
        String detail;
        switch (faceShape) {
            case "square":
                detail = "正方形";
                break;
            case "triangle":
                detail = "三角形";
                break;
            case "oval":
                detail = "椭圆";
                break;
            case "heart":
                detail = "心形";
                break;
            case "round":
                detail = "圆形";
                break;
            default:
                // Unknown types are returned unchanged, in English, not mapped to a default label.
                detail = faceShape;
                break;
        }
        return detail;
    }

    /**
     * 性别；
     * male/female
     */
    public static String getGender(BaiduInfo info) {
        try {
            return getGender(info.getResult().getFace_list().get(0).getGender().getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback when gender cannot be read. An unrecognised but present type instead yields the
        // "unknown" label from the overload below.
        return "男性";
    }

    public static String getGender(String gender) {
        String detail;
        switch (gender) {
            case "male":
                detail = "男性";
                break;
            case "female":
                detail = "女性";
                break;
            default:
                detail = "未知";
                break;
        }
        return detail;
    }

    /**
     * 表情
     * none:未笑；smile:微笑；laugh:大笑
     */
    public static String getExpression(String expression) {
        // Starts as the "none" label, so unmatched values also come back as not smiling. The empty
        // default case relies on this.
        String detail = "未笑";
        switch (expression) {
            case "none":
                detail = "未笑";
                break;
            case "smile":
                detail = "微笑";
                break;
            case "laugh":
                detail = "大笑";
                break;
            default:
                break;
        }
        return detail;
    }

    public static Object[] getExpression(BaiduInfo info) {
        Object[] objArr = new Object[2];
        // Failure defaults are the "smile" label with probability 0.5. They differ from the "none"
        // label that an unrecognised type produces.
        objArr[0] = "微笑";//描述
        objArr[1] = 0.5;//概率
        try {
            BaiduInfo.ResultBean.FaceListBean faceListBean = info.getResult().getFace_list().get(0);
            objArr[0] = getExpression(faceListBean.getExpression().getType());
            objArr[1] = faceListBean.getExpression().getProbability();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objArr;
    }

    /**
     * 情绪
     * angry:愤怒 disgust:厌恶 fear:恐惧 happy:高兴 sad:伤心 surprise:惊讶 neutral:正常 pouty:撅嘴 grimace:鬼脸
     */
    public static String getEmotion(String emotion) {
        String detail = EMOTION_DEFAULT;
        switch (emotion) {
            case "angry":
                detail = "愤怒";
                break;
            case "disgust":
                detail = "厌恶";
                break;
            case "fear":
                detail = "恐惧";
                break;
            case "happy":
                detail = "高兴";
                break;
            case "sad":
                detail = "伤心";
                break;
            case "surprise":
                detail = "惊讶";
                break;
            case "neutral":
                detail = "正常";
                break;
            case "pouty":
                detail = "撅嘴";
                break;
            case "grimace":
                detail = "鬼脸";
                break;
            default:
                detail = EMOTION_DEFAULT;
                break;
        }
        return detail;
    }

    public static Object[] getEmotion(BaiduInfo info) {
        Object[] objArr = new Object[2];
        objArr[0] = EMOTION_DEFAULT;//描述
        objArr[1] = 0.5;//概率
        try {
            BaiduInfo.ResultBean.FaceListBean faceListBean = info.getResult().getFace_list().get(0);
            objArr[0] = getEmotion(faceListBean.getEmotion().getType());
            // If the type was read but getProbability throws, index 0 keeps the translated label
            // while index 1 stays at 0.5.
            objArr[1] = faceListBean.getEmotion().getProbability();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objArr;
    }

    /**
     * 眼睛状态，根据左右眼睁开的概率判断
     */
    public static String getEyes(double leftEye, double rightEye) {
        String detail;
        // Both eyes must be under 0.1 to count as closed, and both over 0.9 to count as open.
        // Exactly 0.1 or 0.9 falls through. Mixed values such as 0.5 and 0.95 produce a text with
        // both numbers formatted and joined by "~".
        if (leftEye < 0.1 && rightEye < 0.1) {
            detail = "闭合";
        } else if (leftEye > 0.9 && rightEye > 0.9) {
            detail = "睁开";
        } else {
            detail = "睁开可能性" + NumberFormatUtils.format(leftEye) + "~" + NumberFormatUtils.format(rightEye);
        }
        return detail;
    }

    public static Object[] getEyesLeft(BaiduInfo info) {
        Object[] objArr = new Object[2];
        // Index 0 is never updated from the result; only index 1 receives the left-eye openness
        // value. getEyesRight works the same way for the right eye.
        objArr[0] = "睁开";//描述
        objArr[1] = 0.5;//概率
        try {
            BaiduInfo.ResultBean.FaceListBean faceListBean = info.getResult().getFace_list().get(0);
            objArr[1] = faceListBean.getEye_status().getLeft_eye();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objArr;
    }

    public static Object[] getEyesRight(BaiduInfo info) {
        Object[] objArr = new Object[2];
        objArr[0] = "睁开";//描述
        objArr[1] = 0.5;//概率
        try {
            BaiduInfo.ResultBean.FaceListBean faceListBean = info.getResult().getFace_list().get(0);
            objArr[1] = faceListBean.getEye_status().getRight_eye();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objArr;
    }

    public static String getGlassess(String glassess) {
        // The initial value is overwritten by every case. Any type other than none, common or sun
        // is shown as ordinary glasses.
        String detail = "未带";
        switch (glassess) {
            case "none":
                detail = "未带";
                break;
            case "common":
                detail = "普通";
                break;
            case "sun":
                detail = "墨镜";
                break;
            default:
                detail = "普通";
                break;
        }
        return detail;
    }

    /**
     * glasses 眼镜；
     * none/common/sun, 分别对应 无眼镜/普通眼镜/墨镜
     */
    public static Object[] getGlassess(BaiduInfo info) {
        Object[] objArr = new Object[2];
        objArr[0] = "";//描述
        objArr[1] = 0.5;//概率
        try {
            BaiduInfo.ResultBean.FaceListBean faceListBean = info.getResult().getFace_list().get(0);
            objArr[0] = getGlassess(faceListBean.getGlasses().getType());
            objArr[1] = faceListBean.getGlasses().getProbability();
        } catch (Exception e) {
            // On failure the label falls back to "no glasses", while index 1 keeps 0.5.
            objArr[0] = getGlassess("none");
            e.printStackTrace();
        }
        return objArr;
    }

    public static boolean hasGlassess(String glassess) {
        // Compares against the translated "no glasses" label, not the raw type. Passing the raw
        // string "none" therefore returns true. TextUtils.equals treats null as unequal to a
        // non-null string, so null also returns true.
        return !TextUtils.equals(getGlassess("none"), glassess);
    }

    /**
     * 人种；
     * yellow/white/black, 分别对应 黄种/白种/黑种，其他按黄种处理
     */
    public static String getRace(String race) {
        // Yellow is both the starting value and the default case, so unknown types and the "error"
        // sentinel used below all read as yellow.
        String detail = "黄种";
        switch (race) {
            case "yellow":
                detail = "黄种";
                break;
            case "white":
                detail = "白种";
                break;
            case "black":
                detail = "黑种";
                break;
            default:
                detail = "黄种";
                break;
        }
        return detail;
    }

    public static Object[] getRace(BaiduInfo info) {
        Object[] objArr = new Object[2];
        // Like getDetail(BaiduInfo), the empty description is replaced on failure by passing a
        // sentinel through getRace(String). The probability keeps its 0.5 default unless the race
        // entry supplied one.
        objArr[0] = "";//描述
        objArr[1] = 0.5;//概率
        try {
            BaiduInfo.ResultBean.FaceListBean faceListBean = info.getResult().getFace_list().get(0);
            objArr[0] = getRace(faceListBean.getRace().getType());
            objArr[1] = faceListBean.getRace().getProbability();
        } catch (Exception e) {
            objArr[0] = getRace("error");
            e.printStackTrace();
        }
        return objArr;
    }
}
