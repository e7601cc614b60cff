/*
 * Splits the authV2 result map into its three top-level entries. When result is present, it also
 * parses result's key=value pairs to pick out result_code, auth_code and alipay_open_id. A null
 * map, or a missing result, leaves the parsed fields null.
 */
package com.sysatix.alipay;

import java.util.Map;

/**
 * The answer of the Alipay SDK's authV2: resultStatus ("9000" done), memo, and in result the
 * fields result_code ("200" granted), auth_code and alipay_open_id, joined with '&'.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /** removeBrackets: the result values come wrapped in quotes or braces, which are dropped. */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        for (String part : result.split("&")) {
            // Splits at the first '=', so a value may itself contain '='. A part with no '=' is
            // skipped, and a repeated key keeps its last value.
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq);
            String value = part.substring(eq + 1);
            if (removeBrackets) {
                // Strips only leading quotes or braces and trailing quotes or braces, so {"abc"}
                // becomes abc while any inner quotes stay.
                value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("alipay_open_id".equals(key)) {
                alipayOpenId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
