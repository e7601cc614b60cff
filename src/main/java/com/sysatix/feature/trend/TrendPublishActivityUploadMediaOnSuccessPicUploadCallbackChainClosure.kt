/*
 * Part of TrendPublishActivity's publish flow. Object keys of uploaded media collect in pic,
 * picIndex tracks which item of mUploadAdapter is in flight, and res carries the storage
 * credentials reused for every upload. An upload error ends loading rather than publishing part of
 * the list.
 */
package com.sysatix.feature.trend

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.luck.picture.lib.entity.LocalMedia
import com.sysatix.core.extension.toast
import com.sysatix.entity.OssAuthClientIndex
import java.util.concurrent.atomic.AtomicReference

/**
 * Uploads the selected media one after another; each success starts the next upload, reusing this
 * same callback, until the last index publishes.
 */
class TrendPublishActivityUploadMediaOnSuccessPicUploadCallbackChainClosure internal constructor(private val pic: ArrayList<String>, private val picIndex: AtomicReference<Int?>, private val activity: TrendPublishActivity, private val res: OssAuthClientIndex) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        if (request != null) {
            // A success with a null request is ignored, so the upload chain stops without
            // publishing or reporting an error.
            pic.add(request.objectKey)
            // The index stays at the last uploaded item; for example, with 3 items, publishing
            // happens after index 2 succeeds.
            if (picIndex.get() == activity.mUploadAdapter.realDataCount() - 1) {
                // publishTrend is switched to the UI thread because this callback may run on
                // another thread.
                activity.runOnUiThread {
                    activity.publishTrend(pic)
                }
            } else {
                // Advancing the index before reading the item keeps picIndex equal to the upload
                // now in flight, which the check above compares on the next success.
                picIndex.set(picIndex.get()!! + 1)
                // The items of the adapter's data up to realDataCount are cast to LocalMedia; any
                // other type at that index throws ClassCastException.
                val picPath = (activity.mUploadAdapter.data[picIndex.get()!!] as LocalMedia).run {
                    // The compressed path is used when it is available, and the real path
                    // otherwise.
                    if (isCompressed) this.compressPath else this.realPath
                }
                // Passing this as the callback brings the next completion back to the same object,
                // which carries pic and picIndex forward.
                activity.upLoadPic(picPath, res, this)
            }
        }
    }

    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        // Any single failure stops the whole chain and ends loading on the UI thread.
        activity.runOnUiThread {
            "发布失败，请重试".toast()
            activity.onStopLoad()
        }
    }
}
