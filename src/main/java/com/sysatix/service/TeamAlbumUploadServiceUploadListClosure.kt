/*
 * Uploads a list of images one at a time once OSS credentials arrive, then submits all collected
 * names in a single album batch request. onSuccess starts with the image at picIndex[0] and hands
 * a put-result callback the shared pic list, this closure and the credentials. onOneComplete
 * either moves picIndex[0] forward and uploads the next image, or, at index total - 1, sends the
 * batch through the service. picIndex is a one-element array, so its slot works as a counter
 * shared with whoever else holds the array. Missing credentials and errors post TAG_FAILED to the
 * service handler.
 */
package com.sysatix.service

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.ApiService
import com.sysatix.entity.OssAuthClientIndex

/**
 * 多张图片上传完成，发送请求
 */
class TeamAlbumUploadServiceUploadListClosure(
    private val picIndex: IntArray,
    val total: Int,
    private val service: TeamAlbumUploadService,
    private val api: ApiService,
    private val imgList: List<String>,
) : AbstractRequestCallback<OssAuthClientIndex>() {

    fun onOneComplete(
        pic: ArrayList<String>,
        res: OssAuthClientIndex,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
    ) {
        //判断是否已上传到最后一张
        if (picIndex[0] == total - 1) {
            // The names in pic are copied into a String? array of the same size for the batch
            // call; with total 3, this branch runs when picIndex[0] is 2.
            val ss = arrayOfNulls<String>(pic.size)
            val observable = api.teamAlbumBatchUpload(
                service.albumsBean!!.id.toString(),
                pic.toArray(ss)
            )
            service.sendHttpRequest(observable, TeamAlbumUploadServiceUploadListOnOneCompleteBatchResultClosure(service))
        } else {
            // The index is raised before the upload so the next image is read at the new position,
            // e.g. 0 becomes 1 and imgList[1] is uploaded with the same credentials and callback.
            picIndex[0]++
            service.upLoadPic(imgList[picIndex[0]], res, callback)
        }
    }

    override fun onSuccess(res: OssAuthClientIndex?, msg: String?) {
        if (res != null) {
            val pic = ArrayList<String>()
            val callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult> =
                TeamAlbumUploadServiceUploadListOnSuccessPicUploadCallbackPutResultClosure(service, total, pic, this, res)
            service.upLoadPic(imgList[picIndex[0]], res, callback)
        } else {
            service.myhandler.sendEmptyMessage(TeamAlbumUploadService.TAG_FAILED)
        }
    }

    // Without credentials (no body, a refusal or a network error) nothing is uploaded, so the
    // batch ends as failed and the service stops.
    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        super.onBizErr(errorCode, errorMsg)
        service.myhandler.sendEmptyMessage(TeamAlbumUploadService.TAG_FAILED)
    }

    override fun onError(error: Throwable?) {
        // An exception reuses the refusal path with empty code and message.
        onBizErr("", "")
    }
}
