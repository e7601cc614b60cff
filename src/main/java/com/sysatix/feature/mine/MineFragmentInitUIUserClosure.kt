/*
 * Flow collector for the mine page: for each user it logs the value, ends the pull-to-refresh as
 * successful and redraws the page.
 */
package com.sysatix.feature.mine

import com.orhanobut.logger.Logger
import com.sysatix.database.table.User

import kotlinx.coroutines.flow.FlowCollector

internal class MineFragmentInitUIUserClosure constructor(
    private val fragment: MineFragment
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        Logger.d("mine  user  update: $value")
        fragment.mBinding.viewRefresh.finishRefresh(true)
        fragment.refreshView(value)
    }
}
