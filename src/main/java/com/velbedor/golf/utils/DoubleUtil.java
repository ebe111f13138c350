/*
 * Adds doubles through BigDecimal.
 */
package com.velbedor.golf.utils;

import java.math.BigDecimal;

/**
 * 精确的小数运算
 */
public class DoubleUtil {

    /**
     * 精确地把几个数加起来，如 0.1 + 0.2 得 0.3
     */
    public static double sum(double... values) {
        BigDecimal total = BigDecimal.ZERO;
        for (double value : values) {
            // valueOf uses each double's shortest decimal form, so 0.1 adds exactly; with no
            // arguments the result is 0.0.
            total = total.add(BigDecimal.valueOf(value));
        }
        return total.doubleValue();
    }
}
