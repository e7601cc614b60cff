// Stand-in for Baidu push's PushSettings (com.baidu.android.pushservice): does nothing.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushSettings {
    public static void enableDebugMode(Context context, boolean debug) {
    }
}
