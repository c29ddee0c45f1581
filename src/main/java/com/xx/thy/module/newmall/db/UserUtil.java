/*
 * Reads the signed-in user stored in ACache under the key "user" and gives out its fields. Each
 * method does its own cache lookup, so it sees whatever user is stored at call time. getUserId,
 * getUserToken and isV2 have fallbacks when nothing is cached; the other accessors read the user
 * directly. getProcessUrl adds the id and token to a URL as query parameters.
 */
package com.xx.thy.module.newmall.db;

import com.lc.lib.common.BaseApplication;
import com.lc.lib.utils.ACache;
import com.xx.thy.module.start.bean.User;

public class UserUtil {

    public static ACache getACache() {
        return ACache.get(BaseApplication.getAppContext());
    }

    public static User getUser() {
        // Returns null when no user is stored under "user".
        User user = (User) ACache.get(BaseApplication.getAppContext()).getAsObject("user");
        return user;
    }

    public static int getUserId() {
        User user = (User) ACache.get(BaseApplication.getAppContext()).getAsObject("user");
        if (user == null) {
            // With no cached user the id is 1.
            return 1;
        }
        return user.getUserId();
    }

    public static String getUserToken() {
        User user = (User) ACache.get(BaseApplication.getAppContext()).getAsObject("user");
        if (user == null) {
            return "";
        }
        return user.getToken();
    }

    public static String getUserName() {
        User user = (User) ACache.get(BaseApplication.getAppContext()).getAsObject("user");
        // Reads the user without a null check, so this needs a cached user, as do getUserPhone,
        // getInviteCode and getVipLevel.
        return user.getName();
    }

    public static String getUserPhone() {
        User user = (User) ACache.get(BaseApplication.getAppContext()).getAsObject("user");
        return user.getPhone();
    }

    public static String getInviteCode() {
        User user = (User) ACache.get(BaseApplication.getAppContext()).getAsObject("user");
        return user.getInvitationCode();
    }

    public static boolean isV2() {
        User user = (User) ACache.get(BaseApplication.getAppContext()).getAsObject("user");
        return user != null && user.isV2();
    }

    public static int getVipLevel() {
        User user = (User) ACache.get(BaseApplication.getAppContext()).getAsObject("user");
        return user.vipLevel;
    }

    /**
     * 增加userId与token
     */
    public static String getProcessUrl(String url) {
        // Three cases: "a?" becomes "a?userId=5&token=t", "a?b=1" becomes
        // "a?b=1&userId=5&token=t", and "a" becomes "a?userId=5&token=t"; with no user the values
        // are 1 and an empty token.
        if (url.endsWith("?")) {
            return url + String.format("userId=%s&token=%s", getUserId(), getUserToken());
        }
        if (url.contains("?")) {
            return url + String.format("&userId=%s&token=%s", getUserId(), getUserToken());
        }
        return url + String.format("?userId=%s&token=%s", getUserId(), getUserToken());
    }
}
