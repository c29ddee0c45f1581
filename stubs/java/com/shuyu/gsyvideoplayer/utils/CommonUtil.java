// Stand-in for GSYVideoPlayer: unit conversion.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class CommonUtil {

    public static float dip2px(Context context, float dpValue) {
        // Returns a float with the 0.5 rounding offset still added, unlike the library, which
        // truncates the result to an int.
        return dpValue * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
