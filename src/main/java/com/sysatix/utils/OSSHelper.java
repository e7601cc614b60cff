package com.sysatix.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sysatix.GolfApplication;
import com.sysatix.entity.resbody.ImageCallbackResBody;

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
     * Uploads the file for an object the server has registered (res). res carries no credentials,
     * so nothing is sent and the callback, if any, gets a failure.
     */
    public static void asyncPutObject(ImageCallbackResBody res, String path,
                                      OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        if (callback != null) {
            callback.onFailure(null, new ClientException("no OSS credentials for " + res.path), null);
        }
    }

    public static void asyncPutObject(ImageCallbackResBody res, String path) {
        asyncPutObject(res, path, null);
    }

    /** Values for the ${x:...} variables of the upload callback body. */
    public static Map<String, String> getCallbackVar(ImageCallbackResBody res) {
        Map<String, String> vars = new HashMap<>();
        vars.put("x:name", res.name);
        vars.put("x:path", res.path);
        vars.put("x:id", res.id);
        vars.put("x:type", res.type);
        vars.put("x:image_name", res.image_name);
        return vars;
    }
}
