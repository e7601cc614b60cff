/*
 * Stores interaction messages and reports them as a live list. Inserts replace rows with the same
 * _id. Deletes go by entity key, and the read and delete-all statements are prepared once and
 * reused. queryAllInteractiveMsg returns a Flow registered on interactive_msg_table, so every
 * insert, update or delete through Room makes it query and emit the list again.
 */
package com.sysatix.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysatix.database.converter.FromUserConverter;
import com.sysatix.database.table.InteractiveMsgBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access layer for `interactive_msg_table`. from_user is stored as JSON text through
 * FromUserConverter. The list query is a Flow that re-runs whenever the table changes.
 */
public final class InteractiveMsgDao_Impl implements InteractiveMsgDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a message arriving again with a known _id overwrites the stored copy,
   * including its is_read flag.
   */
  private final EntityInsertionAdapter<InteractiveMsgBean> __insertionAdapterOfInteractiveMsgBean;

  /**
   * Deletes by the _id primary key only; other fields of the passed beans are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<InteractiveMsgBean> __deletionAdapterOfInteractiveMsgBean;

  private final SharedSQLiteStatement __preparedStmtOfReadAllMsg;

  private final SharedSQLiteStatement __preparedStmtOfReadMsg;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMsg;

  private final FromUserConverter __fromUserConverter = new FromUserConverter();

  public InteractiveMsgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInteractiveMsgBean = new EntityInsertionAdapter<InteractiveMsgBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `interactive_msg_table` (`_id`,`category`,`content`,`updated_at`,`from_user`,`is_read`,`is_revoke`,`pic`,`source_id`,`source_pid`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InteractiveMsgBean value) {
        stmt.bindString(1, value.get_id());
        stmt.bindLong(2, value.getCategory());
        stmt.bindString(3, value.getContent());
        stmt.bindLong(4, value.getUpdated_at());
        // from_user is NOT NULL, so the converter's text is bound directly. Reading back relies on
        // the same converter parsing it.
        stmt.bindString(5, __fromUserConverter.objectToString(value.getFrom_user()));
        // is_read and is_revoke are stored as integers. The read statements below set is_read to
        // 1.
        stmt.bindLong(6, value.is_read());
        stmt.bindLong(7, value.is_revoke());
        stmt.bindString(8, value.getPic());
        if (value.getSource_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSource_id());
        }
        stmt.bindString(10, value.getSource_pid());
        stmt.bindLong(11, value.getType());
      }
    };
    this.__deletionAdapterOfInteractiveMsgBean = new EntityDeletionOrUpdateAdapter<InteractiveMsgBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `interactive_msg_table` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InteractiveMsgBean value) {
        stmt.bindString(1, value.get_id());
      }
    };
    this.__preparedStmtOfReadAllMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only unread rows are updated, so rows that are already read are not written again.
        return "UPDATE interactive_msg_table Set is_read=1 WHERE is_read=0";
      }
    };
    this.__preparedStmtOfReadMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE interactive_msg_table Set is_read=1 WHERE _id =?";
      }
    };
    this.__preparedStmtOfDeleteAllMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM interactive_msg_table";
      }
    };
  }

  @Override
  public void insertInteractiveMsg(final List<InteractiveMsgBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInteractiveMsgBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMsg(final InteractiveMsgBean... msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every bean's _id is deleted in one transaction. Ids that are not stored simply delete
      // nothing.
      __deletionAdapterOfInteractiveMsgBean.handleMultiple(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs a shared update statement, with an optional string bound to placeholder 1. */
  private void executeUpdate(final SharedSQLiteStatement statement, final String arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    // readAllMsg and deleteAllMsg have no placeholder, so they pass null and nothing is bound.
    if (arg != null) {
      _stmt.bindString(1, arg);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is not returned to callers.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back even when the update
      // throws.
      statement.release(_stmt);
    }
  }

  @Override
  public void readAllMsg() {
    executeUpdate(__preparedStmtOfReadAllMsg, null);
  }

  @Override
  public void readMsg(final String id) {
    executeUpdate(__preparedStmtOfReadMsg, id);
  }

  @Override
  public void deleteAllMsg() {
    executeUpdate(__preparedStmtOfDeleteAllMsg, null);
  }

  @Override
  public Flow<List<InteractiveMsgBean>> queryAllInteractiveMsg() {
    // The query has no arguments. It is acquired once here and reused for every emission of the
    // flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM interactive_msg_table ORDER BY updated_at DESC", 0);
    // false means the query runs outside a transaction. The table array is what the flow watches,
    // and each change reruns call().
    return CoroutinesRoom.createFlow(__db, false, new String[]{"interactive_msg_table"}, new Callable<List<InteractiveMsgBean>>() {
      @Override
      public List<InteractiveMsgBean> call() throws Exception {
        // Each run opens a new cursor and closes it in finally. The pooled query stays held
        // because later emissions reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfIsRevoke = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revoke");
          final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfSourcePid = CursorUtil.getColumnIndexOrThrow(_cursor, "source_pid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Rows arrive newest updated_at first. An empty table emits an empty list.
          final List<InteractiveMsgBean> _result = new ArrayList<InteractiveMsgBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only source_id is nullable, so it alone gets an isNull check. The other text columns
            // are read directly.
            _result.add(new InteractiveMsgBean(_cursor.getString(_cursorIndexOfId),
                _cursor.getInt(_cursorIndexOfCategory),
                _cursor.getString(_cursorIndexOfContent),
                _cursor.getLong(_cursorIndexOfUpdatedAt),
                __fromUserConverter.stringToObject(_cursor.getString(_cursorIndexOfFromUser)),
                _cursor.getInt(_cursorIndexOfIsRead),
                _cursor.getInt(_cursorIndexOfIsRevoke),
                _cursor.getString(_cursorIndexOfPic),
                _cursor.isNull(_cursorIndexOfSourceId) ? null : _cursor.getString(_cursorIndexOfSourceId),
                _cursor.getString(_cursorIndexOfSourcePid),
                _cursor.getInt(_cursorIndexOfType)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is kept for the life of the flow and returned when it is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room asks for this list of converters it must supply. It is empty because FromUserConverter is
   * constructed directly above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
