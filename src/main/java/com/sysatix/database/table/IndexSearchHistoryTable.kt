package com.sysatix.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sysatix.entity.resbody.Track

import java.io.Serializable

/**
 * @description 首页搜索历史数据表
 */
@Entity(tableName = "index_search_history")
data class IndexSearchHistoryTable(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0,
    val timestamp: Long,        // 创建时间
    val source: String,         // 来源
    val type: String,           // 类型
    val position: Int,          // 排序
    val title: String,          // 名称
    val track: Track?,
    val requestUrl: String?,    // 接口地址
    val itemId: String?         // 标签ID
): Serializable
