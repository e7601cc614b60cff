// Stand-in for JPush's JPushInterface (cn.jpush.android.api): no push service here, so these
// calls do nothing and no push ever arrives on its own.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
