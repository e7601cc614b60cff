/*
 * Finishes the avatar upload. Results may arrive on a worker thread, so both outcomes hop to the
 * UI thread. On success, the uploaded object's key is sent as the avatar field through
 * updateMember. Only after that update succeeds is the local file shown in the circular image and
 * member info refreshed. On failure, a fixed message is toasted.
 */
package com.sysatix.feature.mine

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.android.material.imageview.ShapeableImageView
import com.sysatix.R
import com.sysatix.core.extension.loadCircle
import com.sysatix.core.extension.toast
import com.sysatix.utils.Tools

class OssUploadCompletedCallback(private val activity: AccountInfoActivity, private val path: String) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        activity.runOnUiThread {
            activity.updateMember(Pair("avatar", Tools.toRequestBody(request!!.objectKey))) {
                val ivHead = activity.findViewById<ShapeableImageView>(R.id.iv_user_photo)
                ivHead.loadCircle(path)
                activity.refreshMemberInfo()
            }
        }
    }

    override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
        activity.runOnUiThread {
            "上传失败".toast()
        }
    }
}
