/*
 * Names the key and value columns of the config table and builds its create and drop statements.
 */
package com.sysatix.db;

public class ConfigField {
	public static final String TABLE_NAME = "t_config";

	public static final String KEY = "key";		// 键
	public static final String VALUE = "value";				// 值

	public static String getCreateSQL() {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE  IF NOT EXISTS ").append(TABLE_NAME).append('(');
		// UNIQUE on key allows at most one row per key; this table has no row id column.
		sb.append(KEY).append(" TEXT UNIQUE NOT NULL,");
		sb.append(VALUE).append(" TEXT );");

		return sb.toString();
	}

	public static String[] getIndexColumns() {
		return new String[] { KEY, VALUE };
	}

	public static String getDropSQL() {
		return "DROP TABLE  IF EXISTS " + TABLE_NAME;
	}
}
