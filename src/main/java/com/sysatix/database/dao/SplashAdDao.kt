/*
 * Access to splash ads: lists or single ads are inserted with replace-on-conflict, the cached
 * column is updated per id, and reads filter by cached value, id or state, or return every row.
 */
package com.sysatix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysatix.database.table.SplashAd

@Dao
interface SplashAdDao {

    /**
     * Replace策略
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<SplashAd>)

    /**
     * Replace策略
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg splashAd: SplashAd)

    /**
     * Returns the most recently updated ads first, ordered by updated_at descending.
     */
    @Query("SELECT * FROM splash_ad WHERE cached =:cached ORDER BY updated_at DESC")
    fun querySplashAdByCached(cached: String): List<SplashAd>

    @Query("SELECT * FROM splash_ad WHERE id =:id")
    fun querySplashAdById(id: String): SplashAd

    @Query("UPDATE splash_ad Set cached =:cached WHERE id =:id")
    fun updateSplashAdCached(cached: String, id: String)

    /**
     * Selects rows whose state column equals 1, in no particular order.
     */
    @Query("SELECT * FROM splash_ad WHERE state =1")
    fun loadActiveSplashAd(): List<SplashAd>

    @Query("SELECT * FROM splash_ad")
    fun getSplashAd(): List<SplashAd>
}
