/*
 * Receives the result of one WeChat sign-in; WXShare calls one of these methods for each answer.
 */
package com.sysatix.wxapi;

import java.util.Map;

/** Outcome of a WeChat sign-in request ({@link WXShare#authorize}). */
public interface AuthListener {
    /** WeChat granted access; map holds "code" (and "state") of the answer. */
    void onComplete(Map<String, String> map);

    /**
     * errMsg is a message ready to show.
     */
    void onError(String errMsg);

    void onCancel();
}
