// Stand-in for zzz40500's SweetSheet: a sheet that slides up from the bottom of a parent view over a dimmed background, closed by a tap outside it.
package com.mingle.sweetpick;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SweetSheet {
    private final ViewGroup mParentVG;
    private CustomDelegate mDelegate;
    private BlurEffect mEffect;
    private FrameLayout mRoot;

    public SweetSheet(ViewGroup parentVG) {
        mParentVG = parentVG;
    }

    public void setDelegate(CustomDelegate delegate) {
        mDelegate = delegate;
    }

    public void setBackgroundEffect(BlurEffect effect) {
        mEffect = effect;
    }

    public boolean isShow() {
        return mRoot != null && mRoot.getParent() != null;
    }

    public void show() {
        if (isShow() || mDelegate == null || mDelegate.mCustomView == null) {
            return;
        }
        mRoot = new FrameLayout(mParentVG.getContext());
        // The backdrop is only a dim colour, half-alpha black when no effect is set; unlike
        // SweetSheet, the parent is never blurred.
        mRoot.setBackgroundColor(mEffect == null ? 0x80000000 : mEffect.dimColor());
        mRoot.setOnClickListener(v -> dismiss());
        View content = mDelegate.mCustomView;
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        content.setClickable(true);
        mRoot.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDelegate.mContentHeight, Gravity.BOTTOM));
        mParentVG.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.setTranslationY(mParentVG.getHeight());
        content.animate().translationY(0).setDuration(300).start();
    }

    public void dismiss() {
        if (isShow()) {
            // The sheet is removed at once, with no slide-down like SweetSheet's.
            mParentVG.removeView(mRoot);
        }
    }
}
