/*
 * Defines table_user's name, its column names, and the SQL that creates or drops the table.
 */
package com.sysatix.db;

/**
 * 基本信息表字段
 * 
 * @ClassName: UserField
 * 
 */
public final class UserField {

	public static final String TABLE_NAME = "table_user";
	public static final String USER_ID = "userId";
	public static final String USER_NAME = "userName";
	public static final String PHONE = "phone";
	public static final String TYPE = "type";
	public static final String AVATAR = "avatar";
	public static final String BAIDU_USER_ID = "baiduUserId";
	public static final String USER_TRUE_NAME = "trueName";// 真实姓名
	public static final String ACCOUNT_BALANCE = "accountBalance";// 余额
	public static final String TID = "tid";
	public static final String TNAME = "tName";
	public static final String PASSWORD = "password";

	public static String getDropSQL() {
		return "DROP TABLE " + " IF EXISTS " + TABLE_NAME;
	}

	public static String getCreateSQL() {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE ");
		sb.append(" IF NOT EXISTS ").append(TABLE_NAME).append('(');
		// userId and userName are UNIQUE NOT NULL, and phone, type and avatar are NOT NULL, so an
		// insert with a null in any of these, or with a repeated id or name, fails.
		sb.append(USER_ID).append(" TEXT UNIQUE NOT NULL,");
		sb.append(USER_NAME).append(" TEXT UNIQUE NOT NULL,");
		sb.append(PHONE).append(" TEXT NOT NULL,");
		sb.append(TYPE).append(" TEXT NOT NULL,");
		sb.append(AVATAR).append(" TEXT NOT NULL,");
		sb.append(BAIDU_USER_ID).append(" TEXT, ");
		sb.append(USER_TRUE_NAME).append(" TEXT,");
		sb.append(TID).append(" TEXT,");
		sb.append(TNAME).append(" TEXT,");
		// The balance is stored as text.
		sb.append(ACCOUNT_BALANCE).append(" TEXT,");
		// The column order set here is the order select * returns, and UserDAO.getUserInfo reads
		// the columns by that index.
		sb.append(PASSWORD).append(" TEXT);");
		return sb.toString();
	}
}
