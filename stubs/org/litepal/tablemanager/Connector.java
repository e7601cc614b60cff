// Stand-in for LitePal's Connector (org.litepal.tablemanager): opens the one database that the
// ORM stand-in keeps its tables in (tables are made per model class on first use, see DataSupport).
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePal;

public class Connector {
    public static final String DATABASE_NAME = "litepal.db";

    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePal.getContext();
        // a new context (another LitePal.initialize) opens the database under that context
        if (helper == null || helperContext != context) {
            if (helper != null) {
                helper.close();
            }
            helperContext = context;
            // Fixed name, version 1, and empty onCreate and onUpgrade, so tables come only from
            // DataSupport on first use. LitePal takes the name and version from litepal.xml and
            // creates and upgrades every mapped table here.
            helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
