/*
 * Handles the app menu response by recording request and update times in the cache, then, on a
 * background thread, storing every returned menu and starting a download for each menu that the
 * cache query returns. Errors are ignored.
 */
package com.sysatix.feature

import com.orhanobut.logger.Logger
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.work.MenuDownloadWork
import com.sysatix.database.AppDatabase
import com.sysatix.database.dao.MenuDao
import com.sysatix.database.table.Menu
import com.sysatix.entity.resbody.AppMenuRes
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.ListUtils
import kotlin.concurrent.thread

internal class MainActivityGetAppMenuClosure : AbstractRequestCallback<AppMenuRes>() {
    override fun onError(error: Throwable?) {}

    override fun onSuccess(res: AppMenuRes?, msg: String?) {
        super.onSuccess(res, msg)
        Logger.d(res)
        // This is written before the null check, so the request time is updated even when the
        // response body is null.
        CacheUtils.encode("app_menu_last_request_time", System.currentTimeMillis())
        res ?: let { return }
        if (ListUtils.isNotEmpty(res.menus)) {
            // The update time is taken from the first menu only.
            CacheUtils.encode("app_menu_last_update_time", res.menus[0].updated_at)
        }
        // Database work runs off the calling thread, and the cache query comes after the inserts
        // so it sees the menus just stored.
        thread {
            val menuDao: MenuDao = AppDatabase.getInstance().menuDao
            for (menu in res.menus) {
                menuDao.insert(menu)
            }
            //需要提前缓存的菜单
            val cacheList: List<Menu>? = menuDao.queryMenuByCached("F")
            if (ListUtils.isNotEmpty(cacheList)) {
                for (menu in cacheList!!) {
                    MenuDownloadWork.beginDownloadMenu(menu._id)
                }
            }
        }
    }
}
