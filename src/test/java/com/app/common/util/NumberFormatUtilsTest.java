/*
 * Checks format, which always shows two decimals, padding with zeros, and formatPercent, which
 * scales by 100 and drops a zero fraction.
 */
package com.app.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The face-score and percentage texts: scores cut to two decimals, probabilities shown as a percent. */
public class NumberFormatUtilsTest {

    @Test
    public void scoreIsCutToTwoDecimals() {
        // 61.87 × 1.5 is 92.805 in decimal, yet "92.80" is expected; for -1.05 the sign is kept.
        assertEquals("92.80", NumberFormatUtils.format(61.87 * 1.5));
        assertEquals("0.29", NumberFormatUtils.format(0.29));
        assertEquals("5.00", NumberFormatUtils.format(5));
        assertEquals("5.05", NumberFormatUtils.format(5.05));
        assertEquals("-1.05", NumberFormatUtils.format(-1.05));
    }

    @Test
    public void probabilityIsShownAsPercentWithoutZeroDecimals() {
        // 0.57 becomes "57" with no ".00", while 0.0505 keeps its fraction as "5.05".
        assertEquals("57", NumberFormatUtils.formatPercent(0.57));
        assertEquals("98.76", NumberFormatUtils.formatPercent(0.9876));
        assertEquals("5.05", NumberFormatUtils.formatPercent(0.0505));
    }
}
