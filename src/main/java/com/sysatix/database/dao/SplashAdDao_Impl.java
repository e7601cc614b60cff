/*
 * Persists splash ad records in splash_ad and reads them back, either unfiltered or filtered by
 * cached marker, id or state. Writes go through an insertion adapter and a shared update
 * statement, each wrapped in a transaction. All four reads build a pooled RoomSQLiteQuery and hand
 * it to querySplashAds, which maps every row and then releases the statement. One
 * AdExtrasConverter instance serves both the write binder and the row mapper, so extras text
 * written by objectToString must be readable by stringToObject.
 */
package com.sysatix.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysatix.database.converter.AdExtrasConverter;
import com.sysatix.database.table.SplashAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access layer for `splash_ad`. The extras are stored as JSON text through
 * AdExtrasConverter; null extras stay SQL NULL and read back as null.
 */
public final class SplashAdDao_Impl implements SplashAdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SplashAd> __insertionAdapterOfSplashAd;

  /**
   * Compiled once and reused: acquire hands out the statement, and release must follow so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSplashAdCached;

  private final AdExtrasConverter __adExtrasConverter = new AdExtrasConverter();

  public SplashAdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplashAd = new EntityInsertionAdapter<SplashAd>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key is replaced with the new values instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `splash_ad` (`id`,`state`,`start_date`,`end_date`,`updated_at`,`pic`,`extras`,`cached`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashAd value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getState());
        stmt.bindString(3, value.getStart_date());
        stmt.bindString(4, value.getEnd_date());
        stmt.bindLong(5, value.getUpdated_at());
        stmt.bindString(6, value.getPic());
        // The null check keeps the converter from ever seeing null; SQL NULL is stored instead,
        // and the reader maps it back to null.
        if (value.getExtras() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __adExtrasConverter.objectToString(value.getExtras()));
        }
        stmt.bindString(8, value.getCached());
      }
    };
    this.__preparedStmtOfUpdateSplashAdCached = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE splash_ad Set cached =? WHERE id =?";
      }
    };
  }

  @Override
  public void insert(final List<SplashAd> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every element, and the surrounding
      // transaction makes the list all-or-nothing: if the third of five rows fails, none of the
      // five are kept.
      __insertionAdapterOfSplashAd.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SplashAd... splashAd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplashAd.insert(splashAd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSplashAdCached(final String cached, final String id) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction starts; the release in finally runs even if the
    // update throws, so the statement returns for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSplashAdCached.acquire();
    _stmt.bindString(1, cached);
    _stmt.bindString(2, id);
    __db.beginTransaction();
    try {
      // Rows with another id are untouched; an unknown id simply updates zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSplashAdCached.release(_stmt);
    }
  }

  @Override
  public List<SplashAd> querySplashAdByCached(final String cached) {
    // Newest first: of two rows with updated_at 200 and 150, the 200 row comes first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM splash_ad WHERE cached =? ORDER BY updated_at DESC", 1);
    _statement.bindString(1, cached);
    return querySplashAds(_statement);
  }

  @Override
  public SplashAd querySplashAdById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM splash_ad WHERE id =?", 1);
    _statement.bindString(1, id);
    // The whole result is mapped even though only its head is used.
    final List<SplashAd> _list = querySplashAds(_statement);
    // No row gives null, although the Kotlin signature says non-null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<SplashAd> loadActiveSplashAd() {
    // Acquired with zero arguments because the filter value is written into the SQL itself.
    return querySplashAds(RoomSQLiteQuery.acquire("SELECT * FROM splash_ad WHERE state =1", 0));
  }

  @Override
  public List<SplashAd> getSplashAd() {
    return querySplashAds(RoomSQLiteQuery.acquire("SELECT * FROM splash_ad", 0));
  }

  /** Runs the query and reads every row into a SplashAd; the pooled statement is released after. */
  private List<SplashAd> querySplashAds(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop, so each row reads by position; a renamed or
      // missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      // getCount gives the exact row count, so the list is sized once; an empty result returns an
      // empty list, not null.
      final List<SplashAd> _result = new ArrayList<SplashAd>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first
      // included.
      while (_cursor.moveToNext()) {
        _result.add(new SplashAd(_cursor.getString(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfState),
            _cursor.getString(_cursorIndexOfStartDate),
            _cursor.getString(_cursorIndexOfEndDate),
            _cursor.getInt(_cursorIndexOfUpdatedAt),
            _cursor.getString(_cursorIndexOfPic),
            _cursor.isNull(_cursorIndexOfExtras) ? null
                : __adExtrasConverter.stringToObject(_cursor.getString(_cursorIndexOfExtras)),
            _cursor.getString(_cursorIndexOfCached)));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the statement goes back to the pool, which makes it
      // unusable by the caller afterwards.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
