package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 练习场详情; 经由 Intent 以 Serializable 传给简介页
 */
data class GolfRangeDetailResBody(
    val id: String,
    val name: String,
    val address: String,
    val longitude: String,
    val latitude: String,
    val tel: String,
    val galleries: ArrayList<String>,
    val play_position: String,          // 打位
    val opening_period: String,         // 营业时间
    val facilities: String?,            // 设施
    val start_available_tee_date: String, // 最早可预约日期
    val state: String?                  // 状态: "2" 已关闭
) : Entity()
