/*
 * Keeps the login tokens in CacheUtils under four keys and decides whether the user counts as
 * logged in. isLogin needs the user view model to agree, both token strings to be non-empty and
 * the refresh expiry to lie ahead; saveTokens and clearTokens write the same four keys.
 */
package com.sysatix.utils

import android.text.TextUtils
import com.sysatix.GolfApplication
import com.sysatix.entity.resbody.Token

/**
 * 账号帮助类，封装一些和账号相关的常用逻辑
 */
object AccountHelper {
    /**
     * 账号是否已登录（是否有accessToken）
     */
    fun isLogin(): Boolean {
        return (GolfApplication.userViewModel.isLogin()
            && !TextUtils.isEmpty(CacheUtils.decodeString("accessToken"))
            && !TextUtils.isEmpty(CacheUtils.decodeString("refreshToken"))
            && isValid())
    }

    private fun isValid(): Boolean {
        // The stored expiry is multiplied by 1000 before comparing with milliseconds, so it is
        // read as seconds; after clearTokens it is 0, which is always past.
        return CacheUtils.decodeLong("refreshTokenExpireAt") * 1000 > System.currentTimeMillis()
    }

    /**
     * 保存四个token
     */
    fun saveTokens(tokens: Token?) {
        // A null token object leaves all stored values unchanged.
        tokens ?: return
        CacheUtils.encode("accessToken", tokens.accessToken)
        CacheUtils.encode("refreshToken", tokens.refreshToken)
        CacheUtils.encode("accessTokenExpireAt", tokens.accessTokenExpireAt)
        CacheUtils.encode("refreshTokenExpireAt", tokens.refreshTokenExpireAt)
    }

    /**
     * 清空四个token
     */
    fun clearTokens() {
        CacheUtils.encode("accessToken", "")
        CacheUtils.encode("refreshToken", "")
        CacheUtils.encode("accessTokenExpireAt", 0)
        CacheUtils.encode("refreshTokenExpireAt", 0)
    }

    /**
     * 获取 accessToken
     */
    fun getAccessToken(): String? {
        return CacheUtils.decodeString("accessToken")
    }
}
