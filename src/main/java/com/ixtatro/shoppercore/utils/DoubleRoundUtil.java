package com.ixtatro.shoppercore.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds half up to a number of decimal places, e.g. round(2.345, 2) gives 2.35.
 */
public final class DoubleRoundUtil {
    private DoubleRoundUtil() {
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException("places must not be negative");
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
