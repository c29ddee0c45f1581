package com.xx.thy.module.newmall.utils;

import android.text.TextUtils;

/**
 * Checks of what the user types.
 */
public class VerifyUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }
}
