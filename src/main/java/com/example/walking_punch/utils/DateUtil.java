/*
 * Holds one division helper that goes through BigDecimal, so rounding follows decimal digits
 * rather than binary doubles.
 */
package com.example.walking_punch.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers.
 */
public class DateUtil {

    /**
     * v1 / v2, rounded half up to scale decimals, keeping them all: div(90, 60.0, 2) is "1.50".
     */
    public static String div(double v1, double v2, int scale) {
        // Double.toString gives the short decimal form, so 0.1 becomes exactly 0.1 instead of its
        // long binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // BigDecimal.divide throws ArithmeticException when v2 is 0.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toPlainString();
    }
}
