/*
 * Formats numbers as display strings. The decimal methods parse the value's decimal string into a
 * BigDecimal, shift the point and truncate to an int. They then rebuild the sign, whole part and
 * two-digit fraction by hand. formatFloat drops the fraction for whole values, and the other
 * methods delegate to these.
 */
package com.app.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {

    /**
     * double 截断保留两位小数
     */
    public static String formatDecimal2(double balance) {
        // intValue truncates toward zero: 12.345 becomes 1234.5 then 1234, giving "12.34". -0.05
        // becomes -5, whose whole part 0 has no sign, so the sign is prepended separately to give
        // "-0.05".
        int div = new BigDecimal(Double.toString(balance)).movePointRight(2).intValue();
        int post = Math.abs(div % 100);
        return (div < 0 ? "-" : "") + Math.abs(div / 100) + "." + (post < 10 ? "0" : "") + post;
    }

    public static String format(double balance) {
        return formatDecimal2(balance);
    }

    public static String formatPercent(double balance) {
        return formatDecimal4(balance);
    }

    /** Rounds to two decimals. */
    public static double round(float v) {
        return new BigDecimal(Float.toString(v)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * double 乘以100后截断保留两位小数，小数部分为0时不展示
     */
    public static String formatDecimal4(double balance) {
        // Shifting four places both multiplies by 100 and keeps two decimals: 0.12345 becomes
        // 1234, giving "12.34", and 0.12 becomes 1200, giving "12".
        int div = new BigDecimal(Double.toString(balance)).movePointRight(4).intValue();
        String pre = (div < 0 ? "-" : "") + Math.abs(div / 100);
        int post = Math.abs(div % 100);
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
        // Uses the default locale, so the decimal separator can differ from a dot.
        return String.format("%.2f", balance);
    }

    /**
     * 如果是整数，不保留.00 ；如果有精度，展示实际精度
     */
    public static String formatFloat(float v) {
        // The cast truncates, so only whole values match: 3.0f gives "3" and 3.5f gives "3.5".
        int i = (int) v;
        if (v == i) {
            return String.valueOf(i);
        } else {
            return String.valueOf(v);
        }
    }

    /**
     * Any parse failure, including a null or non-numeric string, returns the input as it was
     * given.
     */
    public static String formatFloat(String v) {
        try {
            return formatFloat(Float.valueOf(v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /** A price as the VIP screens show it: formatFloat. */
    public static String formatPrice(float v) {
        return formatFloat(v);
    }

    public static String formatAmount(float v) {
        return formatFloat(v);
    }

    /**
     * The value is truncated to two decimals before it reaches EventLogger.log.
     */
    public static void logMonthlyPrice(double v) {
        EventLogger.log(">>>VIP月均价：" + formatDecimal2(v));
    }
}
