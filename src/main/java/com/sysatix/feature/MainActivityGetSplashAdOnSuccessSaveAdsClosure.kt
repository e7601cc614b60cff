/*
 * Coroutine body that runs once the splash ad list has been fetched. It stores the received ads,
 * then asks the DAO for the ads whose cached flag is "F" and starts a download for each one.
 * Because the insert comes first, the ads just received are included in that query.
 */
package com.sysatix.feature

import com.sysatix.core.work.SplashAdDownloadWork
import com.sysatix.database.AppDatabase
import com.sysatix.database.dao.SplashAdDao
import com.sysatix.database.table.SplashAd
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.utils.ListUtils
import kotlinx.coroutines.CoroutineScope

internal class MainActivityGetSplashAdOnSuccessSaveAdsClosure(private val body: BaseListResBody<SplashAd>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val splashAdDao: SplashAdDao = AppDatabase.getInstance().splashAdDao
        //保存闪屏广告素材
        splashAdDao.insert(body.items)
        //需要提前缓存的闪屏广告
        val cacheList: List<SplashAd>? = splashAdDao.querySplashAdByCached("F")
        // A null or empty result starts no downloads.
        if (ListUtils.isNotEmpty(cacheList)) {
            for (ad in cacheList!!) {
                // Each ad returned for "F" gets its own download job.
                SplashAdDownloadWork.beginDownloadSplashAd(ad.id)
            }
        }
    }
}
