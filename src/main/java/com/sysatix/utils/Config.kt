/*
 * Picks one of two fixed host maps, test or release, when the object is first initialized, using a
 * flag stored through CacheUtils, and exposes the choice as configs, looked up by KEY_BASE_URL or
 * KEY_BASE_WEB_URL. toggleDebug only stores the inverted flag, so configs, once chosen, does not
 * change until the object is initialized again.
 */
package com.sysatix.utils

import android.util.Log

object Config {
    const val KEY_BASE_URL = "baseUrl"
    const val KEY_BASE_WEB_URL = "baseWebUrl"
    private val debugConfigs: Map<String, String> =
        mapOf(
            KEY_BASE_URL to "https://test-admin.clubapp.example",
            KEY_BASE_WEB_URL to "https://test-web.clubapp.example"
        )
    private val releaseConfigs: Map<String, String> =
        mapOf(
            KEY_BASE_URL to "https://admin.clubapp.example",
            KEY_BASE_WEB_URL to "https://web.clubapp.example"
        )

    var configs: Map<String, String>

    init {
        // The stored flag picks the test or the release hosts; if it cannot be read yet, release.
        configs = try {
            if (isDebugMode()) debugConfigs else releaseConfigs
        } catch (e: Exception) {
            releaseConfigs
        }
        Log.i("-------", configs.toString())
    }


    fun toggleDebug() {
        CacheUtils.encode("base_url_is_debug", !isDebugMode())
    }

    fun isDebugMode(): Boolean {
        return CacheUtils.decodeBoolean("base_url_is_debug", false)
    }


}
