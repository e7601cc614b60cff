// Stand-in for GSYVideoPlayer's GSYVideoManager: no media player runs here, so there is never a
// prepared player and pausing, resuming and releasing do nothing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    @Override
    public IPlayerManager getPlayer() {
        return null;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }

    /** Never in full screen here, so there is nothing to come back from. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
