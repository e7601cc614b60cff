/*
 * Reads cities from a read-only SQLite file that copyDataBase first copies out of the app's
 * assets. getDB and copyDataBase build the file path the same way, so both must change together.
 * checkDBExist reports whether that file exists and opens. searchCityByPid throws when getDB
 * returns null, so callers must check for the file or copy it before querying.
 */
package com.sysatix.utils

import android.database.sqlite.SQLiteDatabase
import com.sysatix.GolfApplication
import com.sysatix.entity.City
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object RegionUtils {

    private const val DB_NAME = "region.db"
    private const val TABLE_NAME = "region"
    private var DATABASE_PATH = GolfApplication.applicationContext.filesDir.path

    fun checkDBExist(): Boolean{
        return getDB() != null
    }

    /**
     * Returns null both when the file is missing and when opening it fails, so callers cannot tell
     * the two cases apart.
     */
    private fun getDB(): SQLiteDatabase?{
        val file = File(DATABASE_PATH + DB_NAME)
        if(!file.exists()){
            return null
        }
        var db: SQLiteDatabase? = null
        try {
            db = SQLiteDatabase.openDatabase(DATABASE_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return db
    }

    fun copyDataBase() {
        val dir = File(DATABASE_PATH)
        if(!dir.exists()){
            dir.mkdir()
        }
        //通过IO流的方式，将assets目录下的数据库文件，写入到应用files目录中。
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(DATABASE_PATH + DB_NAME)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        val `is` = GolfApplication.applicationContext.assets.open(DB_NAME)
        val buffer = ByteArray(8 * 1024)
        var length: Int
        try {
            // read returns -1 at the end of the stream, which ends the loop. Each write copies
            // only length bytes, so the last partial buffer adds no leftover bytes from earlier
            // reads.
            while (`is`.read(buffer).also { length = it } > 0) {
                out?.write(buffer, 0, length)
                out?.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun searchCityByPid(findPid: String): List<City>{
        val result = mutableListOf<City>()
        getDB()!!.use {
            // Rows are filtered by pid and sorted by cid in ascending order. use closes the
            // database once the rows have been copied into City objects.
            val cursor = it.query(TABLE_NAME, null, "pid = ?", arrayOf(findPid), null, null, "cid asc")
            if (cursor.moveToFirst()) {
                do {
                    val cid = cursor.getInt(cursor.getColumnIndex("cid"))
                    val pid = cursor.getInt(cursor.getColumnIndex("pid"))
                    val level = cursor.getString(cursor.getColumnIndex("level"))
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    result.add(City(cid, name, pid, level, 0))
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
        return result
    }
}
