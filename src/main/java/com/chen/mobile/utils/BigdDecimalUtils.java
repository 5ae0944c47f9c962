package com.chen.mobile.utils;

import java.math.BigDecimal;

/**
 * Builds BigDecimals from server or typed text without throwing.
 */
public class BigdDecimalUtils {

    /**
     * Returns 0 for null, empty, "null" (what String.valueOf gives for a missing map value) and any
     * text that is not a number; otherwise the number, e.g. "12.50" gives 12.50. Surrounding
     * spaces are ignored.
     */
    public static BigDecimal newInstance(String value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        String text = value.trim();
        if (text.length() == 0 || "null".equalsIgnoreCase(text)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
