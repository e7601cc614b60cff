package com.sysatix.feature.mine

import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.utils.UiTools

class MineFragmentUnbindWeChatClosure internal constructor(
    private val fragment: MineFragment
) : AbstractRequestCallback<EmptyResBody>(fragment) {

    override fun onSuccess(res: EmptyResBody, msg: String) {
        super.onSuccess(res, msg)
        UiTools.showToast(msg)
        GolfApplication.userViewModel.refreshUser()
    }

}
