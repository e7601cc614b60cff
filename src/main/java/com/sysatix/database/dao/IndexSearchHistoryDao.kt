/*
 * Reads and writes search history rows; each call runs synchronously, and the delete queries
 * return the number of rows removed.
 */
package com.sysatix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysatix.database.table.IndexSearchHistoryTable

/**
 * @description 首页搜索历史管理
 */
@Dao
interface IndexSearchHistoryDao {

    /**
     * When _id is left at 0, Room generates a new key, so REPLACE overwrites a row only when a
     * caller passes an existing _id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg indexSearchHistory: IndexSearchHistoryTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<IndexSearchHistoryTable>)

    /**
     * Matches the title across every source and type.
     */
    @Query("DELETE FROM index_search_history WHERE title =:title")
    fun deleteByTitle(title: String): Int

    @Query("DELETE FROM index_search_history WHERE type =:type AND title =:title")
    fun deleteByTitleAndType(title: String, type: String): Int

    @Query("DELETE FROM index_search_history WHERE source =:source")
    fun deleteAllSearchHistory(source: String): Int

    /**
     * Returns at most the ten newest rows of one source; older rows stay stored until deleted.
     */
    @Query("SELECT * FROM index_search_history WHERE source =:source ORDER BY timestamp DESC LIMIT 10")
    fun querySearchList(source: String): List<IndexSearchHistoryTable>

}
