/*
 * Manages voucher rows keyed by the id string; each call runs synchronously.
 */
package com.sysatix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysatix.database.table.VoucherCenterTable

/**
 * @description 券中心 管理
 */
@Dao
interface VoucherCenterDao {

    /**
     * REPLACE on an existing id overwrites the whole row, including its userId and collect state.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg voucher: VoucherCenterTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<VoucherCenterTable>)

    @Delete
    fun deleteVoucher(vararg msg: VoucherCenterTable)

    /**
     * Clears the rows of every user and returns the count removed.
     */
    @Query("DELETE FROM voucher_center")
    fun deleteAllVoucher(): Int

    @Query("UPDATE voucher_center SET recordCollectState = :recordCollectState WHERE id=:id")
    fun updateVoucherStateById(recordCollectState: Int, id: String)

    /**
     * Sorts on the TEXT column, so rows with state '0' come before rows with '1'.
     */
    @Query("SELECT * FROM voucher_center WHERE userId =:user_Id ORDER BY recordCollectState ASC ")
    fun queryVoucherListByUserId(user_Id: String): List<VoucherCenterTable>

}
