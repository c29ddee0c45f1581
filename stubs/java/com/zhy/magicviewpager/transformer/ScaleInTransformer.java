// Stand-in for hongyangAndroid's MagicViewPager: pages beside the current one shrink down to the given scale.
package com.zhy.magicviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    private final float mMinScale;

    public ScaleInTransformer(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void transformPage(View view, float position) {
        view.setPivotY(view.getHeight() / 2f);
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - mMinScale) * distance;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
