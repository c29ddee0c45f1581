// Stand-in for zzz40500's SweetSheet: the background effect behind the sheet, here a dimming whose strength grows with the blur radius.
package com.mingle.sweetpick;

public class BlurEffect {
    private final float mRadius;

    public BlurEffect(float radius) {
        mRadius = radius;
    }

    int dimColor() {
        int alpha = (int) Math.min(200, 80 + mRadius * 20);
        return alpha << 24;
    }
}
