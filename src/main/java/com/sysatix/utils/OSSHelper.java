/*
 * Both upload paths build an OSSClient from the application context, an endpoint and a credential
 * provider. They wrap bucket, object key and local file path in a PutObjectRequest and start an
 * asynchronous put, whose outcome goes to an OSSCompletedCallback. The first path takes
 * credentials the caller already holds. The second first requests STS credentials from the app's
 * API and then uploads, attaching getCallbackVar's map so the upload callback carries the
 * registered object's fields. No client outlives a call: each upload builds its own.
 */
package com.sysatix.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sysatix.GolfApplication;
import com.sysatix.entity.StsClientIndex;
import com.sysatix.entity.resbody.ImageCallbackResBody;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads files to Aliyun OSS with the temporary (STS) credentials the server hands out; the
 * object key comes from the credentials' upload folder.
 */
public class OSSHelper {

    /** Where and with which credentials to upload (implemented by the server's STS answer). */
    public interface OSSCredentialProviderFactory {
        OSSCredentialProvider getProvider();

        String getEndpointUrl();

        String getBucketName();

        String getObjectKey();
    }

    /** Uploads the file at path; without credentials the callback gets a failure at once. */
    public static void asyncPutObject(String path, OSSCredentialProviderFactory sts,
                                      OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // The failure is reported synchronously on the caller's thread, with a null request and a
        // null service exception, before any client is made.
        if (sts == null) {
            callback.onFailure(null, new ClientException("no OSS credentials"), null);
            return;
        }
        OSSClient client = new OSSClient(GolfApplication.Companion.getApplicationContext(),
                sts.getEndpointUrl(), sts.getProvider());
        PutObjectRequest put = new PutObjectRequest(sts.getBucketName(), sts.getObjectKey(), path);
        client.asyncPutObject(put, callback);
    }

    /**
     * Uploads the file for an object the server has registered (res): with the app's STS
     * credentials (oss_sts-for-app), to res's path and image name, and res's ids as the callback
     * variables. A failed credentials request goes to the callback, if any, as a failure.
     */
    public static void asyncPutObject(ImageCallbackResBody res, String path,
                                      OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // With no caller callback, a no-op one stands in, so every later branch can report through
        // done without a null check.
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> done = callback != null ? callback
                : new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException e, ServiceException e1) {
                    }
                };
        // The request is subscribed on the io scheduler with no observeOn. The reply handler and
        // the put it starts therefore run off the calling thread, and done must not assume the
        // main thread.
        GolfApplication.Companion.getApiService().ossStsForApp().subscribeOn(Schedulers.io()).subscribe(reply -> {
            // A reply that is not a success, carries no data, or whose data has no sts all end in
            // the same failure.
            StsClientIndex sts = reply.isSuccess() && reply.data != null ? reply.data.getSts() : null;
            if (sts == null) {
                done.onFailure(null, new ClientException("no OSS credentials for " + res.path), null);
                return;
            }
            OSSClient client = new OSSClient(GolfApplication.Companion.getApplicationContext(),
                    sts.getEndpointUrl(), sts.getProvider());
            // The key is res.path and res.image_name joined with nothing between them, so any
            // separator has to be part of res.path: "avatar/" and "a.jpg" give "avatar/a.jpg".
            PutObjectRequest put = new PutObjectRequest(sts.getBucketName(), res.path + res.image_name, path);
            put.setCallbackVars(getCallbackVar(res));
            client.asyncPutObject(put, done);
        }, e -> done.onFailure(null, new ClientException(e), null));
    }

    /**
     * The upload's result is dropped here, since the no-op callback receives it.
     */
    public static void asyncPutObject(ImageCallbackResBody res, String path) {
        asyncPutObject(res, path, null);
    }

    /** Values for the ${x:...} variables of the upload callback body. */
    public static Map<String, String> getCallbackVar(ImageCallbackResBody res) {
        // HashMap accepts null values, so a null field of res goes in as a null value under its
        // key.
        Map<String, String> vars = new HashMap<>();
        vars.put("x:name", res.name);
        vars.put("x:path", res.path);
        vars.put("x:id", res.id);
        vars.put("x:type", res.type);
        vars.put("x:image_name", res.image_name);
        return vars;
    }
}
