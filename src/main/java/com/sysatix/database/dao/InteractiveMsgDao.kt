/*
 * Data access for interactive messages. Batch inserts replace rows that share an _id, updates set
 * the read flag, deletes remove one, several or all rows, and the query exposes the table as a
 * Flow.
 */
package com.sysatix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysatix.database.table.InteractiveMsgBean
import kotlinx.coroutines.flow.Flow

@Dao
interface InteractiveMsgDao {

    /**
     * 插入新数据
     * Replace策略
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInteractiveMsg(data: List<InteractiveMsgBean>)

    /**
     * 全部标记为已读
     */
    @Query("UPDATE interactive_msg_table Set is_read=1 WHERE is_read=0")
    fun readAllMsg()

    /**
     * 标记为已读
     */
    @Query("UPDATE interactive_msg_table Set is_read=1 WHERE _id =:id")
    fun readMsg(id: String)

    /**
     * 全部删除
     */
    @Query("DELETE FROM interactive_msg_table")
    fun deleteAllMsg()

    /**
     * 删除指定消息
     */
    @Delete
    fun deleteMsg(vararg msg: InteractiveMsgBean)

    /**
     * 通过时间降序获取所有数据
     */
    @Query("SELECT * FROM interactive_msg_table ORDER BY updated_at DESC")
    fun queryAllInteractiveMsg(): Flow<List<InteractiveMsgBean>>
}
