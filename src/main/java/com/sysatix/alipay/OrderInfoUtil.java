/*
 * Produces the sorted, encoded authV2 parameter string. buildAuthInfoMap fills a map with fixed
 * fields plus the caller's ids, and buildOrderParam flattens any map into key=value pairs.
 */
package com.sysatix.alipay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds the parameter string of an Alipay quick-login (authV2) request. */
public class OrderInfoUtil {

    /** The fields of a login authorization for partner pid and app targetId. */
    public static Map<String, String> buildAuthInfoMap(String pid, String targetId) {
        Map<String, String> map = new HashMap<>();
        map.put("apiname", "com.alipay.account.auth");
        map.put("method", "alipay.open.auth.sdk.code.get");
        // targetId goes into both app_id and target_id.
        map.put("app_id", targetId);
        map.put("app_name", "mc");
        map.put("biz_type", "openservice");
        map.put("pid", pid);
        map.put("product_id", "APP_FAST_LOGIN");
        map.put("scope", "kuaijie");
        map.put("target_id", targetId);
        map.put("auth_type", "AUTHACCOUNT");
        map.put("sign_type", "RSA2");
        return map;
    }

    /** key=value pairs in key order, values URL-encoded as UTF-8, joined with '&'. */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Keys are sorted in String order because HashMap iteration order is not fixed. For
        // example, apiname sorts before app_id since 'i' precedes 'p'.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Only values are encoded and keys go in as they are. A null value becomes empty, as
            // in pid=, and a space becomes '+'.
            sb.append(key).append('=').append(encode(map.get(key)));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Unreachable in practice, since every Java platform supports UTF-8.
            return "";
        }
    }
}
