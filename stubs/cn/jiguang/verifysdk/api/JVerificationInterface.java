// Stand-in for JVerification's JVerificationInterface (cn.jiguang.verifysdk.api): one-click
// sign-in is never available here, so it signs nobody in.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static boolean isValidePreloginCache(Context context) {
        return false;
    }

    public static boolean isInitSuccess() {
        return false;
    }

    /** Answers at once with a failure code (no carrier number fetched). */
    public static void preLogin(boolean enableSms, Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(-1, "verify not available", new org.json.JSONObject());
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
