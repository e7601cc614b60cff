/*
 * Collects the user flow for the account screen and passes each non-null User to setAccountInfo;
 * emit runs in the collecting coroutine.
 */
package com.sysatix.feature.mine

import com.sysatix.database.table.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each emitted user to the account screen; null emissions are skipped so the fields keep
 * their last values.
 */
internal class AccountInfoActivityInitWidgetUserClosure(private val activity: AccountInfoActivity) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        if (value != null) {
            activity.setAccountInfo(value)
        }
    }
}
