/*
 * Downloads every icon of a stored menu in the background with WorkManager and marks the menu
 * cached once all of them succeed. beginDownloadMenu enqueues unique work keyed by the menu id
 * that waits for a network connection. doWork loads the menu from AppDatabase and fetches each
 * icon with the shared OkHttp client. It stores each icon's bytes in the menu picture table, keyed
 * by the MD5 of the icon URL.
 */
package com.sysatix.core.work

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.sysatix.GolfApplication
import com.sysatix.database.AppDatabase
import com.sysatix.database.table.MenuPic
import com.sysatix.utils.EncryptUtils

import java.io.File

import okhttp3.Request

/**
 * 菜单下载
 */
class MenuDownloadWork(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {

        private const val MENU_DIRECTORY = "/menu"
        const val DATA_MENU_ID = "menu_id"

        fun beginDownloadMenu(menuId: String) {
            val workManager = WorkManager.getInstance(GolfApplication.applicationContext)
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val data = Data.Builder()
                    .putString(DATA_MENU_ID, menuId)
                    .build()
            val menuDownloadRequest = OneTimeWorkRequest.Builder(MenuDownloadWork::class.java)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build()
            // REPLACE cancels any pending or running download for the same menu id and starts this
            // one, so repeated calls do not pile up.
            workManager.beginUniqueWork(menuId, ExistingWorkPolicy.REPLACE, menuDownloadRequest)
                    .enqueue()
        }

        private fun getMenuCacheDirectory (context: Context, menuId: String) : File {
            // For example, menu id 42 gives the directory cacheDir/menu/42, and the folders are
            // created on first use.
            val file = File(context.cacheDir, "$MENU_DIRECTORY/$menuId")
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

        fun getMenuFile(context: Context, menuId: String, url: String) : File {
            return File(getMenuCacheDirectory (context, menuId), EncryptUtils.encryptMd5ToString(url))
        }
    }

    override fun doWork(): Result {
        // The id is set only when the work is enqueued through beginDownloadMenu; without it, this
        // throws a NullPointerException.
        val menuId = inputData.getString(DATA_MENU_ID)!!
        val menuDao = AppDatabase.getInstance().menuDao
        val menu = menuDao.queryMenuById(menuId) ?: return Result.failure()

        menu.icons.forEach {
            // Stops at the first failed icon and fails the whole work, so the menu stays uncached,
            // while icons already stored remain in the table.
            if (!downLoadFile(it.pic)) {
                return Result.failure()
            }
        }
        // Reached only after every icon has been stored, which includes the case of a menu with no
        // icons.
        menuDao.updateMenuIsCached("T", menuId)
        return Result.success()
    }

    private fun downLoadFile(url: String) : Boolean {
        val request = Request.Builder()
                .url(url)
                .build()
        val okHttpClient = GolfApplication.okhttpClient
        try {
            val response = okHttpClient.newCall(request).execute()
            // Closes the response before returning false so its connection is released.
            if (!response.isSuccessful || response.body == null) {
                response.close()
                return false
            }
            val menuPicDao = AppDatabase.getInstance().menuPicDao
            menuPicDao.insertMenuPic(MenuPic(
                    EncryptUtils.encryptMd5ToString(url), response.body!!.bytes()))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
