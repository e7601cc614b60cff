package com.sysatix.entity

/**
 * When the payload omits query it defaults to empty, and has_more defaults to false.
 */
data class Meta(
    //关键查询
    var query: String = "",
    //第一个位置
    var offset: Int,
    //每页数量
    var limit: Int,
    //搜索数量
    var total: Int,
    //处理耗时（毫秒）
    var processing_time_ms: Int,
    //是否有更多
    var has_more: Boolean = false
)
