package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 不能退款理由
 * refund_no: 不能退款申请 发起退款的流水号
 * msg: 不能退款的理由
 */
data class CanNotRefundReason(
        val msg: String,
        val refund_no: String?
) : Entity()
