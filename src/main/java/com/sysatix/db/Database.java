/*
 * Keeps one process-wide instance that owns a SQLiteOpenHelper for the app database and hands out
 * readable or writable connections from it. The helper creates all ten tables when the file is
 * first made. On a version change it reruns only the create statements for four tables, so
 * existing tables keep their old columns.
 */
package com.sysatix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sysatix.utils.Log;

public class Database{
	private DatabaseHelper mOpenHelper = null;// 初始化Helper类，用于创建Table表


	private static Database sInstance = null;// 调用其他方法以前，都要先获得该实例
	

	
	private Database(Context context) {
		mOpenHelper = new DatabaseHelper(context);

	}

	/**
	 * Only the first call's context is kept; later calls return the same instance and ignore their
	 * argument until close clears it.
	 */
	public static synchronized Database getInstance(Context context) {
		if (null == sInstance) {
			sInstance = new Database(context);

		}

		return sInstance;
	}

	public SQLiteOpenHelper getSQLiteOpenHelper() {
		return mOpenHelper;
	}
	
	public SQLiteDatabase getDb(boolean isWriteBD){
		if (isWriteBD) {
			return mOpenHelper.getWritableDatabase();

		}
		else {
			return mOpenHelper.getReadableDatabase();
		}
	}

	/**
	 * Closes the helper and drops the instance, so the next getInstance call builds a new helper.
	 */
	public void close() {
		if (null != sInstance) {
			mOpenHelper.close();

			sInstance = null;
		}

	}


	// 创建所有Table表
	private static void createAllTables(SQLiteDatabase db){
		// A single try block: a failure skips every later table, is logged and rethrown.
		try {
			
			db.execSQL(AddressField.getCreateSQL());
			db.execSQL(UserInfoField.getCreateSQL());
			db.execSQL(ConfigField.getCreateSQL());
			db.execSQL(NewsField.getCreateSQL());
			db.execSQL(CitiesField.getCreateSQL());
			db.execSQL(PlayerField.getCreateSQL());
			db.execSQL(CountField.getCreateSQL());
			db.execSQL(SearchField.getCreateSQL());
			db.execSQL(UserField.getCreateSQL());
			db.execSQL(SearchHotField.getCreateSQL());
			
		}catch (Exception e) {
			Log.e(e.toString());
			throw new RuntimeException(e);
		}
	}

	private static void dropAllTables(SQLiteDatabase db){

	}

	// 数据更新表格信息
	private static void updateTables(SQLiteDatabase db){
		// Every statement uses IF NOT EXISTS, so running them on an upgraded file only adds tables
		// that are missing.
		try {
			db.execSQL(CitiesField.getCreateSQL());
			db.execSQL(SearchField.getCreateSQL());
			db.execSQL(UserField.getCreateSQL());
			db.execSQL(SearchHotField.getCreateSQL());
		}catch (Exception e) {
			Log.e(e.toString());
			throw new RuntimeException(e);
		}
	}

	private static class DatabaseHelper extends SQLiteOpenHelper 
	{
		public DatabaseHelper(Context context) 
		{
			// Raising this version number is what triggers onUpgrade on devices that already have
			// the file.
			super(context, "shengan.db", null, 10);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			Log.d("---------------------------->Create Database.");
			createAllTables(db);

			
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.d("---------------------------->Upgrade Database.");
			updateTables(db);
		}
	}
}
