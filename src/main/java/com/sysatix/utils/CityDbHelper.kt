/*
 * searchCityByPid opens the shared helper's readable database, which creates the table on first
 * open, and maps each matching row to a City.
 */
package com.sysatix.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sysatix.GolfApplication
import com.sysatix.entity.City

/**
 * The local city database that LocalCityConfigService fills: table entry
 * (_id, name, cid, pid, level, sort), one row per province, city or district.
 */
class CityDbHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS entry (_id INTEGER PRIMARY KEY,name TEXT,cid INT,pid INT,level TEXT,sort INT)")
    }

    /**
     * Upgrades do nothing, so raising DB_VERSION keeps the existing rows and schema.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val DB_NAME = "city_config.db"
        private const val DB_VERSION = 1

        private val helper by lazy { CityDbHelper(GolfApplication.applicationContext) }

        /** The children of the region pid, in their sort order. */
        fun searchCityByPid(pid: String): MutableList<City> {
            val list = ArrayList<City>()
            // pid is bound as a string. SQLite applies the column's integer affinity in the
            // comparison, so "12" matches 12.
            helper.readableDatabase.rawQuery(
                "SELECT cid, name, pid, level, sort FROM entry WHERE pid = ? ORDER BY sort", arrayOf(pid)
            ).use { c ->
                while (c.moveToNext()) {
                    // The column indexes follow the SELECT order: cid, name, pid, level, sort.
                    // Null text becomes an empty string.
                    list.add(City(c.getInt(0), c.getString(1) ?: "", c.getInt(2), c.getString(3) ?: "", c.getInt(4)))
                }
            }
            return list
        }
    }
}
