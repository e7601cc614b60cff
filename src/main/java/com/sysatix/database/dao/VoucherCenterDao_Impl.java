/*
 * Keeps per-user voucher collection records in voucher_center. Rows can be inserted or replaced,
 * deleted one by one or all at once, updated in their collect state by id, and listed per user.
 * Entity writes use an insertion adapter and a deletion adapter keyed on id. The bulk delete and
 * the state update use shared compiled statements that are acquired, bound, executed and released
 * around one transaction. The query binds the user id, or NULL, into a pooled statement, maps the
 * rows in cursor order and always closes the cursor and releases the statement.
 */
package com.sysatix.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysatix.database.table.VoucherCenterTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access layer for `voucher_center`: which vouchers of the voucher centre a user has
 * collected. Every write runs inside its own transaction.
 */
public final class VoucherCenterDao_Impl implements VoucherCenterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VoucherCenterTable> __insertionAdapterOfVoucherCenterTable;

  private final EntityDeletionOrUpdateAdapter<VoucherCenterTable> __deletionAdapterOfVoucherCenterTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVoucher;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVoucherStateById;

  public VoucherCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucherCenterTable = new EntityInsertionAdapter<VoucherCenterTable>(__db) {
      @Override
      public String createQuery() {
        // Conflicting rows are replaced, so inserting a voucher whose key already exists
        // overwrites assist_id, state and user instead of throwing.
        return "INSERT OR REPLACE INTO `voucher_center` (`id`,`assist_id`,`recordCollectState`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoucherCenterTable value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getAssist_id());
        stmt.bindString(3, value.getRecordCollectState());
        stmt.bindString(4, value.getUserId());
      }
    };
    this.__deletionAdapterOfVoucherCenterTable = new EntityDeletionOrUpdateAdapter<VoucherCenterTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id of each passed object matters; its other fields play no part in the delete.
        return "DELETE FROM `voucher_center` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoucherCenterTable value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllVoucher = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM voucher_center";
      }
    };
    this.__preparedStmtOfUpdateVoucherStateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE voucher_center SET recordCollectState = ? WHERE id=?";
      }
    };
  }

  @Override
  public void insert(final VoucherCenterTable... voucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero arguments still opens and commits an empty transaction and stores nothing.
      __insertionAdapterOfVoucherCenterTable.insert(voucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VoucherCenterTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucherCenterTable.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVoucher(final VoucherCenterTable... msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The bound DELETE runs once per object; the affected-row total it returns is dropped, so
      // objects whose id matches nothing pass without notice.
      __deletionAdapterOfVoucherCenterTable.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllVoucher() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVoucher.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of removed rows, e.g. 3 for a table holding 3 vouchers, or 0 when it
      // was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement is back in the pool even when the
      // delete throws.
      __preparedStmtOfDeleteAllVoucher.release(_stmt);
    }
  }

  @Override
  public void updateVoucherStateById(final int recordCollectState, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVoucherStateById.acquire();
    _stmt.bindLong(1, recordCollectState);
    // A null id binds SQL NULL, and because `id=NULL` is never true in SQL, such a call updates no
    // row.
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVoucherStateById.release(_stmt);
    }
  }

  @Override
  public List<VoucherCenterTable> queryVoucherListByUserId(final String user_Id) {
    // The ascending sort on recordCollectState groups each user's vouchers by state, lowest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM voucher_center WHERE userId =? ORDER BY recordCollectState ASC ", 1);
    // As in the update, a null user id matches no row and yields an empty list.
    if (user_Id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, user_Id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAssistId = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_id");
      final int _cursorIndexOfRecordCollectState = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCollectState");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Sized from getCount; no rows gives an empty list rather than null.
      final List<VoucherCenterTable> _result = new ArrayList<VoucherCenterTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new VoucherCenterTable(_cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfAssistId),
            _cursor.getString(_cursorIndexOfRecordCollectState),
            _cursor.getString(_cursorIndexOfUserId)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Both cleanup steps sit in finally, so a failure while mapping still frees the cursor and
      // the pooled statement.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
