/*
 * Converts between date-time strings and epoch milliseconds with SimpleDateFormat. When no pattern
 * is given it uses DatePattern.SS, "yyyy-MM-dd HH:mm:ss". Each call builds its own formatter, so
 * calls share no formatter state.
 */
package com.app.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Three patterns of increasing precision: minutes, whole days, and seconds.
     */
    public enum DatePattern {
        NORMAL("yyyy-MM-dd HH:mm"),
        DD("yyyy-MM-dd"),
        SS("yyyy-MM-dd HH:mm:ss");

        private String pattern;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    public static String formatNow(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    /**
     * The 24L literal makes the product long before it can overflow, so 30 days gives
     * 2,592,000,000 rather than a wrapped int.
     */
    public static long daysToMillis(int days) {
        return days * 24L * 60L * 60L * 1000L;
    }

    public static long parseToMillis(String dateTime) {
        return parseToMillis(DatePattern.SS.getPattern(), dateTime);
    }

    public static long parseTime(String dateTime) {
        return parseToMillis(dateTime);
    }

    /**
     * Text that does not match the format, such as a date-only string against the SS pattern,
     * prints the stack trace and returns 0 instead of throwing.
     */
    public static long parseToMillis(String format, String dateTime) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            date = df.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    public static String formatMillis(long millis) {
        return formatMillis(DatePattern.SS.getPattern(), millis);
    }

    public static String formatTime(long millis) {
        return formatMillis(millis);
    }

    public static String formatMillis(String pattern, long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat(pattern).format(date);
    }
}
