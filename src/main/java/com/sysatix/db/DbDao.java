/*
 * Base for table access objects. The constructor takes the writable database from the Database
 * singleton once. Subclasses run statements either through execSQL, which logs and swallows a
 * failure, or on sqlite directly. rawQuery hands back an open cursor that the caller must close.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sysatix.utils.Log;

/**
 * DAO基类：持有Database的可写数据库
 */
public class DbDao {

	protected Context mContext;

	/**
	 * Writing through this field directly lets a failed statement throw to the caller.
	 */
	protected SQLiteDatabase sqlite;

	public DbDao(Context context) {
		mContext = context;
		sqlite = Database.getInstance(context).getDb(true);
	}

	/**
	 * A failed statement is only logged.
	 */
	protected void execSQL(String sql, Object[] bindArgs) {
		try {
			sqlite.execSQL(sql, bindArgs);
		} catch (Exception e) {
			Log.e(getClass(), e);
		}
	}

	protected Cursor rawQuery(String sql, String[] selectionArgs) {
		return sqlite.rawQuery(sql, selectionArgs);
	}

	// 删除表中所有数据
	protected void deleteAll(String tableName) {
		// The statement has no placeholders, hence the empty argument array; a failure here is
		// logged, not thrown.
		execSQL("DELETE FROM " + tableName, new Object[0]);
	}
}
