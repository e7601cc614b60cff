/*
 * First step of the avatar upload: once upload credentials return, it starts an asynchronous
 * upload of the local file at path, finished by OssUploadCompletedCallback. The activity must
 * implement LoadingControl.
 */
package com.sysatix.feature.mine

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.OssAuthClientIndex
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.utils.OSSHelper

class AccountInfoActivityUploadPicClosure(private val activity: AccountInfoActivity, private val path: String): AbstractRequestCallback<OssAuthClientIndex>(activity as LoadingControl) {
    @Throws(Exception::class)
    override fun onSuccess(res: OssAuthClientIndex?, msg: String?) {
        super.onSuccess(res, msg)
        OSSHelper.asyncPutObject(path, res!!.sts, OssUploadCompletedCallback(activity, path))
    }
}
