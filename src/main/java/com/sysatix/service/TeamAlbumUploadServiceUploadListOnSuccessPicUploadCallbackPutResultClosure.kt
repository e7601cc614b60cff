/*
 * Handles the completion of one photo upload in TeamAlbumUploadService's batch. It counts the
 * result on the service, reports progress to the handler, and calls onOneComplete on the shared
 * uploadList with the keys collected so far.
 */
package com.sysatix.service

import android.os.Message

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysatix.entity.OssAuthClientIndex

class TeamAlbumUploadServiceUploadListOnSuccessPicUploadCallbackPutResultClosure(val service: TeamAlbumUploadService,
                        val total: Int,
                        val picIds: ArrayList<String>,
                        val uploadList: TeamAlbumUploadServiceUploadListClosure,
                        val res: OssAuthClientIndex)
    : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        // Counters are bumped on OSS callback threads without the lock, so concurrent uploads can
        // lose increments.
        service.success++
        if (service.success + service.fail != total) {
            val msg = Message.obtain()
            msg.what = TeamAlbumUploadService.TAG_UPLOAD_PROGRESS
            msg.arg1 = service.success
            msg.arg2 = total
            service.myhandler.sendMessage(msg)
        }
        // Only a non-null request has an object key; without it the completion step is not
        // triggered for this upload.
        if (request != null) {
            picIds.add(request.objectKey)
            // Passing this hands the same callback, with its picIds list, to onOneComplete.
            uploadList.onOneComplete(picIds, res, this)
        }
    }

    /**
     * A failure adds no key to picIds.
     */
    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        // onOneComplete runs before fail is incremented, so any count check inside it sees this
        // failure as not yet counted.
        uploadList.onOneComplete(picIds, res, this)
        service.fail++
    }
}
