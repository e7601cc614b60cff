package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 获取支付宝用户信息
 * @param alipay_user_id 	String	支付宝用户id
 */
data class AlipayBean(val alipay_user_id: String) : Entity()
