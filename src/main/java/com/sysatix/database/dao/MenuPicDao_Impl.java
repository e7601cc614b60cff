/*
 * Stores and reads one image blob per icon id in the menu_pic table through Room. insertMenuPic
 * writes a single MenuPic through a prepared insertion adapter inside its own transaction.
 * getMenuPic reads it back with a pooled query, and its cursor and statement are always closed and
 * released in finally. Both calls first assert that they are not running inside a suspending
 * transaction.
 */
package com.sysatix.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysatix.database.table.MenuPic;

import java.util.Collections;
import java.util.List;

/**
 * Room access layer for `menu_pic`: the cached image bytes of each menu icon, keyed by icon id.
 */
public final class MenuPicDao_Impl implements MenuPicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MenuPic> __insertionAdapterOfMenuPic;

  public MenuPicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuPic = new EntityInsertionAdapter<MenuPic>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means storing a pic for an id already present overwrites its bytes instead of
        // failing, so caching the same icon again keeps one row.
        return "INSERT OR REPLACE INTO `menu_pic` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuPic value) {
        stmt.bindString(1, value.getId());
        stmt.bindBlob(2, value.getData());
      }
    };
  }

  @Override
  public void insertMenuPic(final MenuPic menuPic) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when insert returns normally; if insert throws,
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuPic.insert(menuPic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MenuPic getMenuPic(final String id) {
    // The statement comes from Room's pool; the release in finally returns it, so every path,
    // including an exception, must reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MENU_PIC WHERE id =?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row gives null, although the Kotlin signature says non-null.
      if (_cursor.moveToFirst()) {
        // Only the first matching row is read; columns are found by name, and a missing column
        // throws before any object is built.
        return new MenuPic(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getBlob(CursorUtil.getColumnIndexOrThrow(_cursor, "data")));
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
