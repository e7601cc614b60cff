// Stand-in for GSYVideoPlayer's GSYVideoType: the global display type setting (kept, not applied).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
