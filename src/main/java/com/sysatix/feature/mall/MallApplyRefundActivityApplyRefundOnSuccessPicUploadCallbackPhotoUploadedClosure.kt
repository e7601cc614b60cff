/*
 * Chains photo uploads to OSS for a refund request and submits the refund after the last one. The
 * activity starts the first upload through upLoadPic with this callback. Each success records the
 * object key and then either uploads the next photo with the same callback or, after the last one,
 * puts pic on the request body and calls mallRefundCreate on the main thread. When each callback
 * fires, picIndex must hold the index of the photo just uploaded.
 */
package com.sysatix.feature.mall

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysatix.core.extension.toast
import com.sysatix.entity.OssAuthClientIndex
import com.sysatix.entity.reqbody.MallRefundCreateReqBody
import java.util.concurrent.atomic.AtomicReference

/**
 * Uploads photos one after another with a single callback instance; picIndex tracks the photo now
 * in flight and pic collects the stored object keys in order.
 */
class MallApplyRefundActivityApplyRefundOnSuccessPicUploadCallbackPhotoUploadedClosure(
    private val pic: ArrayList<String>,
    private val picIndex: AtomicReference<Int?>,
    private val activity: MallApplyRefundActivity,
    private val res:OssAuthClientIndex,
    private val mallRefundCreateReqBody: MallRefundCreateReqBody
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // A null request adds no key and starts nothing, so the chain stops there, with
                // neither a submit nor a failure toast.
                request?.let {
                    pic.add(it.objectKey)
                    // The last photo has index photoCount - 1; with three photos, the request is
                    // sent after the upload at index 2.
                    if (picIndex.get() == activity.mUploadPhotoAdapter.getPhotoCount() - 1) {
                        // OSS callbacks may arrive off the main thread, so the request and UI work
                        // move to it.
                        activity.runOnUiThread {
                            // The body gets this same list instance, holding the keys in upload
                            // order.
                            mallRefundCreateReqBody.pic = pic
                            activity.mallRefundCreate(mallRefundCreateReqBody)
                        }
                    } else {
                        // The index moves forward before the next upload starts, so the next
                        // onSuccess compares against the photo then in flight; a null index throws
                        // here.
                        picIndex.set(picIndex.get()!! + 1)
                        // upload the next photo, reusing this callback
                        activity.upLoadPic(activity.mUploadPhotoAdapter.getPhoto()[picIndex.get()!!], res, this)
                    }
                }
        }

    /**
     * Any failure stops the whole chain; keys already uploaded are kept in pic but not sent.
     */
    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        activity.runOnUiThread {
            "凭证上传失败，请重试".toast()
            activity.onStopLoad()
        }
    }

}
