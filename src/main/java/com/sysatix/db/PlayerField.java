/*
 * Names the t_players table and its columns and builds its create and drop SQL.
 */
package com.sysatix.db;

/**
 * 球员表
 * 
 */
public final class PlayerField {
	/** 数据表的名称 */
	public static final String TABLE_NAME = "t_players";

	/** ID */
	public static final String ID = "_id";
	/** 姓名 */
	public static final String NAME = "name";
	/** 是否选中 */
	public static final String SELECT = "selected";
	/** 拼音 */
	public static final String PIN_YIN = "pinyin";

	/**
	 * 建表的SQL代码
	 * 
	 * @return
	 */
	public static String getCreateSQL() {
		StringBuffer b = new StringBuffer();
		b.append("CREATE TABLE  IF NOT EXISTS ").append(PlayerField.TABLE_NAME)
				.append('(');
		// SQLite assigns _id on insert, which is why PlayersDAO.insert supplies only name,
		// selected and pinyin.
		b.append(PlayerField.ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
		// The UNIQUE constraint makes the database reject a second player with the same name.
		b.append(PlayerField.NAME).append(" TEXT UNIQUE NOT NULL,");
		b.append(PlayerField.SELECT).append(" TEXT,");
		b.append(PlayerField.PIN_YIN).append(" TEXT);");
		return b.toString();
	}

	/**
	 * 删除表的SQL代码
	 * 
	 * @return
	 */
	public static String getDropSQL() {
		return "DROP TABLE  IF EXISTS " + PlayerField.TABLE_NAME;
	}
}
