/*
 * Stores string settings as key and value rows in the config table, using DbDao's statement and
 * query helpers. Reads go through getValueByKey, which retries a failed lookup once and turns
 * every error into a null result.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteMisuseException;

import com.sysatix.utils.Log;

public class ConfigDAO extends DbDao {
	public ConfigDAO(Context context) {
		super(context);
	}

	/**
	 * No delete runs first, and the key column is UNIQUE, so a second insert for an existing key
	 * fails; the two-argument insert replaces a value instead.
	 */
	public void insert(ConfigBean bean) {
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ").append(ConfigField.TABLE_NAME).append('(');
		sb.append(ConfigField.KEY).append(',');
		sb.append(ConfigField.VALUE).append(") values(?,?)");
		Object[] params = { bean.key, bean.value };
		execSQL(sb.toString(), params);
	}

	public void insert(String key, String value) {
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ").append(ConfigField.TABLE_NAME).append('(');
		sb.append(ConfigField.KEY).append(',');
		sb.append(ConfigField.VALUE).append(") values(?,?)");
		Object[] params = { key, value };
		// Deleting the old row first turns this into a replace; the delete and the insert run as
		// two separate statements.
		deleteValueByKey(key);
		execSQL(sb.toString(), params);
	}

	public void deleteAll() {
		deleteAll(ConfigField.TABLE_NAME);
	}

	public String getValueByKey(String key) {
		String val = null;
		try {
			val = getValueByKey2(key);
		} catch (SQLiteMisuseException e) {
			Log.e(getClass(), e);
			// 发生此类异常，再查一次
			try {
				val = getValueByKey2(key);
			} catch (Exception e2) {
				Log.e(getClass(), e2);
			}
		} catch (Exception e3) {
			Log.e(getClass(), e3);
		}

		return val;
	}

	private String getValueByKey2(String key) throws Exception {
		Cursor cursor = null;
		String str = null;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("select * from ").append(ConfigField.TABLE_NAME);
			sb.append(" where ").append(ConfigField.KEY).append("=?");
			String[] params = { key };
			cursor = rawQuery(sb.toString(), params);

			if (null != cursor && cursor.moveToNext()) {
				// Column 1 is value, per ConfigField's create order (key, value); a missing key
				// leaves str null.
				str = cursor.getString(1);
			}
		} catch (Exception e) {
			throw e;
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return str;
	}

	public void updateValueByKey(String key, String value) {
		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ").append(ConfigField.TABLE_NAME);
		sb.append(" set ").append(ConfigField.VALUE);
		sb.append("=? where ").append(ConfigField.KEY).append("=?");
		Object[] params = { value, key };
		// If no row has this key, the UPDATE changes nothing and no row is added.
		execSQL(sb.toString(), params);
	}

	public void deleteValueByKey(String key) {
		StringBuffer sb = new StringBuffer();
		sb.append("DELETE FROM ").append(ConfigField.TABLE_NAME);
		sb.append(" WHERE ").append(ConfigField.KEY).append("=?");
		Object[] params = { key };
		execSQL(sb.toString(), params);
	}
}
