/*
 * Reacts to each stage of a network request for a screen. onBefore starts an optional loading
 * control and an EmptyLayout spinner, onSuccess and onAfter stop them, and the two error paths
 * turn a failure into a toast plus, when an EmptyLayout was supplied, a matching page state. Both
 * helpers are optional and every use is null-checked, so the four constructors only choose which
 * of them get driven. A business error goes from the three-argument onBizErr into the two-argument
 * overload, which subclasses can override to change how the message is shown.
 */
package com.sysatix.api;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.utils.NetworkUtils;
import com.sysatix.utils.ToastManager;
import com.sysatix.widget.EmptyLayout;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class AbstractRequestCallback<T> implements RequestCallback<T> {
    /**
     * These two codes are the only ones onBizErr treats as a login failure; any other code marks
     * the page as failed instead.
     */
    private static final String MID_EMPTY = "mid_empty";
    private static final String MID_ERROR = "mid_error";

    private LoadingControl loadingControl = null;
    private EmptyLayout emptyLayout = null;

    public AbstractRequestCallback() {
        super();
    }

    public AbstractRequestCallback(LoadingControl loadingControl) {
        this.loadingControl = loadingControl;
    }

    public AbstractRequestCallback(LoadingControl loadingControl, EmptyLayout emptyLayout) {
        this.loadingControl = loadingControl;
        this.emptyLayout = emptyLayout;
    }

    public AbstractRequestCallback(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public LoadingControl getLoadingView() {
        return loadingControl;
    }

    @Override
    public void onSuccess(T res, String msg) throws Exception {
        // Only the empty layout is cleared here, and the loading control is stopped in onAfter, so
        // an override that skips super leaves the layout showing its loading state.
        if (emptyLayout != null) emptyLayout.hideLoading();
    }

    @Override
    public void onBefore() {
        // The empty string means the loading control is shown with no caption.
        if (getLoadingView() != null) getLoadingView().onLoad("");

        if (emptyLayout != null) emptyLayout.showLoading();
    }

    @Override
    public void onAfter() {
        if (getLoadingView() != null) getLoadingView().onStopLoad();
    }

    @Override
    public void onBizErr(String errorCode, String errorMsg, LoginAuthListener authListener) {
        // 需要登录
        if (MID_ERROR.equals(errorCode)
                || MID_EMPTY.equals(errorCode)) {
            // The auth listener runs before the layout changes and before the toast, and a null
            // listener is skipped.
            if (authListener != null) authListener.onFailed(errorCode);
            if (emptyLayout != null) emptyLayout.setNoLogin();
        } else if (emptyLayout != null) {
            emptyLayout.setFailed();
        }

        // This runs for every code, including the login ones, so both branches can end in a toast.
        onBizErr(errorCode, errorMsg);
    }

    public void onBizErr(String errorCode, String errorMsg) {
        // A null or empty message gives no toast, but the layout state set by the caller above
        // still stands.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastManager.getInstance().toast(errorMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Logger.e(e, "Http error");
        // HTTP status failures are sorted by status code; a missing response gets the generic
        // message and returns early.
        if (e instanceof HttpException) {
            Response response = ((HttpException) e).response();
            if (response == null) {
                ToastManager.getInstance().toast("\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u6709\u95ee\u9898\u54e6!");
                return;
            }
            // Only 404, 500 and 502 have their own text, and every other status falls to default;
            // all four append the code, so a 503 toasts the default text followed by "(
            // ErrorCode:503 )".
            switch (response.code()) {
                case 404:
                    ToastManager.getInstance().toast("\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u6709\u95ee\u9898\u54e6!( ErrorCode:" + response.code() + " )");
                    break;
                case 500:
                    ToastManager.getInstance().toast("\u7f51\u7edc\u8bf7\u6c42\u6709\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5!( ErrorCode:" + response.code() + " )");
                    break;
                case 502:
                    ToastManager.getInstance().toast("\u7f51\u7edc\u6709\u95ee\u9898\u54e6,\u8bf7\u7a0d\u540e\u518d\u8bd5!( ErrorCode:" + response.code() + " )");
                    break;
                default:
                    ToastManager.getInstance().toast("\u8fd4\u56de\u6570\u636e\u5f02\u5e38,\u8bf7\u7a0d\u540e\u518d\u8bd5!( ErrorCode:" + response.code() + " )");
                    break;
            }
        } else if (e instanceof IOException) {
            // Transport failures are split by whether any connection exists; the EmptyLayout moves
            // to RT_ERROR only when there is none, and otherwise the page state is left as it is.
            if (!NetworkUtils.INSTANCE.hasInternet()) {
                if (emptyLayout != null) emptyLayout.setLoadState(EmptyLayout.LoadingType.RT_ERROR);
                ToastManager.getInstance().toast("\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u6709\u95ee\u9898,\u8bf7\u8054\u7f51\u540e\u91cd\u8bd5!");
            } else {
                ToastManager.getInstance().toast("\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u6709\u95ee\u9898\u54e6!");
            }
        } else if (e instanceof JsonSyntaxException) {
            // A Gson mismatch where an object was expected but an array arrived gets its own
            // message, apart from other parse failures; the null check covers exceptions that have
            // no message.
            if (e.getMessage() != null && e.getMessage().contains("Expected BEGIN_OBJECT but was BEGIN_ARRAY")) {
                ToastManager.getInstance().toast("\u67e5\u8be2\u6570\u636e\u4e3a\u7a7a\uff01");
            } else {
                ToastManager.getInstance().toast("\u6570\u636e\u8fd4\u56de\u5f02\u5e38\uff01");
            }
        } else {
            // Any other throwable gets the same text as an HTTP error with no response.
            ToastManager.getInstance().toast("\u60a8\u5f53\u524d\u7f51\u7edc\u8fde\u63a5\u6709\u95ee\u9898\u54e6!");
        }
    }
}
