package com.xx.common.utils;

import com.xx.thy.R;

/**
 * How hot a dish is: level 0 is not spicy, 1 mild, 2 medium, 3 hot.
 */
public class SpicyUtils {

    private static final String[] NAMES = {"不辣", "微辣", "中辣", "特辣"};

    private static int level(int spicy) {
        return Math.max(0, Math.min(spicy, NAMES.length - 1));
    }

    public static String getSpicy(int spicy) {
        return NAMES[level(spicy)];
    }

    /** The chili icon of the level. */
    public static int getSpicyIcon(int spicy) {
        return level(spicy) >= 3 ? R.drawable.ic_spicy_hot : R.drawable.ic_spicy;
    }
}
