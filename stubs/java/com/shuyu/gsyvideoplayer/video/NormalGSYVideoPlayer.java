// Stand-in for GSYVideoPlayer: a video view on the platform's VideoView that tells its callback when it is ready, done or failed.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class NormalGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final VideoView mVideoView;
    private int mCurrentState = CURRENT_STATE_NORMAL;
    private String mUrl;
    private VideoAllCallBack mVideoAllCallBack;

    /**
     * The fullFlag argument is ignored in this stub, whereas the library uses it to mark an
     * instance as the full-screen copy of a player.
     */
    public NormalGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(mp -> {
            mCurrentState = CURRENT_STATE_PLAYING;
            mVideoView.start();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, this);
            }
        });
        mVideoView.setOnCompletionListener(mp -> {
            mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, this);
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mCurrentState = CURRENT_STATE_ERROR;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, this);
            }
            return true;
        });
        // A pause here leaves the state at CURRENT_STATE_PLAYING, while the library moves to a
        // separate pause state.
        setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else if (mUrl != null) {
                mVideoView.start();
            }
        });
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public VideoAllCallBack getVideoAllCallBack() {
        return mVideoAllCallBack;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void startPlay(String url) {
        GSYVideoManager.setPlaying(this);
        mUrl = url;
        mCurrentState = CURRENT_STATE_PREPAREING;
        mVideoView.setVideoURI(Uri.parse(url));
    }

    public void release() {
        mVideoView.stopPlayback();
        mCurrentState = CURRENT_STATE_NORMAL;
    }
}
