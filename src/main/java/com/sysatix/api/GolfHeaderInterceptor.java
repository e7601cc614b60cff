/*
 * OkHttp interceptor that rebuilds each outgoing request with headers describing the device and
 * app, plus an Authorization header, and passes the rebuilt request down the chain. Device data
 * comes from Build and the AppUtils and NetworkUtils helpers, using the application context. Login
 * state comes from the application's shared user view model.
 */
package com.sysatix.api;

import android.content.Context;
import android.os.Build;

import com.sysatix.GolfApplication;
import com.sysatix.database.table.User;
import com.sysatix.utils.AppUtils;
import com.sysatix.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GolfHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Context appContext = GolfApplication.Companion.getApplicationContext();
        Request.Builder builder = null;
        try {
            // header() replaces any existing value with the same name rather than adding a second
            // one. If any helper throws, every device header is dropped and the catch starts again
            // from an unchanged builder, so the request still goes out.
            builder = request.newBuilder()

                    .header("deviceType", "android")
                    .header("deviceId", AppUtils.INSTANCE.getUUID())
                    .header("deviceModel", Build.MODEL)
                    .header("deviceName", Build.MANUFACTURER)
                    .header("systemVersion", Build.VERSION.RELEASE)
                    .header("networkType", NetworkUtils.INSTANCE.getNetworkType(appContext))
                    .header("appVersionInt", AppUtils.INSTANCE.getVersionCode(appContext) + "")
                    .header("appVersion", AppUtils.INSTANCE.getVerName(appContext))
                    .header("deviceBrand", AppUtils.INSTANCE.getBrand())
                    .header("appInstallTime", AppUtils.INSTANCE.getAppInstalledTime(appContext));
        } catch (Exception e) {
            // fall back to a builder without the device headers
            builder = request.newBuilder();
        }
        // The user is read before the login check, but its token is used only when isLogin() is
        // true.
        User user = GolfApplication.userViewModel.getMUser().getValue();
        if (GolfApplication.userViewModel.isLogin()) {
            builder.header("Authorization", "Bearer " + user.getAccessToken());
        } else {
            // A logged-out request still carries the header with an empty value, which also
            // replaces any Authorization value the caller set.
            builder.header("Authorization", "");
        }

        return chain.proceed(builder.build());
    }
}
