/*
 * Names the search-history table and its two columns, and builds the SQL that creates or drops it.
 */
package com.sysatix.db;

import com.sysatix.utils.Log;

/**
 * 搜索历史表字段
 * 
 * @ClassName: SearchHotField 
 * 
 */
public class SearchHotField {

	public static final String TABLE_NAME="t_search_hot";
	public static final String SEARCH_NAME = "searchHotName";
	public static final String SEARCH_TIME = "searchHotTime";
	 

	public static String getDropSQL() {
		return "DROP TABLE " + " IF EXISTS " + TABLE_NAME;
	}

	public static String getCreateSQL() {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE ");
		sb.append(" IF NOT EXISTS ").append(TABLE_NAME).append('(');
		// UNIQUE makes SQLite reject a second row with the same term, so a repeated term has to be
		// updated in place.
		sb.append(SEARCH_NAME).append(" TEXT UNIQUE NOT NULL,");
		sb.append(SEARCH_TIME).append(" TEXT );");
		Log.e(SearchHotField.class, sb.toString());
		return sb.toString();
	}

	public static String[] getIndexColumns() {
		return new String[] {SEARCH_NAME, SEARCH_TIME};
	}
}
