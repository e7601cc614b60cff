/*
 * Reads and writes search-history rows, with each statement kind prepared once and reused. Inserts
 * go through an entity adapter inside a transaction. The three deletes share one helper that binds
 * string arguments in order and returns the count. The list query maps each cursor row back into a
 * table object.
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

import com.sysatix.database.converter.TrackTypeConverter;
import com.sysatix.database.table.IndexSearchHistoryTable;
import com.sysatix.entity.resbody.Track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access layer for `index_search_history`. The track is stored as JSON text through
 * TrackTypeConverter (a null track stays SQL NULL); the other columns map one to one.
 */
public final class IndexSearchHistoryDao_Impl implements IndexSearchHistoryDao {
  private final RoomDatabase __db;

  /**
   * Each row is written with INSERT OR REPLACE. A row whose nonzero _id already exists is deleted
   * and inserted again; an _id of 0 always makes a new row.
   */
  private final EntityInsertionAdapter<IndexSearchHistoryTable> __insertionAdapterOfIndexSearchHistoryTable;

  /**
   * One converter instance serves both directions: track objects to text when binding, and text
   * back to track objects when reading.
   */
  private final TrackTypeConverter __trackTypeConverter = new TrackTypeConverter();

  /**
   * The shared statements are compiled once, then acquired and released around each use, so calls
   * on different threads do not share bindings at the same moment.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTitle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTitleAndType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchHistory;

  public IndexSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndexSearchHistoryTable = new EntityInsertionAdapter<IndexSearchHistoryTable>(__db) {
      @Override
      public String createQuery() {
        // _id 0 is bound as NULL, so SQLite assigns the next AUTOINCREMENT key.
        return "INSERT OR REPLACE INTO `index_search_history` (`_id`,`timestamp`,`source`,`type`,`position`,`title`,`track`,`requestUrl`,`itemId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndexSearchHistoryTable value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindString(3, value.getSource());
        stmt.bindString(4, value.getType());
        stmt.bindLong(5, value.getPosition());
        stmt.bindString(6, value.getTitle());
        // Placeholder 7 gets NULL when the converter returns null, and the converter's text
        // otherwise.
        final String _tmp = __trackTypeConverter.trackToString(value.getTrack());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // requestUrl and itemId are the nullable columns, so a null value is bound as SQL NULL and
        // never as text.
        if (value.getRequestUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequestUrl());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemId());
        }
      }
    };
    this.__preparedStmtOfDeleteByTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM index_search_history WHERE title =?";
      }
    };
    this.__preparedStmtOfDeleteByTitleAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM index_search_history WHERE type =? AND title =?";
      }
    };
    this.__preparedStmtOfDeleteAllSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name, only rows of the given source are removed; other sources keep
        // their history.
        return "DELETE FROM index_search_history WHERE source =?";
      }
    };
  }

  @Override
  public void insert(final IndexSearchHistoryTable... indexSearchHistory) {
    // Refuses to run blocking DAO work inside a coroutine transaction held by another thread. Each
    // element is inserted in the same transaction, so a failure part-way keeps none of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndexSearchHistoryTable.insert(indexSearchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<IndexSearchHistoryTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndexSearchHistoryTable.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the arguments in order, runs the shared statement in a transaction and returns the
   * number of rows deleted.
   */
  private int executeDelete(final SharedSQLiteStatement statement, final String... args) {
    __db.assertNotSuspendingTransaction();
    // Argument i is bound to placeholder i + 1. A null argument is bound as NULL, and an =
    // comparison with NULL matches no rows, so nothing is deleted.
    final SupportSQLiteStatement _stmt = statement.acquire();
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else {
        _stmt.bindString(i + 1, args[i]);
      }
    }
    __db.beginTransaction();
    try {
      // The count comes from executeUpdateDelete; it is read before the transaction ends and
      // returned only after commit.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back to its shared slot after the transaction ends, even when the
      // delete throws.
      statement.release(_stmt);
    }
  }

  @Override
  public int deleteByTitle(final String title) {
    return executeDelete(__preparedStmtOfDeleteByTitle, title);
  }

  @Override
  public int deleteByTitleAndType(final String title, final String type) {
    // The SQL names type before title, so the arguments are bound in that order.
    return executeDelete(__preparedStmtOfDeleteByTitleAndType, type, title);
  }

  @Override
  public int deleteAllSearchHistory(final String source) {
    return executeDelete(__preparedStmtOfDeleteAllSearchHistory, source);
  }

  @Override
  public List<IndexSearchHistoryTable> querySearchList(final String source) {
    // Returns at most the 10 most recent rows for the source, newest first. An empty result gives
    // an empty list, never null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM index_search_history WHERE source =? ORDER BY timestamp DESC LIMIT 10", 1);
    if (source == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, source);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction without a cancellation signal. The cursor and the pooled query
    // are released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws rather
      // than reading the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUrl");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final List<IndexSearchHistoryTable> _result = new ArrayList<IndexSearchHistoryTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL track is passed to the converter as null rather than read as text.
        final Track _tmpTrack = __trackTypeConverter.stringToTrack(
            _cursor.isNull(_cursorIndexOfTrack) ? null : _cursor.getString(_cursorIndexOfTrack));
        _result.add(new IndexSearchHistoryTable(_cursor.getLong(_cursorIndexOfId),
            _cursor.getLong(_cursorIndexOfTimestamp),
            _cursor.getString(_cursorIndexOfSource),
            _cursor.getString(_cursorIndexOfType),
            _cursor.getInt(_cursorIndexOfPosition),
            _cursor.getString(_cursorIndexOfTitle),
            _tmpTrack,
            _cursor.isNull(_cursorIndexOfRequestUrl) ? null : _cursor.getString(_cursorIndexOfRequestUrl),
            _cursor.isNull(_cursorIndexOfItemId) ? null : _cursor.getString(_cursorIndexOfItemId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks for this list of converters it must supply. It is empty because TrackTypeConverter
   * is constructed directly above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
