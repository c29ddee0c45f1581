// Stand-in for GSYVideoPlayer: plays one video at a time inside list rows, and moves that player to a small floating window or to full screen.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public class GSYVideoHelper {
    private final Context mContext;
    private final NormalGSYVideoPlayer mPlayer;
    private GSYVideoHelperBuilder mBuilder = new GSYVideoHelperBuilder();
    private int mPlayPosition = -1;
    private String mPlayTAG = "";
    private ViewGroup mContainer;
    private boolean isSmall;
    private boolean isFull;

    public GSYVideoHelper(Context context, NormalGSYVideoPlayer player) {
        mContext = context;
        mPlayer = player;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        mBuilder = builder;
    }

    public void setPlayPositionAndTag(int playPosition, String tag) {
        mPlayPosition = playPosition;
        mPlayTAG = tag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTAG() {
        return mPlayTAG;
    }

    public boolean isSmall() {
        return isSmall;
    }

    public boolean isFull() {
        return isFull;
    }

    /** A row shows the player when it is the row that plays; any other row drops it. */
    public void addVideoPlayer(int position, String tag, ViewGroup container) {
        if (position == mPlayPosition && tag.equals(mPlayTAG)) {
            mContainer = container;
            if (!isSmall && !isFull) {
                moveTo(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (mPlayer.getParent() == container) {
            container.removeView(mPlayer);
        }
    }

    public void startPlay() {
        mPlayer.setVideoAllCallBack(mBuilder.mVideoAllCallBack);
        if (mContainer != null) {
            moveTo(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mPlayer.startPlay(mBuilder.mUrl);
    }

    public void releaseVideoPlayer() {
        mPlayer.release();
        if (mPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayer.getParent()).removeView(mPlayer);
        }
        mPlayPosition = -1;
        mPlayTAG = "";
        mContainer = null;
        isSmall = false;
        isFull = false;
    }

    /**
     * Both bar flags are ignored in this stub, which pins the window to the content view's
     * bottom-end corner; the library uses them to allow for the action bar and status bar when
     * placing the window.
     */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup decor = decorView();
        if (decor == null) {
            return;
        }
        moveTo(decor, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        isSmall = true;
        if (mBuilder.mVideoAllCallBack != null) {
            mBuilder.mVideoAllCallBack.onEnterSmallWidget(mBuilder.mUrl, mPlayer);
        }
    }

    public void smallVideoToNormal() {
        isSmall = false;
        if (mContainer != null) {
            moveTo(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mBuilder.mVideoAllCallBack != null) {
            mBuilder.mVideoAllCallBack.onQuitSmallWidget(mBuilder.mUrl, mPlayer);
        }
    }

    /** Switches between the row and full screen. */
    public void doFullBtnLogic() {
        if (isFull) {
            backFromFull();
            return;
        }
        ViewGroup decor = decorView();
        if (decor == null) {
            return;
        }
        moveTo(decor, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        isFull = true;
        if (mBuilder.mVideoAllCallBack != null) {
            mBuilder.mVideoAllCallBack.onEnterFullscreen(mBuilder.mUrl, mPlayer);
        }
    }

    /** Leaves full screen; false when it was not full screen. */
    public boolean backFromFull() {
        if (!isFull) {
            return false;
        }
        isFull = false;
        if (mContainer != null) {
            moveTo(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (mBuilder.mVideoAllCallBack != null) {
            mBuilder.mVideoAllCallBack.onQuitFullscreen(mBuilder.mUrl, mPlayer);
        }
        return true;
    }

    private void moveTo(ViewGroup parent, ViewGroup.LayoutParams params) {
        if (mPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPlayer.getParent()).removeView(mPlayer);
        }
        parent.addView(mPlayer, params);
    }

    private ViewGroup decorView() {
        Context context = mContext;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        return (ViewGroup) decor.findViewById(android.R.id.content);
    }

    /**
     * Only the URL and the callback are read by this stub; the other options are only stored, so
     * full screen does not hide the bars, lock landscape, animate, show a lock button or a
     * mobile-data tip, or cache while playing, as the library's options do.
     */
    public static class GSYVideoHelperBuilder {
        String mUrl;
        VideoAllCallBack mVideoAllCallBack;
        private boolean mHideActionBar;
        private boolean mHideStatusBar;
        private boolean mNeedLockFull;
        private boolean mLockLand;
        private boolean mCacheWithPlay;
        private boolean mAutoFullWithSize;
        private boolean mShowFullAnimation;
        private int mDismissControlTime;
        private boolean mNeedShowWifiTip;

        public GSYVideoHelperBuilder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
            mVideoAllCallBack = videoAllCallBack;
            return this;
        }

        public GSYVideoHelperBuilder setHideActionBar(boolean hideActionBar) {
            mHideActionBar = hideActionBar;
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            mHideStatusBar = hideStatusBar;
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean needLockFull) {
            mNeedLockFull = needLockFull;
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean lockLand) {
            mLockLand = lockLand;
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cacheWithPlay) {
            mCacheWithPlay = cacheWithPlay;
            return this;
        }

        public GSYVideoHelperBuilder setAutoFullWithSize(boolean autoFullWithSize) {
            mAutoFullWithSize = autoFullWithSize;
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean showFullAnimation) {
            mShowFullAnimation = showFullAnimation;
            return this;
        }

        public GSYVideoHelperBuilder setDismissControlTime(int dismissControlTime) {
            mDismissControlTime = dismissControlTime;
            return this;
        }

        public GSYVideoHelperBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
            mNeedShowWifiTip = needShowWifiTip;
            return this;
        }
    }
}
