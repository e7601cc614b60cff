/*
 * Binds menu icons, preferring image bytes cached in the app database and falling back to loading
 * the picture URL with Glide. Each bind starts a coroutine whose Job is kept in the image view's
 * tag, so rebinding a recycled view cancels the earlier lookup first.
 */
package com.sysatix.feature.mall.adapter

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.database.AppDatabase
import com.sysatix.database.table.Menu
import com.sysatix.entity.MenuItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.EncryptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MallMenuAdapter(menu: Menu) :
        BaseAdapter<MenuItem>(R.layout.item_mall_menu, menu.icons) {

    override fun convert(helper: BaseViewHolder, item: MenuItem?) {
        val imgIcon = helper.getView<ImageView>(R.id.imgIcon)
        helper.setText(R.id.tvName, item!!.name)

        val menuPicDao = AppDatabase.getInstance().menuPicDao
        (imgIcon.getTag(R.id.imgIcon) as? Job)?.cancel()
        val job = GlobalScope.launch {
            // The cache key is the MD5 of the picture URL. The query runs off the main thread, and
            // its result is applied on Main.
            val menuPic = menuPicDao.getMenuPic(EncryptUtils.encryptMd5ToString(item.pic))
            withContext(Dispatchers.Main) {
                // Drops the result if the view was rebound and this job cancelled meanwhile.
                if (!isActive) return@withContext
                if (menuPic != null) {
                    // Clears any Glide request still pending on this view so it cannot overwrite
                    // the decoded bitmap.
                    Glide.with(mContext).clear(imgIcon)
                    val bitmap = BitmapFactory.decodeByteArray(menuPic.data, 0, menuPic.data.size)
                    imgIcon.setImageBitmap(bitmap)
                } else {
                    Glide.with(mContext).load(item.pic).into(imgIcon)
                }
            }
        }
        imgIcon.setTag(R.id.imgIcon, job)
    }

}
