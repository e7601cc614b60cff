// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the plain player view of
// GSYBaseVideoPlayer (no video is played).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero makes init inflate nothing, so the buttons and cover box are bare new views, whereas
     * the library's standard player inflates its own control layout.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
