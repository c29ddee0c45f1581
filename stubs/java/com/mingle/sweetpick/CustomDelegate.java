// Stand-in for zzz40500's SweetSheet: the sheet's content, a custom view of a given height.
package com.mingle.sweetpick;

import android.view.View;
import android.view.ViewGroup;

public class CustomDelegate {
    public enum AnimationType {
        DuangLayoutAnimation
    }

    final boolean mDragEnable;
    final AnimationType mAnimationType;
    View mCustomView;
    int mContentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * SweetSheet never reads either flag, so the sheet can't be dragged and gets no
     * DuangLayoutAnimation.
     */
    public CustomDelegate(boolean isDragEnable, AnimationType animationType) {
        mDragEnable = isDragEnable;
        mAnimationType = animationType;
    }

    public CustomDelegate setCustomView(View view) {
        mCustomView = view;
        return this;
    }

    public void setContentHeight(int height) {
        mContentHeight = height;
    }
}
