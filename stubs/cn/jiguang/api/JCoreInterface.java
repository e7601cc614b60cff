// Stand-in for JCore's JCoreInterface (cn.jiguang.api): no push service, so no registration ID.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
    }

    /** Never registered here: always the empty string. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
