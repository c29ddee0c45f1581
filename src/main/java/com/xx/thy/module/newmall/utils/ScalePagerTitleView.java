/*
 * Scales the title linearly with the pager's enter and leave percentages, on top of what the
 * parent does in the same callbacks.
 */
package com.xx.thy.module.newmall.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title that grows to full size as its page comes in and shrinks to minScale as it leaves.
 */
public class ScalePagerTitleView extends SimplePagerTitleView {

    private float mMinScale = 0.8f;

    public ScalePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With minScale 0.8, an enterPercent of 0.5 gives 0.8 + 0.2 * 0.5 = 0.9; at 1 the title is
        // full size.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: leavePercent 0 keeps 1.0, 1 reaches minScale, and 0.5 gives 0.9 with
        // the default.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    /**
     * Applies from the next enter or leave callback; the current scale is left as it is.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
