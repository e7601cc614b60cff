/*
 * Keeps a local SQLite table of cities in sync: on first run it rebuilds the entry table from the
 * bundled cityconfig.json asset, and on every run it then asks the server for changes since the
 * stored update time. fastjson's JSONReader streams the JSON into activeCityData, which inserts or
 * upserts rows, and closeCityData, which deletes them. Cache keys hold the prepared flag, the last
 * update time and whether the service is alive, and a local broadcast announces a kept network
 * update. onHandleIntent runs on the IntentService worker thread, so the blocking HTTP call and
 * database writes stay off the main thread.
 */
package com.sysatix.utils

import android.app.IntentService
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSONReader
import com.tencent.mm.opensdk.utils.Log
import com.sysatix.GolfApplication
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LocalCityConfigService : IntentService("service_city_config") {

    /**
     * Set while onHandleIntent is working; a call that finds it set returns without doing
     * anything.
     */
    private var inRunning = false
    private val cityConfigHelper: CityDbHelper by lazy { CityDbHelper(GolfApplication.applicationContext) }

    override fun onCreate() {
        // The flag stays true from creation until onDestroy clears the same key.
        CacheUtils.encode("service_city_update", true)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        if (inRunning) return
        inRunning = true
        try {
            val cityDatabasePrepared = CacheUtils.decodeBoolean("city_database_prepared2")
            val cityUpdateTime = CacheUtils.decodeString("City_update_time2")
            // Both the prepared flag and a non-empty update time are needed to skip the asset
            // import; if either is missing the table is rebuilt from scratch.
            if (cityDatabasePrepared && !cityUpdateTime.isNullOrEmpty()) {
                Log.i("golf", "local city config exit, start update from net ~ ")
                getLastedAddress(cityUpdateTime)
            } else {
                Log.i("golf", "not local city config , start ~ ")
                val sqLiteDatabase = cityConfigHelper.writableDatabase
                //先删除所有数据
                var now = System.currentTimeMillis()
                // Dropping and recreating the table leaves it empty, so the plain inserts of the
                // import (checkExit false) cannot meet old rows.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS entry")
                sqLiteDatabase.execSQL("CREATE TABLE entry (_id INTEGER PRIMARY KEY," + "name TEXT,cid INT,pid INT,level TEXT,sort INT)")
                var duration = System.currentTimeMillis() - now
                Log.i("golf", "delete take time = " + (duration / 1000) + "s")

                now = System.currentTimeMillis()
                // The whole asset import is one transaction: if parsing throws,
                // setTransactionSuccessful is skipped and endTransaction rolls every insert back.
                sqLiteDatabase.beginTransaction()

                try {
                    val assetManager = application.resources.assets
                    assetManager.open("cityconfig.json").use { inputStream ->
                        JSONReader(InputStreamReader(inputStream, "UTF-8")).use { jsonReader -> activeCityData(jsonReader, sqLiteDatabase, false) }
                    }
                    sqLiteDatabase.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    sqLiteDatabase.endTransaction()
                }

                duration = System.currentTimeMillis() - now
                Log.i("golf", "local config success , take time = " + (duration / 1000) + "s")

                now = System.currentTimeMillis()
                // A fixed since value stored together with the prepared flag; the network sync
                // below starts from it, and a kept sync later replaces it with the server's max.
                val timeStamp = "1537707884"
                CacheUtils.encode("City_update_time2", timeStamp)
                CacheUtils.encode("city_database_prepared2", true)
                getLastedAddress(timeStamp)
                duration = System.currentTimeMillis() - now
                Log.i("golf", "update from net , take time = " + (duration / 1000) + "s")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        inRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        CacheUtils.encode("service_city_update", false)
    }

    private fun getLastedAddress(timeStamp: String) {
        // The since parameter carries the last stored update time; the cast requires
        // Config.configs to hold baseUrl as a String.
        val baseURL = (Config.configs["baseUrl"] as String) + "/?r=api/delivery_city_sync&since="
        val updateUrl = baseURL + timeStamp
        Log.i("golf", "getLastedAddress >>> begin read update , url =  $updateUrl")
        var response: Response? = null

        try {
            // A new client with 10-second connect, write and read timeouts; FORCE_NETWORK makes
            // the request skip any HTTP cache and go to the server.
            val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    .build()
            val request = Request.Builder()
                    .url(updateUrl)
                    .get()
                    .tag(this)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build()
            // Any network error is printed and leaves response null, which leads to the failure
            // log below.
            response = okHttpClient.newCall(request).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (response != null && response.isSuccessful) {
            val body = response.body
            body?.use { dealNetFullData(it.byteStream()) }
        } else {
            Log.i("golf", "http get content update address fail!!! >>>updateUrl = $updateUrl ; response is null!")
        }
    }

    /**
     * Expects a top-level object whose data member holds max, active and closed; every other
     * member is read with readObject and dropped, only to move the reader past it. All changes
     * share one transaction, and the database is closed afterwards.
     */
    private fun dealNetFullData(inputStream: InputStream) {
        var max = ""
        val sqLiteDatabase = cityConfigHelper.writableDatabase
        sqLiteDatabase.beginTransaction()
        try {

            JSONReader(InputStreamReader(inputStream, "UTF-8")).use { jsonReader ->
                jsonReader.startObject()
                while (jsonReader.hasNext()) {
                    val key = jsonReader.readString()
                    if (key == "res") {
                        val `object` = jsonReader.readObject()
                        `object`.toString()
                    } else if (key == "data") {
                        jsonReader.startObject()
                        while (jsonReader.hasNext()) {
                            val dataKey = jsonReader.readString()
                            when (dataKey) {
                                "max" -> max = jsonReader.readObject().toString()
                                "active" -> activeCityData(jsonReader, sqLiteDatabase, true)
                                "closed" -> closeCityData(jsonReader, sqLiteDatabase)
                                else -> {
                                    val objectOthers = jsonReader.readObject()
                                    objectOthers.toString()
                                }
                            }
                        }
                        jsonReader.endObject()
                    } else {
                        val objectElse = jsonReader.readObject()
                        objectElse.toString()
                    }
                }
                jsonReader.endObject()
            }
            sqLiteDatabase.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            max = ""
        } finally {
            sqLiteDatabase.endTransaction()
            sqLiteDatabase.close()
        }
        // This runs even after a rollback. max is cleared on failure, so the update time only
        // moves forward when the changes were kept.
        setNetUpdateSuccess(max)
    }

    /**
     * Reads an array of city objects, mapping id to the cid column, copying pid, sort, name and
     * level, and skipping other keys. One ContentValues is reused and cleared after each row, so a
     * key missing from one object does not carry over from the previous object. With checkExit, a
     * row whose cid already exists is updated and any other is inserted; e.g. active
     * [{id:5,name:"A"}] updates the row with cid 5 when it exists.
     */
    private fun activeCityData(reader: JSONReader, db: SQLiteDatabase, checkExit: Boolean) {
        reader.startArray()
        var key: String?
        val values = ContentValues()
        while (reader.hasNext()) {
            reader.startObject()
            while (reader.hasNext()) {
                key = reader.readString()
                when (key) {
                    "id" -> values.put("cid", reader.readInteger())
                    "pid", "sort" -> values.put(key, reader.readInteger())
                    "name", "level" -> values.put(key, reader.readObject().toString())
                    else -> {
                        val `object` = reader.readObject()
                        `object`.toString()
                    }
                }
            }
            reader.endObject()

            if (checkExit) {
                val args = arrayOf(values.getAsString("cid"))
                val cursor = db.query("entry", null, "cid = ?", args, null, null, "sort desc,cid asc")
                cursor.use {
                    if (it != null && it.count > 0) {
                        val result = db.update("entry", values, "cid = ?", args)
                        Log.i("golf", "update contentValue : $values , result :$result")
                    } else {
                        val result = db.insert("entry", null, values)
                        Log.i("golf", "insert contentValue : $values , result :$result")
                    }
                }
            } else {
                val result = db.insert("entry", null, values)
                Log.i("golf", "insert contentValue : $values , result :$result")
            }
            values.clear()
        }
        reader.endArray()
    }

    /**
     * An object may hold several keys, but only id deletes rows, those whose cid equals its value
     * as text; other keys are read and ignored.
     */
    private fun closeCityData(jsonReader: JSONReader, db: SQLiteDatabase) {
        jsonReader.startArray()
        while (jsonReader.hasNext()) {
            jsonReader.startObject()
            while (jsonReader.hasNext()) {
                val closeKey = jsonReader.readString()
                val closeValue = jsonReader.readObject().toString()

                if (closeKey == "id") {
                    val whereClause = "cid=?"
                    val whereArgs = arrayOf(closeValue)
                    val result = db.delete("entry", whereClause, whereArgs)
                    Log.i("golf", "delete " + closeKey + ":closeKey " + closeValue + ":value, reflect num:" + result)
                }
            }
            jsonReader.endObject()
        }
        jsonReader.endArray()
    }

    private fun setNetUpdateSuccess(timeStamp: String) {
        // An empty value, from a missing max or a failed parse, leaves the stored time unchanged
        // and sends no broadcast.
        if (!timeStamp.isEmpty()) {
            //更新到本地
            CacheUtils.encode("City_update_time2", timeStamp)

            Log.i("golf", "updateCityAddress >>> NetUpdateSuccess && timeStamp = $timeStamp")

            // Sent through LocalBroadcastManager, so only receivers registered inside this app
            // process get it.
            val intent = Intent("action_city_database_prepared")
            LocalBroadcastManager.getInstance(GolfApplication.applicationContext).sendBroadcast(intent)
        }
    }
}
