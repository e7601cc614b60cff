/*
 * Saves, updates and reads menu rows. Insert and whole-row update share one binder for the ten
 * mapped columns, and a shared statement changes only the cached flag. The three queries bind
 * their argument and pass the statement to a single reader that turns rows into Menu objects.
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

import com.sysatix.database.converter.MenuItemConverter;
import com.sysatix.database.table.Menu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access layer for `MENU_TABLE`. The icons list is stored as JSON text through
 * MenuItemConverter; every other field is a plain column, Menu._id in the column `id` that the
 * DAO's queries name.
 */
public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  /**
   * The insert names only ten columns. INSERT OR REPLACE deletes a clashing row first, so a
   * replaced row gets visibleMiniapp and orderNum back at their default 0.
   */
  private final EntityInsertionAdapter<Menu> __insertionAdapterOfMenu;

  /**
   * UPDATE OR ABORT on the id key. A menu whose id is not stored changes nothing, and
   * visibleMiniapp and orderNum are left untouched.
   */
  private final EntityDeletionOrUpdateAdapter<Menu> __updateAdapterOfMenu;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMenuIsCached;

  private final MenuItemConverter __menuItemConverter = new MenuItemConverter();

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenu = new EntityInsertionAdapter<Menu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MENU_TABLE` (`id`,`column`,`page`,`priority`,`start_date`,`end_date`,`updated_at`,`state`,`icons`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Menu value) {
        bindMenu(stmt, value);
      }
    };
    this.__updateAdapterOfMenu = new EntityDeletionOrUpdateAdapter<Menu>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MENU_TABLE` SET `id` = ?,`column` = ?,`page` = ?,`priority` = ?,`start_date` = ?,`end_date` = ?,`updated_at` = ?,`state` = ?,`icons` = ?,`cached` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Menu value) {
        bindMenu(stmt, value);
        // Placeholder 11 is the WHERE key. It is bound to the same id as placeholder 1, so an
        // update never changes a row's id.
        stmt.bindString(11, value.get_id());
      }
    };
    this.__preparedStmtOfUpdateMenuIsCached = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE MENU_TABLE Set cached =? WHERE id =?";
      }
    };
  }

  /** Binds the ten columns in table order, placeholders 1 to 10. */
  private void bindMenu(SupportSQLiteStatement stmt, Menu value) {
    stmt.bindString(1, value.get_id());
    stmt.bindLong(2, value.getColumn());
    stmt.bindLong(3, value.getPage());
    stmt.bindLong(4, value.getPriority());
    stmt.bindString(5, value.getStart_date());
    stmt.bindString(6, value.getEnd_date());
    stmt.bindLong(7, value.getUpdated_at());
    stmt.bindLong(8, value.getState());
    // The icons list becomes one text value through the converter. queryMenus turns it back with
    // stringToList.
    stmt.bindString(9, __menuItemConverter.listToString(value.getIcons()));
    stmt.bindString(10, value.getCached());
  }

  @Override
  public void insert(final Menu menu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenu.insert(menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Menu menu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMenu.handle(menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMenuIsCached(final String cached, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMenuIsCached.acquire();
    // Bound in SQL order: the new cached value first, then the id it applies to.
    _stmt.bindString(1, cached);
    _stmt.bindString(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMenuIsCached.release(_stmt);
    }
  }

  @Override
  public List<Menu> queryMenuByCached(final String cached) {
    // Returns rows with the given cached value that have visibleMiniapp 0, with the highest
    // orderNum first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MENU_TABLE WHERE cached =? AND visibleMiniapp=0 ORDER BY orderNum DESC", 1);
    _statement.bindString(1, cached);
    return queryMenus(_statement);
  }

  @Override
  public Menu queryMenuById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MENU_TABLE WHERE id =? LIMIT 6", 1);
    _statement.bindString(1, id);
    // Of the returned rows only the first one is used.
    final List<Menu> _list = queryMenus(_statement);
    // No row gives null, although the Kotlin signature says non-null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<Menu> queryMenuByPage(final int page) {
    // page is bound as the number of rows to skip, not as a page number. For example, 12 skips 12
    // rows and returns up to the next 6, in SQLite's row order because there is no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MENU_TABLE LIMIT ?, 6", 1);
    _statement.bindLong(1, page);
    return queryMenus(_statement);
  }

  /** Runs the query and reads every row into a Menu; the pooled statement is released after. */
  private List<Menu> queryMenus(final RoomSQLiteQuery _statement) {
    // All three queries use this reader. An empty result gives an empty list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Menu._id is read from the column `id`; the cursor columns are looked up by name once
      // before the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "icons");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      final List<Menu> _result = new ArrayList<Menu>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Menu(_cursor.getString(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfColumn),
            _cursor.getInt(_cursorIndexOfPage),
            _cursor.getInt(_cursorIndexOfPriority),
            _cursor.getString(_cursorIndexOfStartDate),
            _cursor.getString(_cursorIndexOfEndDate),
            _cursor.getInt(_cursorIndexOfUpdatedAt),
            _cursor.getInt(_cursorIndexOfState),
            __menuItemConverter.stringToList(_cursor.getString(_cursorIndexOfIcons)),
            _cursor.getString(_cursorIndexOfCached)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the pooled query in finally returns it even when reading a row throws.
      _statement.release();
    }
  }

  /**
   * Room asks for this list of converters it must supply. It is empty because MenuItemConverter is
   * constructed directly above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
