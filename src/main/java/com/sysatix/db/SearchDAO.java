/*
 * Stores search history in t_search, one row per distinct search name with the time it was last
 * recorded. New names go in through insert, existing ones get a fresh time through updateTime, and
 * getAllSearchHistory returns them newest first. Errors are logged under the tag searchdao rather
 * than thrown.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;

public class SearchDAO extends DbDao {
    public SearchDAO(Context context) {
        super(context);
    }

    /**
     * 插入数据
     * @param entity SearchEntity
     */
    public void insert(SearchEntity entity) {
        StringBuffer s = new StringBuffer();
        s.append("INSERT INTO ").append(SearchField.TABLE_NAME)
                .append('(');
        s.append(SearchField.SEARCH_NAME).append(',');
        s.append(SearchField.SEARCH_TIME).append(") values(?,?)");
        // searchName is UNIQUE in the table, so the database refuses a name that is already
        // stored; updateTime refreshes such a name instead.
        Object[] args = {entity.getSearchName(), entity.getSearchTime()};
        execSQL(s.toString(), args);
    }

    /**
     * 插入数据
     * @param searchName 搜索名称
     */
    public void insert(String searchName) {
        SearchEntity entity = new SearchEntity();
        entity.setSearchName(searchName);
        // Stamps the entry with the current time in epoch milliseconds, the value
        // getAllSearchHistory sorts on.
        entity.setSearchTime(System.currentTimeMillis());
        insert(entity);
    }

    /**
     * 返回所有SearchEntity对象
     * @return ArrayList<SearchEntity>
     */
    public ArrayList<SearchEntity> getAllSearchHistory() {
        ArrayList<SearchEntity> list = null;
        Cursor c = null;
        try {
            StringBuffer s = new StringBuffer();
            s.append("SELECT * FROM ").append(SearchField.TABLE_NAME)
                    .append(" order by ")
                    .append(SearchField.SEARCH_TIME).append(" desc");
            c = rawQuery(s.toString(), null);
            // The list exists before the loop, so no rows gives an empty list; the result stays
            // null only if the query throws before this line.
            list = new ArrayList<>();
            while (c.moveToNext()) {
                SearchEntity entity = new SearchEntity();
                // Column 0 is searchName and column 1 is searchTime, the order SearchField creates
                // them in; getLong reads back the stored millisecond value.
                entity.setSearchName(c.getString(0));
                entity.setSearchTime(c.getLong(1));
                list.add(entity);
            }
        } catch (Exception e) {
           Log.e("searchdao",e.toString());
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
     * 判断搜索的内容是否已经存在
     * @param searchName 搜索名称
     * @return Boolean
     */
    public Boolean isExit(String searchName) {
        // Starts as null and keeps that value if the query throws, so the result can be true,
        // false or null.
        Boolean a = null;
        Cursor c = null;
        try {
            StringBuffer s = new StringBuffer();
            s.append("SELECT * FROM ").append(SearchField.TABLE_NAME)
                    .append(" where  ")
                    .append(SearchField.SEARCH_NAME).append(" =  ?  ");
            String[] arg = {searchName};
            c = rawQuery(s.toString(), arg);
            // moveToNext succeeds only when a row with exactly this name exists.
            a = c.moveToNext();
            Log.e("dev", a + "");
        } catch (Exception e2) {
            Log.e("searchdao",e2.toString());
        } finally {
            if (c != null)
                try {
                    c.close();
                } catch (Exception e) {
                }
        }
        return a;
    }

    /**
     * 更新搜索的时间
     * @param searchName 名称
     */
    public void updateTime(String searchName) {
        StringBuffer s = new StringBuffer();
        s.append("UPDATE ").append(SearchField.TABLE_NAME);
        s.append(" set ").append(SearchField.SEARCH_TIME);
        s.append("=? where ").append(SearchField.SEARCH_NAME);
        s.append(" = ?");
        // The new time fills the SET placeholder and the name fills the WHERE placeholder; a name
        // that isn't stored updates no rows.
        Object[] args = {System.currentTimeMillis(), searchName};
        execSQL(s.toString(), args);
    }

    /**
     * 删除搜索表中的所有数据
     */
    public void deleteAll() {
        super.deleteAll(SearchField.TABLE_NAME);
    }

}
