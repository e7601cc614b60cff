/*
 * Callback contract for the stages of a request: start and finish hooks, a success result with a
 * message, a business error with a code and an optional login listener, and a thrown failure.
 */
package com.sysatix.api;

public interface RequestCallback<T> {
    void onSuccess(T res, String message) throws Exception;

    void onBizErr(String errorCode, String errorMsg, LoginAuthListener authListener);

    void onError(Throwable e);

    void onBefore();
    void onAfter();

    interface LoginAuthListener {
        void onFailed(String message);
    }
}
