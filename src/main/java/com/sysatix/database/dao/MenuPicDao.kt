/*
 * Stores menu picture bytes in the BLOB column keyed by id. Inserting an existing id replaces its
 * data, and getMenuPic reads the row back by that id.
 */
package com.sysatix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysatix.database.table.MenuPic

@Dao
interface MenuPicDao {

    /**
     * 插入新数据
     * Replace策略
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenuPic(menuPic: MenuPic)

    @Query("SELECT * FROM MENU_PIC WHERE id =:id")
    fun getMenuPic(id: String): MenuPic
}
