/*
 * Names the columns of the address table and builds its create and drop statements, so queries and
 * schema setup share one set of names. Database runs the create statement when the database file
 * is first made. TYPE holds TYPE_FROM (1) or TYPE_TO (2).
 */
package com.sysatix.db;

public final class AddressField {
	public static final String TABLE_NAME = "t_address";
	
	public static final String ID = "_id";				// 编号
	public static final String NAME = "name";			// 姓名
	public static final String MOBILE_NUMBER = "phoneNumber";		// 手机号码
	public static final String CITY = "city";		// 所在地
	public static final String ADDRESS = "addr";		// 详细地址
	public static final String TYPE = "type";			// TYPE_FROM 或 TYPE_TO
	public static final String PIN_YIN = "pinyin";		// 拼音
	
	public static final int TYPE_FROM = 1;
	public static final int TYPE_TO = 2;
	
	/**
	 * Only the name column is NOT NULL; SQLite generates the row id, so inserts leave it out.
	 */
	public static String getCreateSQL() {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE  IF NOT EXISTS ").append(TABLE_NAME).append('(');
		sb.append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
		sb.append(NAME).append(" TEXT NOT NULL,");
		sb.append(MOBILE_NUMBER).append(" TEXT,");
		sb.append(CITY).append(" TEXT,");
		sb.append(ADDRESS).append(" TEXT,");
		sb.append(TYPE).append(" INT,");
		sb.append(PIN_YIN).append(" TEXT);");

		return sb.toString();
	}
	
	public static String getDropSQL() {
		return "DROP TABLE  IF EXISTS " + TABLE_NAME;
	}
}
