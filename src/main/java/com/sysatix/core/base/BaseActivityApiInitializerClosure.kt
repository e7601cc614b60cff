/*
 * Reads GolfApplication.apiService on each invoke, so the component must already exist; calling it
 * earlier throws UninitializedPropertyAccessException.
 */
package com.sysatix.core.base

import com.sysatix.GolfApplication
import com.sysatix.api.ApiService


/**
 * Supplies the app-wide ApiService from GolfApplication on each call.
 */
internal object BaseActivityApiInitializerClosure: Function0<ApiService> {
    override fun invoke(): ApiService {
        return GolfApplication.apiService
    }
}
