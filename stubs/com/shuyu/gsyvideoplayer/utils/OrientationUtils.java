// Stand-in for GSYVideoPlayer's OrientationUtils: turning the screen with the video is left out,
// so these calls do nothing.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void resolveByClick() {
    }

    /** 0: the screen was not turned. */
    public int backToProtVideo() {
        return 0;
    }

    public void releaseListener() {
    }
}
