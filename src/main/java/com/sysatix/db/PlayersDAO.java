/*
 * Manages player rows in t_players through the inherited DbDao helpers, with column names from
 * PlayerField. Inserts leave _id to SQLite, and reads map cursor columns by position in the order
 * _id, name, selected, pinyin. Each query closes its cursor in finally and turns any exception
 * into a logged fallback value, so lookups never throw to the caller.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;

import com.sysatix.utils.Log;

import java.util.ArrayList;

/**
 * 球员信息表
 */
public class PlayersDAO extends DbDao {
	public PlayersDAO(Context context) {
		super(context);
	}

	/**
	 * 插入数据
	 * 
	 * @param player
	 */
	public void insert(PlayerBean player) {
		StringBuffer s = new StringBuffer();
		s.append("INSERT INTO ").append(PlayerField.TABLE_NAME).append('(');
		s.append(PlayerField.NAME).append(',');
		s.append(PlayerField.SELECT).append(',');
		s.append(PlayerField.PIN_YIN).append(") values(?,?,?)");
		// Because name is UNIQUE, the database refuses a name that is already present; checking
		// isExistAll beforehand avoids that failure.
		Object[] args = { player.name, player.selected, player.pinyin };
		execSQL(s.toString(), args);
	}

	/**
	 * 根据ID删除球员
	 * @param id
	 */
	public void removeById(int id) {
		StringBuffer s = new StringBuffer();
		s.append("DELETE FROM ").append(PlayerField.TABLE_NAME);
		s.append(" WHERE ").append(PlayerField.ID);
		s.append("=?");
		Object[] args = { id };
		execSQL(s.toString(), args);
	}

	public int getIdByName(String name) {
		// Stays -1 when no row matches or the query throws, a value no AUTOINCREMENT id takes,
		// since those start at 1.
		int result = -1;
		Cursor c = null;
		try {
			StringBuffer s = new StringBuffer();
			s.append("SELECT * FROM ").append(PlayerField.TABLE_NAME);
			s.append(" WHERE ").append(PlayerField.NAME);
			s.append("=?");
			String[] args = { name };
			c = rawQuery(s.toString(), args);
			if (c != null && c.moveToNext()) {
				// Column 0 is _id; name is unique, so at most one row can match.
				result = c.getInt(0);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (c != null)
				try {
					c.close();
				} catch (Exception e) {
				}
		}
		return result;
	}

	public ArrayList<PlayerBean> getPlayers() {
		// The list is created before the query, so the caller gets an empty list rather than null
		// when there are no rows or an error occurs.
		ArrayList<PlayerBean> list = new ArrayList<PlayerBean>();
		Cursor c = null;
		try {
			StringBuffer s = new StringBuffer();
			s.append("SELECT * FROM ").append(PlayerField.TABLE_NAME);
			// Sorting by _id in descending order lists the most recently inserted players first.
			s.append(" ORDER BY ").append(PlayerField.ID);
			s.append(" DESC");
			c = rawQuery(s.toString(), null);
			if (c != null) {
				while (c.moveToNext()) {
					PlayerBean bean = new PlayerBean();
					bean.id = c.getInt(0);
					bean.name = c.getString(1);
					bean.selected = c.getString(2);
					bean.pinyin = c.getString(3);
					list.add(bean);
				}
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (c != null)
				try {
					c.close();
				} catch (Exception e) {
				}
		}
		return list;
	}

	/**
	 * 判断球员名字是否存在
	 * 
	 * @param name
	 * @return
	 */
	public boolean isExist(String name, int type) {
		Cursor c = null;
		boolean result = false;
		try {
			StringBuffer s = new StringBuffer();
			s.append("SELECT * FROM ").append(PlayerField.TABLE_NAME);
			s.append(" WHERE ").append(PlayerField.NAME);
			s.append("=?");
			String[] args = { name };
			c = rawQuery(s.toString(), args);
			// One matching row is enough; a missing cursor, no match or a thrown exception all
			// leave the result false.
			if (c != null && c.moveToNext()) {
				result = true;
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (c != null)
				try {
					c.close();
				} catch (Exception e) {
				}
		}
		return result;
	}

	public void updateChecked(String ID, String checked) {
		StringBuffer s = new StringBuffer();
		s.append("UPDATE ").append(PlayerField.TABLE_NAME);
		s.append(" set ").append(PlayerField.SELECT);
		s.append("=? where ").append(PlayerField.ID);
		s.append(" = ?");
		// checked fills the SET placeholder and ID fills the WHERE placeholder, in that order.
		Object[] args = { checked, ID };
		execSQL(s.toString(), args);
	}
	
	/**判断名字是否存在*/
	public boolean isExistAll(String name) {
		Cursor c = null;
		boolean result = false;
		try {
			StringBuffer s = new StringBuffer();
			s.append("SELECT * FROM ").append(PlayerField.TABLE_NAME);
			s.append(" WHERE ").append(PlayerField.NAME);
			s.append(" =  ?  ");
			String[] args = { name };
			c = rawQuery(s.toString(), args);
			// Exact-name match, true as soon as at least one row is found.
			if (c != null && c.moveToNext()) {
				result=true;
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (c != null)
				try {
					c.close();
				} catch (Exception e) {
				}
		}
		return result;
	}

	public void deleteAll() {
		// Delegates to DbDao's table-wide delete for t_players.
		super.deleteAll(PlayerField.TABLE_NAME);
	}
}
