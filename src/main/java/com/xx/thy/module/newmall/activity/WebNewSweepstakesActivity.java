package com.xx.thy.module.newmall.activity;

import android.content.Context;

/**
 * The sweepstakes page that a home banner of jump type 14 or 15 opens: its web page under its title.
 */
public class WebNewSweepstakesActivity extends WebDetailActivity {

    public static void toActivity(Context context, String title, String url, int jumpType, String jumpId) {
        context.startActivity(intent(context, WebNewSweepstakesActivity.class, title, url));
    }
}
