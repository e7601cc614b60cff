/*
 * Names the columns of the count table and builds its create and drop statements.
 */
package com.sysatix.db;

public final class CountField 
{
    public static final String   TABLE_NAME    = "t_counts";

    public static final String   ID            = "_id";
    public static final String   COUNT_NAME    = "countName";
    public static final String   FRIST_LETTER  = "fristletter";
    public static final String   VCARD_TYPE    = "vcardType";

    public static String getCreateSQL() {
        StringBuffer sb = new StringBuffer();
        sb.append("CREATE TABLE  IF NOT EXISTS ").append(TABLE_NAME).append('(');
        // Unlike the other tables, _id here is a plain required INT with no key or auto increment,
        // so each insert must supply it and duplicate values are allowed.
        sb.append(ID).append(" INT NOT NULL,");
        sb.append(COUNT_NAME).append(" TEXT NOT NULL,");
        sb.append(FRIST_LETTER).append(" TEXT NOT NULL,");
        sb.append(VCARD_TYPE).append(" INT NULL);");
        
        return sb.toString();
    }

    public static String getDropSQL() {
        return "DROP TABLE  IF EXISTS " + TABLE_NAME;
    }
}
