package com.xx.thy.weight.cover;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages slide over each other like cards: the page leaving shrinks and fades a little.
 */
public class CoverTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - Math.abs(position) * 0.3f);
    }
}
