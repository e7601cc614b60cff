/*
 * Starts a phone-number pre-fetch through the JVerification SDK for one-tap login. It does nothing
 * unless verification is available, no valid pre-login cache exists, and the SDK has finished
 * initializing. When the result code is 7000 or 8000, it records the carrier key under
 * "key_pre_carrier" through CacheUtils.
 */
package com.sysatix.utils

import android.app.Activity
import android.util.Log
import cn.jiguang.verifysdk.api.JVerificationInterface

class OnePreLogin {

    companion object {

        fun preLogin(activity: Activity){
            if (JVerificationInterface.checkVerifyEnable(activity)){
                if (JVerificationInterface.isValidePreloginCache(activity)){
                    Log.d(javaClass.javaClass.name, "请不要重复获取预取号")
                    return
                }
                if (JVerificationInterface.isInitSuccess()){
                    // The first argument is false and 5000 is passed as the SDK's timeout
                    // argument. The result arrives asynchronously in this callback.
                    JVerificationInterface.preLogin(false,activity,5000){ code, content,operatorReturn ->
                        Log.d(javaClass.javaClass.name, "code=$code" + "content =$content,operatorReturn：" + "$operatorReturn")
                        // With any other code, the stored carrier value is left as it was. With
                        // these codes, it is set to "CM" or cleared to "", so no stale value
                        // remains.
                        if (code == 7000 || code == 8000) {
                            if (operatorReturn.optJSONObject("CM")!=null) {
                                CacheUtils.encode("key_pre_carrier", "CM")
                            }else{
                                CacheUtils.encode("key_pre_carrier", "")
                            }
                        }
                    }
                }
            }
        }
    }

}
