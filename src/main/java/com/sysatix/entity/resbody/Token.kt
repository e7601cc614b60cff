package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * Token数据
 *
 */
data class Token(
        val refreshToken: String,
        val refreshTokenExpireAt: Long,
        val accessToken: String,
        val accessTokenExpireAt: Long
): Entity(){
}
