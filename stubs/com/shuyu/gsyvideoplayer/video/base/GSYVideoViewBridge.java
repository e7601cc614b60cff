// Stand-in for GSYVideoPlayer's GSYVideoViewBridge: what a video view asks of its manager.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public interface GSYVideoViewBridge {
    /** The media player, or null while none is prepared. */
    IPlayerManager getPlayer();

    void start();

    void pause();
}
