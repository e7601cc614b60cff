/*
 * Provides one shared Room database for the voucher table, created lazily from the application
 * context on the first getInstance call and reused afterward. All access goes through the DAO. A
 * device still on version 1 runs the single migration, while a new install is created at version 2
 * directly.
 */
package com.sysatix.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.sysatix.GolfApplication
import com.sysatix.database.dao.VoucherCenterDao
import com.sysatix.database.table.VoucherCenterTable

/**
 * @description 券中心数据库
 */
@Database(entities = [VoucherCenterTable::class], version = 2, exportSchema = false)
abstract class VoucherCenterDatabase : RoomDatabase() {
    abstract fun getVoucherCenterDao(): VoucherCenterDao

    companion object {
        /**
         * Declares recordCollectState as TEXT with default '0', matching the entity's String
         * field; IF NOT EXISTS leaves an existing table untouched.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `voucher_center` (" +
                        "`id` TEXT NOT NULL, " +
                        "`assist_id` TEXT NOT NULL, " +
                        "`recordCollectState` TEXT NOT NULL DEFAULT '0', " +
                        "`userId` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")")
            }
        }

        private const val DATABASE_NAME = "voucher-database"

        @Volatile
        private var instance: VoucherCenterDatabase? = null

        fun getInstance(): VoucherCenterDatabase {
            // The second null check under the lock keeps concurrent first callers from each
            // building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(GolfApplication.applicationContext).also { instance = it }
            }
        }

        private fun buildDatabase(appContext: Context): VoucherCenterDatabase {
            return Room.databaseBuilder(
                appContext,
                VoucherCenterDatabase::class.java,
                DATABASE_NAME
            )
                .addMigrations(MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()
        }
    }
}
