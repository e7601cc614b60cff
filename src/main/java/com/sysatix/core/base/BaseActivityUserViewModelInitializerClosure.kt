/*
 * Hands out the userViewModel set at the end of GolfApplication.onCreate; invoking it earlier
 * throws UninitializedPropertyAccessException from the lateinit property.
 */
package com.sysatix.core.base

import com.sysatix.GolfApplication
import com.sysatix.feature.common.UserViewModel


/**
 * Returns the app-wide UserViewModel from GolfApplication on each call. No copy is made.
 */
internal object BaseActivityUserViewModelInitializerClosure: Function0<UserViewModel> {
    override fun invoke(): UserViewModel {
        return GolfApplication.userViewModel
    }
}
