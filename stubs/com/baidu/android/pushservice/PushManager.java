// Stand-in for Baidu push's PushManager (com.baidu.android.pushservice): no push service here,
// so starting it does nothing and nothing is ever bound.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
    }

    public static void enableLbs(Context context) {
    }
}
