/*
 * Request callback for a member update that borrows the activity as its loading view. On success
 * with a non-null body, it runs the caller's success callback and then toasts the body's message.
 * A null body does nothing past the base handler.
 */
package com.sysatix.feature.mine

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.utils.ToastManager

class AccountInfoActivityUpdateMemberClosure(private val callback: AccountInfoActivity.UpdateSuccessCallback, private val activity: AccountInfoActivity) : AbstractRequestCallback<EmptyResBody>() {

    override fun getLoadingView(): LoadingControl {
        return activity as LoadingControl
    }

    @Throws(Exception::class)
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        res?.let {
            callback.onSuccess()
            ToastManager.getInstance().toast(it.msg)
        }
    }
}
