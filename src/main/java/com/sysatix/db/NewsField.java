/*
 * Names the t_news table and its columns, defines the two read-state values, and builds the SQL to
 * create and drop the table.
 */
package com.sysatix.db;

/**
 * 
 * 新闻表
 *
 */
public class NewsField {
    /** 数据表的名称 */
    public static final String TABLE_NAME = "t_news";
    /** ID */
    public static final String NEWS_ID = "newsId";
    /** 消息标题 */
    public static final String TITLE = "title";
    /** 消息内容 */
    public static final String CONTENT = "content";
    /** 创建时间 */
    public static final String CREATE_DATE = "createDate";
    /** 消息状态 */
    public static final String STATE = "state";
    // 所具有的状态
    /** 未读 */
    public static final int STATE_UNREAD = 0;
    /** 已读 */
    public static final int STATE_READED = 1;

    /**
     * 建表的SQL代码
     * @return
     */
    public static String getCreateSQL() {
        StringBuffer b = new StringBuffer();
        // With the constants above this builds CREATE TABLE IF NOT EXISTS t_news(newsId INT UNIQUE
        // NOT NULL,title TEXT,content TEXT,createDate TEXT,state INT); NewsDAO's positional cursor
        // reads rely on this column order.
        b.append("CREATE TABLE IF NOT EXISTS ").append(NewsField.TABLE_NAME).append('(');
        b.append(NewsField.NEWS_ID).append(" INT UNIQUE NOT NULL,");
        b.append(NewsField.TITLE).append(" TEXT,");
        b.append(NewsField.CONTENT).append(" TEXT,");
        b.append(NewsField.CREATE_DATE).append(" TEXT,");
        b.append(NewsField.STATE).append(" INT").append(");");
        return b.toString();
    }

    /**
     * 删除表的SQL代码
     * @return
     */
    public static String getDropSQL() {
        // IF EXISTS turns the drop into a no-op when the table is absent.
        return "DROP TABLE  IF EXISTS " + NewsField.TABLE_NAME;
    }

}
