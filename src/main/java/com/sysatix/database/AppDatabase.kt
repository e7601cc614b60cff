/*
 * Defines the app's single Room database over menus, menu pictures, splash ads, interactive
 * messages and the user table, at schema version 6. Callers get it through getInstance, which
 * builds it lazily from the application context, and then reach tables only through the five DAO
 * properties. The four registered converters turn stored objects and lists into JSON text. Older
 * installs are upgraded step by step through the chained migrations, and each migration must
 * produce exactly the table shape its entity declares.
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
import com.sysatix.database.converter.AdExtrasConverter
import com.sysatix.database.converter.FromUserConverter
import com.sysatix.database.converter.MenuItemConverter
import com.sysatix.database.converter.StaffConverter
import com.sysatix.database.dao.InteractiveMsgDao
import com.sysatix.database.dao.MenuDao
import com.sysatix.database.dao.MenuPicDao
import com.sysatix.database.dao.SplashAdDao
import com.sysatix.database.dao.UserDao
import com.sysatix.database.table.InteractiveMsgBean
import com.sysatix.database.table.Menu
import com.sysatix.database.table.MenuPic
import com.sysatix.database.table.SplashAd
import com.sysatix.database.table.User

/**
 * exportSchema is false, so no schema JSON is written at build time. No destructive fallback is
 * configured, so raising version without adding a matching Migration in buildDatabase makes Room
 * fail when it opens an older install.
 */
@Database(
    entities = [Menu::class, SplashAd::class, MenuPic::class, InteractiveMsgBean::class, User::class],
    version = 6,
    exportSchema = false
)
/**
 * These converters let Room store List<MenuItem>, AdExtras, FromUser and Staff fields as TEXT
 * columns.
 */
@TypeConverters(MenuItemConverter::class, AdExtrasConverter::class, FromUserConverter::class,StaffConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract val menuDao: MenuDao
    abstract val splashAdDao: SplashAdDao
    abstract val menuPicDao: MenuPicDao
    abstract val interactiveMsgDao: InteractiveMsgDao
    abstract val userDao: UserDao

    companion object {
        private const val DATABASE_NAME = "tm-golf-database"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: once the database is built, the fast path returns without
         * locking. The second read inside synchronized stops two threads that both saw null from
         * building two databases.
         */
        fun getInstance(): AppDatabase {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        INSTANCE = buildDatabase(GolfApplication.applicationContext)
                        instance = INSTANCE
                    }
                }
            }
            // instance cannot be null here, because it was either read as non-null or assigned
            // right after building.
            return instance!!
        }

        /**
         * Room applies migrations in sequence from the installed version. For example, a version 3
         * database runs 3→4, 4→5 and 5→6 on first open. allowMainThreadQueries stops Room from
         * throwing when DAO calls run on the main thread.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6
                )
                .allowMainThreadQueries()
                .build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `splash_ad` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `pic` TEXT NOT NULL, `extras` TEXT, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `interactive_msg_table` (`_id` TEXT NOT NULL, `category` INTEGER NOT NULL, `content` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `from_user` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `is_revoke` INTEGER NOT NULL, `pic` TEXT NOT NULL, `source_id` TEXT, `source_pid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
            }
        }

        /**
         * 重置菜单缓存标记并创建菜单图片表
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Sets cached='F' on every existing menu row before the picture table exists, so
                // queryMenuByCached("F") returns all of those menus again.
                database.execSQL("UPDATE MENU_TABLE SET cached='F'")
                database.execSQL("CREATE TABLE IF NOT EXISTS `menu_pic` (`id` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL,`accessToken` TEXT NOT NULL, `accountBalance` TEXT NOT NULL, `avatar` TEXT NOT NULL, `bestScores` TEXT NOT NULL, `birthday` TEXT, `fansCount` TEXT NOT NULL, `followCount` TEXT NOT NULL, `gender` TEXT NOT NULL, `handicap` TEXT, `isOmManager` TEXT NOT NULL, `isSocialable` TEXT NOT NULL, `isTmclubMember` TEXT NOT NULL, `isUserBound` TEXT NOT NULL, `isValidTmclubMember` TEXT NOT NULL, `isWechatBound` TEXT NOT NULL, `nickName` TEXT NOT NULL, `nick_name` TEXT, `playYears` TEXT NOT NULL, `staff` TEXT, `tel` TEXT NOT NULL, `tmclubRenewNotice` TEXT NOT NULL, `trueName` TEXT NOT NULL, `voucherAmount` TEXT NOT NULL, `wechatAvatar` TEXT, `wechatNickName` TEXT, PRIMARY KEY(`id`))")
            }
        }

        /**
         * 增加商城账户余额字段
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A NOT NULL column added to a table that already has rows needs a DEFAULT so
                // those rows get a value. The resulting schema must match the User entity, or
                // Room's validation fails on open.
                database.execSQL("ALTER TABLE user ADD COLUMN mallBalance TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
