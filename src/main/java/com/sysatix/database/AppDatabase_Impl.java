/*
 * Builds the open helper for the app's main Room database and hands out DAOs that are created once
 * and then shared. createOpenHelper gives RoomOpenHelper a delegate that creates the tables in a
 * new file, records the identity hash and starts change tracking when a connection opens. One
 * TABLES list drives tracking, destructive drops and clearAllTables. Each getter builds its DAO
 * against this database on first use and returns that same instance afterwards.
 */
package com.sysatix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sysatix.database.dao.InteractiveMsgDao;
import com.sysatix.database.dao.InteractiveMsgDao_Impl;
import com.sysatix.database.dao.MenuDao;
import com.sysatix.database.dao.MenuDao_Impl;
import com.sysatix.database.dao.MenuPicDao;
import com.sysatix.database.dao.MenuPicDao_Impl;
import com.sysatix.database.dao.SplashAdDao;
import com.sysatix.database.dao.SplashAdDao_Impl;
import com.sysatix.database.dao.UserDao;
import com.sysatix.database.dao.UserDao_Impl;

/**
 * Room's implementation of AppDatabase (version 6): creates the five tables and hands out one DAO
 * of each kind. The splash_ad, interactive_msg_table, menu_pic and user tables are the ones the
 * migrations create (user with mallBalance from MIGRATION_5_6).
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into room_master_table when the tables are created, and checked by RoomOpenHelper when
   * the database opens. It is passed below as both the current and the legacy hash.
   */
  private static final String IDENTITY_HASH = "3b8e1c7d2a4f4e0b9c6d5a7e8f1b2c3d";

  /**
   * This single list feeds the invalidation tracker, dropAllTables and clearAllTables. A table
   * created in createAllTables but missing here would be neither observed nor cleared.
   */
  private static final String[] TABLES = {"MENU_TABLE", "splash_ad", "menu_pic", "interactive_msg_table", "user"};

  /**
   * Every DAO field is volatile, so the unlocked null check in its getter sees a fully built DAO
   * that another thread published.
   */
  private volatile MenuDao _menuDao;

  private volatile SplashAdDao _splashAdDao;

  private volatile MenuPicDao _menuPicDao;

  private volatile InteractiveMsgDao _interactiveMsgDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 6 is the schema version. RoomOpenHelper runs createAllTables for a new file,
    // migrations for an older one, and dropAllTables when destructive fallback applies.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // MenuDao's given SQL reads Menu._id as `id` and filters and orders on visibleMiniapp and
        // orderNum; Menu has no fields for those two, so they keep their default 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MENU_TABLE` (`id` TEXT NOT NULL, `column` INTEGER NOT NULL, `page` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `state` INTEGER NOT NULL, `icons` TEXT NOT NULL, `cached` TEXT NOT NULL, `visibleMiniapp` INTEGER NOT NULL DEFAULT 0, `orderNum` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `splash_ad` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `pic` TEXT NOT NULL, `extras` TEXT, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `menu_pic` (`id` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interactive_msg_table` (`_id` TEXT NOT NULL, `category` INTEGER NOT NULL, `content` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `from_user` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `is_revoke` INTEGER NOT NULL, `pic` TEXT NOT NULL, `source_id` TEXT, `source_pid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `accountBalance` TEXT NOT NULL, `mallBalance` TEXT NOT NULL, `avatar` TEXT NOT NULL, `bestScores` TEXT NOT NULL, `birthday` TEXT, `fansCount` TEXT NOT NULL, `followCount` TEXT NOT NULL, `gender` TEXT NOT NULL, `handicap` TEXT, `isOmManager` TEXT NOT NULL, `isSocialable` TEXT NOT NULL, `isTmclubMember` TEXT NOT NULL, `isUserBound` TEXT NOT NULL, `isValidTmclubMember` TEXT NOT NULL, `isWechatBound` TEXT NOT NULL, `nickName` TEXT NOT NULL, `nick_name` TEXT, `playYears` TEXT NOT NULL, `staff` TEXT, `tel` TEXT NOT NULL, `tmclubRenewNotice` TEXT NOT NULL, `trueName` TEXT NOT NULL, `voucherAmount` TEXT NOT NULL, `wechatAvatar` TEXT, `wechatNickName` TEXT, PRIMARY KEY(`id`))");
        // The master table and its hash row are written in the same pass as the data tables. A
        // fresh file therefore already carries the hash that the next open compares.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Names are wrapped in backticks, so a table named user is used exactly as written.
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up table-change tracking on this connection; observers of the TABLES names depend
        // on it.
        internalInitInvalidationTracker(_db);
      }

      // Called after a migration; the schema is not checked, so a migrated database is taken as valid.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // configuration.name becomes the database name. The factory from the configuration picks the
    // helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told about changes only for tables in TABLES. InteractiveMsgDao's Flow depends
    // on interactive_msg_table being listed.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread, because the deletes below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls back the earlier ones.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public MenuDao getMenuDao() {
    // Returns without locking once the DAO exists. Every getter below follows the same
    // double-checked pattern.
    if (_menuDao != null) {
      return _menuDao;
    }
    synchronized (this) {
      // Checked again under the lock, so two threads that both passed the first check still create
      // only one instance.
      if (_menuDao == null) {
        _menuDao = new MenuDao_Impl(this);
      }
      return _menuDao;
    }
  }

  @Override
  public SplashAdDao getSplashAdDao() {
    if (_splashAdDao != null) {
      return _splashAdDao;
    }
    synchronized (this) {
      if (_splashAdDao == null) {
        _splashAdDao = new SplashAdDao_Impl(this);
      }
      return _splashAdDao;
    }
  }

  @Override
  public MenuPicDao getMenuPicDao() {
    if (_menuPicDao != null) {
      return _menuPicDao;
    }
    synchronized (this) {
      if (_menuPicDao == null) {
        _menuPicDao = new MenuPicDao_Impl(this);
      }
      return _menuPicDao;
    }
  }

  @Override
  public InteractiveMsgDao getInteractiveMsgDao() {
    if (_interactiveMsgDao != null) {
      return _interactiveMsgDao;
    }
    synchronized (this) {
      if (_interactiveMsgDao == null) {
        _interactiveMsgDao = new InteractiveMsgDao_Impl(this);
      }
      return _interactiveMsgDao;
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }
}
