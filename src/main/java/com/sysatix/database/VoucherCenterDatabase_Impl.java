/*
 * Opens the voucher-center Room database, which holds one table and exposes one DAO built on first
 * use. Its delegate creates the table and the hash row in a new file, sets up change tracking on
 * open, and drops the table when destructive fallback applies.
 */
package com.sysatix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sysatix.database.dao.VoucherCenterDao;
import com.sysatix.database.dao.VoucherCenterDao_Impl;

/**
 * Room's implementation of VoucherCenterDatabase (version 2): creates `voucher_center` and hands
 * out the DAO. The schema is the one MIGRATION_1_2 creates.
 */
public final class VoucherCenterDatabase_Impl extends VoucherCenterDatabase {
  /**
   * Recorded in room_master_table at creation and checked on open. It is passed as both the
   * current and the legacy hash.
   */
  private static final String IDENTITY_HASH = "9d3c4b1f0a2e47e6b7c2f1a8d5e6c3b2";

  private volatile VoucherCenterDao _voucherCenterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 2 is the schema version that decides between creating the tables and running
    // migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // recordCollectState defaults to the text '0', so an insert that leaves the column out
        // still meets NOT NULL. Every other column must be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voucher_center` (`id` TEXT NOT NULL, `assist_id` TEXT NOT NULL, `recordCollectState` TEXT NOT NULL DEFAULT '0', `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `voucher_center`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the connection and sets up change tracking for voucher_center before the DAOs run
        // queries.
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
    // voucher_center is the only table name whose changes observers are told about.
    return new InvalidationTracker(this, "voucher_center");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction that endTransaction rolls back if it throws before being
      // marked successful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `voucher_center`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public VoucherCenterDao getVoucherCenterDao() {
    // Unlocked fast path; the check under the lock keeps a race from building a second DAO.
    if (_voucherCenterDao != null) {
      return _voucherCenterDao;
    }
    synchronized (this) {
      if (_voucherCenterDao == null) {
        _voucherCenterDao = new VoucherCenterDao_Impl(this);
      }
      return _voucherCenterDao;
    }
  }
}
