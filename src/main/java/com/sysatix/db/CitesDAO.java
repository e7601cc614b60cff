/*
 * Reads and writes the city table defined by CitiesField through the query helpers inherited from
 * DbDao. Every read builds a SELECT, walks the cursor into a list of CityBean objects and closes
 * the cursor in a finally block, so a failed query is logged rather than thrown. Readers map
 * columns by position, which ties them to the column order in CitiesField's create statement.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;

import com.sysatix.entity.CityBean;
import com.sysatix.utils.Log;

import java.util.ArrayList;

public class CitesDAO extends DbDao {
	
	public CitesDAO(Context context) {
		super(context);
	}

	/**
	 * The row id is left for SQLite to generate; params must stay in the same order as the five
	 * listed columns.
	 */
	public void insert(CityBean bean) {
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO ").append(CitiesField.TABLE_NAME).append('(');
		sb.append(CitiesField.CITY_ID).append(',');
		sb.append(CitiesField.CITY_PARENT_ID).append(',');
		sb.append(CitiesField.CITY_NAME).append(',');
		sb.append(CitiesField.FRIST_LETTER).append(',');
		sb.append(CitiesField.HOT).append(") values(?,?,?,?,?)");
		Object[] params = { bean.getId(), bean.pId, bean.getName(), bean.firstLetter, bean.hot };
		execSQL(sb.toString(), params);
	}
	
	public void deleteAll() {
		deleteAll(CitiesField.TABLE_NAME);
	}

	/**
	 * 所有普通城市成员
	 * */
	public ArrayList<CityBean> getCities() {
		Cursor cursor = null;
		ArrayList<CityBean> resList = null;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT * FROM ").append(CitiesField.TABLE_NAME);
			sb.append(" ORDER BY ").append(CitiesField.FRIST_LETTER);
			cursor = rawQuery(sb.toString(), null);
			// A null cursor gives null rather than an empty list; an exception before the list is
			// made also leaves null, while one thrown mid-loop returns the rows read so far.
			if (null == cursor)
				return resList;

			resList = new ArrayList<CityBean>(cursor.getCount());
			while (cursor.moveToNext()) {
				CityBean sb2 = new CityBean();
				// SELECT * returns columns in create order (0 _id, 1 cityId, 2 cityParentId, 3
				// cityName, 4 fristletter, 5 hot), so index 1 is the city id, not the row id.
				sb2.setId(cursor.getInt(1));
				sb2.pId = cursor.getInt(2);
				sb2.setName(cursor.getString(3));
				sb2.firstLetter = cursor.getString(4);
				sb2.hot = cursor.getInt(5);
				// Marks each row as an ordinary city (type 1); getParentCities skips this line.
				sb2.type = 1;
				resList.add(sb2);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return resList;
	}

	/**
	 * 指定上级城市下的所有城市成员
	 * */
	public ArrayList<CityBean> getCities(int pid) {
		Cursor cursor = null;
		ArrayList<CityBean> resList = null;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT * FROM ").append(CitiesField.TABLE_NAME);
			sb.append(" WHERE ").append(CitiesField.CITY_PARENT_ID);
			// pid is an int, so it is appended into the SQL text instead of bound as a parameter;
			// passing 0 selects the top-level cities.
			sb.append('=').append(pid);
			sb.append(" ORDER BY ").append(CitiesField.FRIST_LETTER);
			cursor = rawQuery(sb.toString(), null);
			if (null == cursor)
				return resList;

			resList = new ArrayList<CityBean>(cursor.getCount());
			while (cursor.moveToNext()) {
				CityBean sb2 = new CityBean();
				sb2.setId(cursor.getInt(1));
				sb2.pId = cursor.getInt(2);
				sb2.setName(cursor.getString(3));
				sb2.firstLetter = cursor.getString(4);
				sb2.hot = cursor.getInt(5);
				sb2.type = 1;
				resList.add(sb2);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return resList;
	}

	/**
	 * 所有非0的parentid城市成员
	 * */
	public ArrayList<CityBean> getCities2() {
		Cursor cursor = null;
		ArrayList<CityBean> resList = null;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT * FROM ").append(CitiesField.TABLE_NAME);
			// Keeps only rows that have a parent, the complement of getParentCities.
			sb.append(" WHERE ").append(CitiesField.CITY_PARENT_ID).append("<>0");
			sb.append(" ORDER BY ").append(CitiesField.FRIST_LETTER);
			cursor = rawQuery(sb.toString(), null);
			if (null == cursor)
				return resList;

			resList = new ArrayList<CityBean>(cursor.getCount());
			while (cursor.moveToNext()) {
				CityBean sb2 = new CityBean();
				sb2.setId(cursor.getInt(1));
				sb2.pId = cursor.getInt(2);
				sb2.setName(cursor.getString(3));
				sb2.firstLetter = cursor.getString(4);
				sb2.hot = cursor.getInt(5);
				sb2.type = 1;
				resList.add(sb2);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return resList;
	}
	
	/**
	 * 获取所有热点返回的类型和普通的城市列表是一致的
	 */
	public ArrayList<CityBean> getHotCities() {
		Cursor cursor = null;
		ArrayList<CityBean> resList = null;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT * FROM ").append(CitiesField.TABLE_NAME);
			sb.append(" WHERE ").append(CitiesField.HOT);
			sb.append("=1");
			// Unlike the sorted list queries there is no ORDER BY, so hot cities come back in
			// whatever order SQLite yields.
			cursor = rawQuery(sb.toString(), null);
			if (null == cursor)
				return resList;

			resList = new ArrayList<CityBean>(cursor.getCount());
			while (cursor.moveToNext()) {
				CityBean sb2 = new CityBean();
				sb2.setId(cursor.getInt(1));
				sb2.pId = cursor.getInt(2);
				sb2.setName(cursor.getString(3));
				sb2.firstLetter = cursor.getString(4);
				sb2.hot = cursor.getInt(5);
				sb2.type = 1;
				// hot2 is set to 1 only in this method, marking beans that came from the hot list.
				sb2.hot2 = 1;
				resList.add(sb2);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return resList;
	}

	/**
	 * 获取所有的一级城市
	 */
	public ArrayList<CityBean> getParentCities() {
		Cursor cursor = null;
		ArrayList<CityBean> resList = null;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT * FROM ").append(CitiesField.TABLE_NAME);
			sb.append(" WHERE ").append(CitiesField.CITY_PARENT_ID);
			sb.append("=0");
			// Parent id 0 marks a top-level city; these rows come back unordered.
			cursor = rawQuery(sb.toString(), null);
			if (null == cursor)
				return resList;

			resList = new ArrayList<CityBean>(cursor.getCount());
			while (cursor.moveToNext()) {
				CityBean sb2 = new CityBean();
				sb2.setId(cursor.getInt(1));
				sb2.pId = cursor.getInt(2);
				sb2.setName(cursor.getString(3));
				sb2.firstLetter = cursor.getString(4);
				sb2.hot = cursor.getInt(5);
				resList.add(sb2);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return resList;
	}

	/**
	 * 获取城市ID
	 */
	public int getCityId(String name) {
		Cursor cursor = null;
		int res = -1;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT * FROM ").append(CitiesField.TABLE_NAME);
			// The comparison is reversed: a row matches when its stored name occurs inside the
			// given text, so "Shenzhen City" matches a row named "Shenzhen". A null name is sent
			// as the text "null".
			sb.append(" WHERE ? LIKE '%' || ");
			sb.append(CitiesField.CITY_NAME).append(" || '%'");
			String[] params = { String.valueOf(name) };
			cursor = rawQuery(sb.toString(), params);

			// Only the first row is read, and with no ORDER BY which of several matches wins is
			// not fixed; -1 means no match or a failed query.
			if (null != cursor && cursor.moveToNext()) {
				res = cursor.getInt(1);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return res;
	}

	public int getCount() {
		Cursor cursor = null;
		int count = 0;

		try {
			StringBuffer sb = new StringBuffer();
			sb.append("SELECT count(*) FROM ").append(CitiesField.TABLE_NAME);
			cursor = rawQuery(sb.toString(), null);
			if (null != cursor && cursor.moveToNext()) {
				// Returns 0 both for an empty table and on any query error.
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}

		return count;
	}
}
