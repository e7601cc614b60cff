/*
 * On success, shows the server message, logs the current user out, returns RESULT_OK to the caller
 * and closes FindPasswordActivity.
 */
package com.sysatix.feature.login

import android.app.Activity

import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.database.table.User
import com.sysatix.utils.UiTools

class FindPasswordActivityLoginClosure(private val activity: FindPasswordActivity) : AbstractRequestCallback<User>(activity) {
    override fun onSuccess(res: User?, msg: String?) {
        UiTools.showToast(msg)
        GolfApplication.userViewModel.loginOut()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
