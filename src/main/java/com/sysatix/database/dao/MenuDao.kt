/*
 * Access to MENU_TABLE: menus are inserted or replaced, their cached column is set per id, and
 * reads return menus by cached value, by id, or in slices of six rows.
 */
package com.sysatix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sysatix.database.table.Menu

@Dao
interface MenuDao {

    /**
     * Replace策略
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(menu: Menu)

    @Update
    fun update(menu: Menu)

    /**
     * Skips rows whose visibleMiniapp is not 0 and returns the highest orderNum first.
     */
    @Query("SELECT * FROM MENU_TABLE WHERE cached =:cached AND visibleMiniapp=0 ORDER BY orderNum DESC")
    fun queryMenuByCached(cached: String): List<Menu>

    @Query("SELECT * FROM MENU_TABLE WHERE id =:id LIMIT 6")
    fun queryMenuById(id: String): Menu

    /**
     * page is used as a row offset: page=12 skips 12 rows and returns up to the next 6.
     */
    @Query("SELECT * FROM MENU_TABLE LIMIT :page, 6")
    fun queryMenuByPage(page: Int): List<Menu>

    @Query("UPDATE MENU_TABLE Set cached =:cached WHERE id =:id")
    fun updateMenuIsCached(cached: String, id: String)

}
