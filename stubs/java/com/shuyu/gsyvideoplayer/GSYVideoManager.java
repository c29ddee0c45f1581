// Stand-in for GSYVideoPlayer: the one player that is playing, so that it can be stopped from anywhere.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public class GSYVideoManager {
    private static NormalGSYVideoPlayer sPlaying;

    public static void setPlaying(NormalGSYVideoPlayer player) {
        if (sPlaying != null && sPlaying != player) {
            sPlaying.release();
        }
        sPlaying = player;
    }

    public static void releaseAllVideos() {
        if (sPlaying != null) {
            sPlaying.release();
            sPlaying = null;
        }
    }
}
