/*
 * Downloads a splash ad image in the background with WorkManager and marks the ad cached once the
 * file is saved. beginDownloadSplashAd enqueues unique, network-constrained work keyed by the ad
 * id, replacing any earlier request with that id. doWork looks up the ad and downloads its picture
 * through FileUtils into cacheDir/splash, named by the MD5 of the URL, then updates the database.
 * getCacheFile gives the same path for reading the cached image.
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
import com.sysatix.utils.EncryptUtils
import com.sysatix.utils.FileUtils

import java.io.File

class SplashAdDownloadWork(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {

        private const val SPLASH_AD_DIRECTORY = "/splash"
        const val DATA_SPLASH_AD_ID = "id"

        fun beginDownloadSplashAd(id: String) {
            val workManager = WorkManager.getInstance(GolfApplication.applicationContext)
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val data = Data.Builder()
                    .putString(DATA_SPLASH_AD_ID, id)
                    .build()
            val menuDownloadRequest = OneTimeWorkRequest.Builder(SplashAdDownloadWork::class.java)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build()
            // REPLACE means a second call with the same id cancels the first request.
            workManager.beginUniqueWork(id, ExistingWorkPolicy.REPLACE, menuDownloadRequest)
                    .enqueue()
        }

        private fun getCacheDirectory (context: Context) : File {
            val file = File(context.cacheDir, SPLASH_AD_DIRECTORY)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

        fun getCacheFile(context: Context, url: String) : File {
            return File(getCacheDirectory(context), EncryptUtils.encryptMd5ToString(url))
        }
    }

    override fun doWork(): Result {
        val splashAdId = inputData.getString(DATA_SPLASH_AD_ID)!!
        val splashAdDao = AppDatabase.getInstance().splashAdDao
        val splashAd = splashAdDao.querySplashAdById(splashAdId)
        // A failed download returns retry, so WorkManager runs the work again later, unlike the
        // menu worker, which fails outright.
        if (!FileUtils.downLoadFile(splashAd.pic, getCacheFile(context, splashAd.pic))) {
            return Result.retry()
        }
        // Runs only after downLoadFile reports success for the path that getCacheFile gives for
        // this picture URL.
        splashAdDao.updateSplashAdCached("T", splashAdId)
        return Result.success()
    }

}
