package com.sysatix.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * @description 券中心数据表
 */
@Entity(tableName = "voucher_center")
data class VoucherCenterTable(
    @PrimaryKey
    val id: String,
    val assist_id: String,
    val recordCollectState: String, // 收藏状态
    val userId: String
): Serializable
