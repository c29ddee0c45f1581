/*
 * Parses both texts as BigDecimal, so no binary rounding creeps in. Results drop trailing zeros
 * and use plain notation; for example, "2.50" × "2" gives "5".
 */
package com.xx.thy.module.newmall.shopbiz.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic on decimal text, so "0.1" + "0.2" gives "0.3".
 */
public class DecimalUtil {

    public static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }

    public static String multiply(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }
}
