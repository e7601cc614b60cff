/*
 * Uploads the dialog's picture to OSS once the request for upload credentials succeeds, then
 * records the outcome on the dialog. The credentials' sts and the picture's cutPath go to
 * OSSHelper.asyncPutObject. Both upload callbacks post their work onto tvConfirm so that dialog
 * state and views change on the UI thread. Success sets picUploadSuccess and avatar and then calls
 * updateMember, while failure clears the flag and shows a toast.
 */
package com.sysatix.feature.common.dialog

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.OssAuthClientIndex
import com.sysatix.utils.OSSHelper

class PersonInfoCompleteDialogUploadPicClosure(private val dialog: PersonInfoCompleteDialog) : AbstractRequestCallback<OssAuthClientIndex?>(dialog) {
    override fun onSuccess(res: OssAuthClientIndex?, msg: String?) {
        super.onSuccess(res, msg)
        // Both uploadPic and the response must be non-null here, because the `!!` throws before
        // any upload starts.
        OSSHelper.asyncPutObject(dialog.uploadPic!!.cutPath, res!!.sts, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                dialog.binding.tvConfirm.post {
                    dialog.picUploadSuccess = true
                    // The uploaded object's key becomes the avatar before updateMember is called,
                    // so that call sees the new value.
                    dialog.avatar = request!!.objectKey
                    dialog.updateMember()
                }
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                dialog.binding.tvConfirm.post {
                    dialog.picUploadSuccess = false
                    "上传失败".toast()
                }
            }
        })
    }
}
