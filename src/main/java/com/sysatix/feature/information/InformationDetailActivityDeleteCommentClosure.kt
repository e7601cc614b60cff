/*
 * Request callback for deleting a comment: after the base class handles success, it runs the
 * deleteSuccess action passed in.
 */
package com.sysatix.feature.information

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.EmptyResBody

/**
 * 删除评论请求回调
 */
class InformationDetailActivityDeleteCommentClosure(
    activity: InformationDetailActivity,
    private val deleteSuccess: () -> Unit
) : AbstractRequestCallback<EmptyResBody>(activity) {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // Runs only after the base success handling returns.
        deleteSuccess()
    }
}
