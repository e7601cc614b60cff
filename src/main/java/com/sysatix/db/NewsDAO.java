/*
 * Reads and writes news messages in the t_news table through the inherited execSQL, rawQuery and
 * deleteAll helpers, using column names from NewsField. Writes bind ? arguments in the same order
 * as their placeholders. Reads map cursor columns by position, so they depend on the column order
 * set in NewsField.getCreateSQL. Read methods catch and log exceptions and return a fallback value
 * instead of throwing.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.Cursor;

import com.sysatix.utils.Log;

import java.util.ArrayList;

public class NewsDAO extends DbDao {
    public NewsDAO(Context context) {
        super(context);
    }

    /**
     * 插入数据
     * @param news
     */
    public void insert(NewsBean news){
        StringBuffer s = new StringBuffer();
        s.append("INSERT INTO ").append(NewsField.TABLE_NAME).append('(');
        s.append(NewsField.NEWS_ID).append(',');
        s.append(NewsField.TITLE).append(',');
        s.append(NewsField.CONTENT).append(',');
        s.append(NewsField.CREATE_DATE).append(',');
        s.append(NewsField.STATE).append(") values(?,?,?,?,?)");
        // The values follow the column list above; newsId is UNIQUE in the table, so the database
        // refuses a second row with an id that is already stored.
        Object[] args = {news.newsId,news.title,news.content,news.createDate, news.state};
        execSQL(s.toString(), args);
    }
    
    /**
     * 插入数据
     * @param newsId
     * @param content
     * @param createDate
     */
    public void insert(int newsId, String content, String createDate){
        // The title is left null and the message starts as STATE_UNREAD (0).
        NewsBean news = new NewsBean();
        news.newsId = newsId;
        news.content = content;
        news.createDate = createDate;
        news.state = NewsField.STATE_UNREAD;
        insert(news);
    }
    
    
    /**
     * 根据消息ID删除消息
     * @param newsId
     */
    public void removeById(int newsId){
        StringBuffer s = new StringBuffer();
        s.append("DELETE FROM ").append(NewsField.TABLE_NAME);
        s.append(" WHERE ").append(NewsField.NEWS_ID);
        s.append("=?");
        Object[] args = {newsId};
        execSQL(s.toString(), args);
    }
    
    
    /**
     * 更新消息的状态
     * @param newsId
     * @param state
     */
    public void updateStateById(int newsId, int state){
        StringBuffer s = new StringBuffer();
        s.append("UPDATE ").append(NewsField.TABLE_NAME);
        s.append(" SET ").append(NewsField.STATE);
        s.append("=? WHERE ").append(NewsField.NEWS_ID);
        s.append("=?");
        // state comes first because its placeholder comes before the WHERE placeholder.
        Object[] args = {state,newsId};
        execSQL(s.toString(), args);
    }
    
    
    /**
     * 返回新闻表中所有的新闻信息
     */
    public ArrayList<NewsBean> getNewsBean(){
        ArrayList<NewsBean> list = null;
        Cursor c = null;
        try{
            StringBuffer s = new StringBuffer();
            s.append("SELECT * FROM ").append(NewsField.TABLE_NAME);
            c = rawQuery(s.toString(), null);
            // Returns null when there is no cursor, and also when the query throws before the list
            // is created, rather than an empty list.
            if(c == null) return list;
            int size = c.getCount();
            list = new ArrayList<NewsBean>(size);
            //倒序读取
            for(int i=size-1;i>=0;i--){
                // Walking from position size-1 down to 0 puts the cursor's last row first; with
                // three rows the list holds rows 2, 1, 0.
                c.moveToPosition(i);
                NewsBean b = new NewsBean();
                // Indexes 0 to 4 are newsId, title, content, createDate and state, matching the
                // CREATE TABLE order.
                b.newsId = c.getInt(0);
                b.title=c.getString(1);
                b.content=c.getString(2);
                b.createDate=c.getString(3);
                b.state=c.getInt(4);
                list.add(b);
            }
        }catch (Exception e) {
            Log.e(getClass(), e);
        }finally{
            if(c != null)
                try {c.close();} catch (Exception e) {}
        }
        return list;
    }
    
    /**
     * 判断某个消息是否存在
     * @param newsId
     * @return
     */
    public boolean isExist(int newsId){
        Cursor c = null;
        try{
            StringBuffer s = new StringBuffer();
            s.append("SELECT * FROM ").append(NewsField.TABLE_NAME);
            s.append(" WHERE ").append(NewsField.NEWS_ID);
            // newsId is an int, so it is appended straight into the SQL instead of being bound.
            s.append('=').append(newsId);
            c = rawQuery(s.toString(), null);
            if(c == null) return false;
            boolean b = c.moveToNext();
            return b ? true : false;
        }catch (Exception e) {
            Log.e(getClass(), e);
        }finally{
            if(c != null)
                try {c.close();} catch (Exception e) {}
        }
        // Reached only when the query throws; an exception counts as the message not existing.
        return false;
    }
    
    public void deleteAll(){
        super.deleteAll(NewsField.TABLE_NAME);
    }
}
