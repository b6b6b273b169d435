package com.app.common.util;

public class NumberFormatUtils {

    /**
     * double 截断保留两位小数
     */
    public static String formatDecimal2(double balance) {
        int div = (int) (balance * 100);
        int post = div % 100;
        return (div / 100) + "." + (post > 0 && post < 10 ? "0" : "") + post;
    }

    /**
     * double 乘以100后截断保留两位小数，小数部分为0时不展示
     */
    public static String formatDecimal4(double balance) {
        int div = (int) (balance * 10000);
        int pre = div / 100;
        int post = div % 100;
        if (post == 0) {
            return "" + pre;
        } else if (post > 0 && post < 10) {
            return pre + ".0" + post;
        } else {
            return pre + "." + post;
        }
    }

    /**
     * float 保留两位小数，并且不足两位小数的部分补0
     */
    public static String formatFixed2(float balance) {
        return String.format("%.2f", balance);
    }

    /**
     * 如果是整数，不保留.00 ；如果有精度，展示实际精度
     */
    public static String formatFloat(float v) {
        int i = (int) v;
        if (v == i) {
            return String.valueOf(i);
        } else {
            return String.valueOf(v);
        }
    }

    public static String formatFloat(String v) {
        try {
            return formatFloat(Float.valueOf(v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }
}
