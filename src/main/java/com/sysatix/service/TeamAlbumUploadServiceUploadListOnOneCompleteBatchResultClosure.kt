/*
 * Receives the final request of TeamAlbumUploadService's batch and hands the service's success and
 * fail counts to its handler as TAG_SUCCESS. On success it also refreshes TeamAlbumDetailActivity.
 */
package com.sysatix.service

import android.os.Message
import android.util.Log

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.feature.team.TeamAlbumDetailActivity

class TeamAlbumUploadServiceUploadListOnOneCompleteBatchResultClosure(private val service: TeamAlbumUploadService) : AbstractRequestCallback<List<String>>() {
    /**
     * Both success and failure of this final request end the batch with TAG_SUCCESS, carrying the
     * upload counts rather than the outcome of this request.
     */
    override fun onSuccess(res: List<String>?, msg: String?) {
        "上传照片成功".toast()
        Log.i("-------------", "upload album success")
        // Only the success path toasts and refreshes the album page; the other paths just report
        // the counts.
        LiveEventBusEvent.sentPageRefresh(TeamAlbumDetailActivity::class.java)
        // Message.obtain takes a pooled message. arg1 carries successes and arg2 failures, for
        // example 8 and 2 out of 10.
        val msg = Message.obtain()
        msg.what = TeamAlbumUploadService.TAG_SUCCESS
        msg.arg1 = service.success
        msg.arg2 = service.fail
        service.myhandler.sendMessage(msg)
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        super.onBizErr(errorCode, errorMsg)
        val msg = Message.obtain()
        msg.what = TeamAlbumUploadService.TAG_SUCCESS
        msg.arg1 = service.success
        msg.arg2 = service.fail
        service.myhandler.sendMessage(msg)
    }

    override fun onError(error: Throwable?) {
        // Network errors take the same path as business errors, so the service still stops.
        onBizErr("", "")
    }

}
