/*
 * Names the t_search table and its two columns and builds the SQL to create and drop it, logging a
 * message each time the create statement is built.
 */
package com.sysatix.db;

import com.sysatix.utils.Log;

/**
 * 搜索记录表
 */
public class SearchField {
   /** 数据表的名称 */
   public static final String TABLE_NAME = "t_search";
   /** 搜索的内容 */
   public static final String SEARCH_NAME = "searchName";
   /** 搜索的时间 */
   public static final String SEARCH_TIME = "searchTime";

   /**
    * 建表的SQL代码
    * @return
    */
   public static String getCreateSQL() {
       StringBuffer b = new StringBuffer();
       b.append("CREATE TABLE  IF NOT EXISTS ").append(SearchField.TABLE_NAME).append('(');
       // UNIQUE on searchName keeps one row per search term.
       b.append(SearchField.SEARCH_NAME).append(" TEXT UNIQUE NOT NULL,");
       b.append(SearchField.SEARCH_TIME).append(" TEXT ").append(");");
        Log.e( "t_search表创建");
       return b.toString();
   }

   /**
    * Returns a new array on each call, in table column order: name, then time.
    */
   public static String[] getIndexColumns() {
       return new String[]{SEARCH_NAME, SEARCH_TIME};
   }

   /**
    * 删除表的SQL代码
    * @return
    */
   public static String getDropSQL() {
       return "DROP TABLE  IF EXISTS " + SearchField.TABLE_NAME;
   }
}
