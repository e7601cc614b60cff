/*
 * Opens the search-history Room database, which holds one table and exposes one DAO built on first
 * use. The open helper's delegate creates the table and the master hash row in a new file. It
 * records the connection and starts change tracking on open, and drops the table when destructive
 * fallback applies.
 */
package com.sysatix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sysatix.database.dao.IndexSearchHistoryDao;
import com.sysatix.database.dao.IndexSearchHistoryDao_Impl;

/**
 * Room's implementation of IndexSearchHistoryDatabase (version 3): creates
 * `index_search_history` with every field of IndexSearchHistoryTable and hands out the DAO.
 */
public final class IndexSearchHistoryDatabase_Impl extends IndexSearchHistoryDatabase {
  /**
   * Stored in room_master_table at creation and checked on open. It is passed as both the current
   * and the legacy hash.
   */
  private static final String IDENTITY_HASH = "5f1e2d3c4b5a69788796a5b4c3d2e1f0";

  private volatile IndexSearchHistoryDao _indexSearchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 3 is the schema version that RoomOpenHelper compares with the file's version
    // to choose between creating and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // With AUTOINCREMENT SQLite never hands out a deleted row's key again. track, requestUrl
        // and itemId are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `index_search_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `source` TEXT NOT NULL, `type` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `track` TEXT, `requestUrl` TEXT, `itemId` TEXT)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `index_search_history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection and installs the change tracking that observers of
        // index_search_history rely on.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      // Called after a migration; the schema is not checked, so a migrated database is taken as valid.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only this table name is tracked, so it is the only name whose changes observers are told
    // about.
    return new InvalidationTracker(this, "index_search_history");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction and is rolled back by endTransaction if it throws before
      // being marked successful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `index_search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public IndexSearchHistoryDao getIndexSearchHistoryDao() {
    // Double-checked creation: the volatile field is read without a lock, then checked again under
    // it, so only one DAO is ever built.
    if (_indexSearchHistoryDao != null) {
      return _indexSearchHistoryDao;
    }
    synchronized (this) {
      if (_indexSearchHistoryDao == null) {
        _indexSearchHistoryDao = new IndexSearchHistoryDao_Impl(this);
      }
      return _indexSearchHistoryDao;
    }
  }
}
