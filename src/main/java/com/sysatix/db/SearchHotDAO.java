/*
 * Stores search history in the t_search_hot table, one row per search term with the time in
 * milliseconds it was last saved. Inserts and time updates go through the inherited execSQL with
 * bound arguments. Reads go through rawQuery, and their cursors are closed in finally blocks. A
 * read that fails is logged and gives a null result instead of throwing. Because the name column
 * is UNIQUE, SQLite refuses a second insert of the same term, while updateTime changes the time of
 * the existing row.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

public class SearchHotDAO extends DbDao {

	public SearchHotDAO(Context context) {
		super(context);
	}

	/**
	 * 保存搜索记录
	 * 
	 * @param entity
	 */
	public void insert(SearchHotEntity entity) {
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ").append(SearchHotField.TABLE_NAME).append('(');
		sb.append(SearchHotField.SEARCH_NAME).append(',');
		sb.append(SearchHotField.SEARCH_TIME).append(')');
		sb.append(" values(?,?)");
		Object[] bindArgs = { entity.getSearchName(), entity.getSearchTime() };
		execSQL(sb.toString(), bindArgs);
	}

	/**
	 * Stamps the entity with the current wall-clock time in milliseconds, so a term saved now
	 * sorts first in getAllSearchHistory.
	 */
	public void insert(String searchName) {
		SearchHotEntity entity = new SearchHotEntity();
		entity.setSearchName(searchName);
		entity.setSearchTime(System.currentTimeMillis());
		insert(entity);
	}

	/**
	 * 删除所有搜索记录
	 */
	public void deleteAll() {
		super.deleteAll(SearchHotField.TABLE_NAME);
	}

	/**
	 * 获取所有搜索记录，按时间倒序
	 * 
	 * @return
	 */
	public ArrayList<SearchHotEntity> getAllSearchHistory() {
		// Stays null if rawQuery throws, so callers get null when the query fails but an empty
		// list when the table has no rows.
		ArrayList<SearchHotEntity> arrayList = null;
		Cursor cursor = null;
		try {
			StringBuffer StringBuffer = new StringBuffer();
			StringBuffer.append("SELECT").append(" * FROM ");
			StringBuffer.append(SearchHotField.TABLE_NAME);
			StringBuffer.append(" order by " + SearchHotField.SEARCH_TIME + " desc");
			cursor = rawQuery(StringBuffer.toString(), null);
			arrayList = new ArrayList<SearchHotEntity>();
			while (cursor.moveToNext()) {
				SearchHotEntity entity = new SearchHotEntity();
				// Columns are read by position, which relies on the table being created with the
				// name first and the time second.
				entity.setSearchName(cursor.getString(0));
				entity.setSearchTime(cursor.getLong(1));
				arrayList.add(entity);
			}
		} catch (Exception e) {
			Log.e("searchdao", e.toString());
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e1) {
				}
			}

		}

		return arrayList;

	}

	/**
	 * 查看是否有重复数据
	 * 
	 * @param content
	 * @return
	 */
	public Boolean isExit(String content) {
		// Null is returned if the query fails; otherwise the result is true when at least one row
		// matches the exact term.
		Boolean isExit = null;
		Cursor cursor = null;
		try {
			StringBuffer StringBuffer = new StringBuffer();
			StringBuffer.append("SELECT").append(" * FROM ");
			StringBuffer.append(SearchHotField.TABLE_NAME);
			StringBuffer.append(" where  ");
			StringBuffer.append(SearchHotField.SEARCH_NAME);
			StringBuffer.append(" =  ?  ");
			String[] bindArgs = { content };
			cursor = rawQuery(StringBuffer.toString(), bindArgs);
			isExit = cursor.moveToNext();
			Log.e("llh", "" + isExit);
		} catch (Exception e) {
			Log.e("searchdao", e.toString());
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return isExit;

	}

	/**
	 * 更新搜索时间
	 * 
	 * @param content
	 */
	public void updateTime(String content) {

		StringBuffer sb = new StringBuffer();
		sb.append("UPDATE ").append(SearchHotField.TABLE_NAME);
		sb.append(" set ").append(SearchHotField.SEARCH_TIME);
		sb.append("=? where ").append(SearchHotField.SEARCH_NAME);
		sb.append(" = ?");
		Object[] bindArgs = { System.currentTimeMillis(), content };
		execSQL(sb.toString(), bindArgs);
	}
}
