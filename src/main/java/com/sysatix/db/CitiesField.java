/*
 * Names the columns of the city table and builds its create and drop statements; CitesDAO reads
 * rows by column position, so the column order in getCreateSQL is part of its contract.
 */
package com.sysatix.db;

public final class CitiesField 
{
    public static final String   TABLE_NAME    = "t_cities";

    public static final String   ID            = "_id";
    public static final String   CITY_ID       = "cityId";
    public static final String   CITY_PARENT_ID = "cityParentId";
    public static final String   CITY_NAME     = "cityName";
    public static final String   FRIST_LETTER  = "fristletter";
    public static final String   HOT  		   = "hot";

    public static String getCreateSQL() {
        StringBuffer sb = new StringBuffer();
        sb.append("CREATE TABLE  IF NOT EXISTS ").append(TABLE_NAME).append('(');
        sb.append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sb.append(CITY_ID).append(" INT NOT NULL,");
        sb.append(CITY_PARENT_ID).append(" INT NOT NULL,");
        sb.append(CITY_NAME).append(" TEXT NOT NULL,");
        sb.append(FRIST_LETTER).append(" TEXT,");
        // Every city row needs a city id, a parent id, a name and a hot flag; only the first
        // letter may be NULL.
        sb.append(HOT).append(" INT NOT NULL);");
        
        return sb.toString();
    }

    public static String getDropSQL() {
        return "DROP TABLE  IF EXISTS " + TABLE_NAME;
    }
}
