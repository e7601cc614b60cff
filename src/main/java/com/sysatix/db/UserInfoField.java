/*
 * Holds the user table's name and column names. getCreateSQL builds the table's CREATE statement
 * from them, appending the columns in declaration order.
 */
package com.sysatix.db;

/**
 * 用户信息表字段，列顺序即UserInfoDAO读取的顺序
 */
public final class UserInfoField {

	public static final String TABLE_NAME = "t_user";
	public static final String ID = "id";
	public static final String USER_ID = "userId";
	public static final String CARD_ID = "cardId";
	public static final String USER_NAME = "userName";
	public static final String PASSWORD = "password";
	public static final String PHONE = "phone";
	public static final String TYPE = "type";
	public static final String TYPE_ID = "typeId";
	public static final String EMAIL = "email";
	public static final String POINT = "point";

	public static String getCreateSQL() {
		StringBuffer sb = new StringBuffer();
		// With IF NOT EXISTS, running the statement again keeps existing rows, and an existing
		// table keeps its old columns even if this list changes.
		sb.append("CREATE TABLE  IF NOT EXISTS ").append(TABLE_NAME).append('(');
		// UserInfoDAO always stores id "1": one user at a time.
		sb.append(ID).append(" INTEGER PRIMARY KEY,");
		sb.append(USER_ID).append(" TEXT,");
		sb.append(CARD_ID).append(" TEXT,");
		sb.append(USER_NAME).append(" TEXT,");
		sb.append(PASSWORD).append(" TEXT,");
		sb.append(PHONE).append(" TEXT,");
		// type, typeId and point are INTEGER columns; all the others are TEXT.
		sb.append(TYPE).append(" INTEGER,");
		sb.append(TYPE_ID).append(" INTEGER,");
		sb.append(EMAIL).append(" TEXT,");
		// The last column ends with the closing parenthesis and semicolon instead of a comma.
		sb.append(POINT).append(" INTEGER);");
		return sb.toString();
	}
}
