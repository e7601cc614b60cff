/*
 * Holds temporary STS credentials and an upload target, and hands them to OSSHelper through its
 * factory interface: the credentials as a federation provider, plus the endpoint, the bucket and
 * an object key for each upload.
 */
package com.sysatix.entity

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.sysatix.utils.OSSHelper
import java.util.UUID

data class StsClientIndex(
    val accessKeyId: String = "",
    val accessKeySecret: String = "",
    val bucket: String = "",
    val cname: Boolean = false,
    val endpoint: String = "",
    val expiration: String = "",
    val region: String = "",
    val securityToken: String = "",
    val uploadDir: String = ""
) : OSSHelper.OSSCredentialProviderFactory {

    /**
     * Each call builds a new provider whose token is rebuilt from these immutable fields, so every
     * refresh returns the same credentials and expiration.
     */
    override fun getProvider(): OSSCredentialProvider {

        return object : OSSFederationCredentialProvider() {

            override fun getFederationToken(): OSSFederationToken {
                return OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration)
            }
        }
    }

    override fun getEndpointUrl(): String {
        return endpoint
    }

    override fun getBucketName(): String {
        return bucket
    }

    /**
     * A new random UUID is appended directly, with no separator, so each call gives a different
     * key; "img/" yields "img/" plus a 36-character UUID.
     */
    override fun getObjectKey(): String {
        return uploadDir + UUID.randomUUID()
    }
}
