package com.xx.thy.module.newmall.activity;

import android.content.Context;

/**
 * The partner shop's page (its link comes from the server for this user).
 */
public class ZhongLiangWebDetailActivity extends WebDetailActivity {

    public static void toActivity(Context context, String title, String url) {
        context.startActivity(intent(context, ZhongLiangWebDetailActivity.class, title, url));
    }
}
