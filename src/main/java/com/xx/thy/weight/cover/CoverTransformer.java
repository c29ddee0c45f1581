package com.xx.thy.weight.cover;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Cover-flow pages: the centre page at full size, its neighbours smaller and faded behind it.
 */
public class CoverTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        page.setTranslationZ(-offset);
    }
}
