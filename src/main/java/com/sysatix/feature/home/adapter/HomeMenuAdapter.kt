/*
 * Binds the menu's icons into item_home_menu rows, each with a name, a picture and a badge. Each
 * picture is first looked up in the menuPicDao cache on a background coroutine, using the MD5 of
 * its URL as the key. The result is applied on the main thread: cached bytes are decoded into a
 * bitmap, and if nothing is cached, Glide loads the URL. The badge text is the expiring-voucher
 * count passed to the constructor.
 */
package com.sysatix.feature.home.adapter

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeMenuAdapter(
    menu: Menu,
    private val voucherExpiringCount: Int
) : BaseAdapter<MenuItem>(R.layout.item_home_menu, menu.icons) {

    override fun convert(helper: BaseViewHolder, item: MenuItem?) {
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        helper.setText(R.id.tv_name, item!!.name)
        val menuPicDao = AppDatabase.getInstance().menuPicDao
        // Prefer the icon cached in the database, fall back to loading it from its URL
        GlobalScope.launch {
            val menuPic = menuPicDao.getMenuPic(EncryptUtils.encryptMd5ToString(item.pic))
            withContext(Dispatchers.Main) {
                if (menuPic != null) {
                    val bitmap = BitmapFactory.decodeByteArray(menuPic.data, 0, menuPic.data.size)
                    ivPic.setImageBitmap(bitmap)
                } else {
                    Glide.with(mContext).load(item.pic).into(ivPic)
                }
            }
        }
        helper.setText(R.id.tv_badge, voucherExpiringCount.toString())
        // setGone receives true only when the count is above zero and the item's extras type is
        // 14.
        helper.setGone(R.id.tv_badge, voucherExpiringCount > 0 && item.extras.type == 14)
    }
}
