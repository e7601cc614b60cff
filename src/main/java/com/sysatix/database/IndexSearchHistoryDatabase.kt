/*
 * Opens one shared Room database for search history, built lazily from the application context on
 * the first getInstance call. All row access goes through the DAO. An older install runs the two
 * migrations in order, while a fresh install is created directly at version 3 and runs neither.
 */
package com.sysatix.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.sysatix.GolfApplication
import com.sysatix.database.converter.TrackTypeConverter
import com.sysatix.database.dao.IndexSearchHistoryDao
import com.sysatix.database.table.IndexSearchHistoryTable

/**
 * @description 首页-搜索历史记录数据库
 */
@Database(entities = [IndexSearchHistoryTable::class], version = 3, exportSchema = false)
@TypeConverters(TrackTypeConverter::class)
abstract class IndexSearchHistoryDatabase : RoomDatabase() {
    abstract fun getIndexSearchHistoryDao(): IndexSearchHistoryDao

    companion object {
        /**
         * IF NOT EXISTS leaves a version 1 file that already has the table unchanged; these
         * columns plus those added in MIGRATION_2_3 must match the entity, or Room rejects the
         * schema on open.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS `index_search_history` (
    `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    `timestamp` INTEGER NOT NULL,
    `source` TEXT NOT NULL,
    `type` TEXT NOT NULL,
    `position` INTEGER NOT NULL,
    `title` TEXT NOT NULL,
    `track` TEXT
);"""
                )
            }
        }

        /**
         * Adds the two columns of version 3; stored rows keep their history with both left null.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `index_search_history` ADD COLUMN `requestUrl` TEXT")
                database.execSQL("ALTER TABLE `index_search_history` ADD COLUMN `itemId` TEXT")
            }
        }

        private const val DATABASE_NAME = "search-history-database"

        /**
         * Volatile, so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var instance: IndexSearchHistoryDatabase? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * building a database.
         */
        fun getInstance(): IndexSearchHistoryDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(GolfApplication.applicationContext).also { instance = it }
            }
        }

        /**
         * Room throws on any upgrade path these migrations do not cover, since no destructive
         * fallback is set; allowMainThreadQueries lets the synchronous DAO calls run on the UI
         * thread.
         */
        private fun buildDatabase(appContext: Context): IndexSearchHistoryDatabase {
            return Room.databaseBuilder(
                appContext,
                IndexSearchHistoryDatabase::class.java,
                DATABASE_NAME
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .allowMainThreadQueries()
                .build()
        }
    }
}
