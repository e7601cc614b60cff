/*
 * Shows a fixed grid of eight mall categories and opens the goods list for the one tapped. The
 * names become the adapter's data in init, and each position indexes parallel lists for the icon,
 * the release id and the debug id. The holiday check runs once when the adapter is built, so the
 * icon set stays fixed for the adapter's lifetime.
 */
package com.sysatix.feature.mall.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.mall.MallGoodsListActivity
import com.sysatix.utils.Config
import com.sysatix.utils.HolidayHelper
import java.util.ArrayList

class MallHomeCategoryAdapter(val context: Context) :
    BaseAdapter<String>(R.layout.item_mall_home_category) {

    /**
     * Order must match categoryName position by position; the holiday set lists images 5 to 8
     * before 1 to 4.
     */
    private val categoryImages: ArrayList<Int> = if (HolidayHelper.isDoubleEleven()) {
        arrayListOf(
            R.mipmap.ic_mall_category_5,
            R.mipmap.ic_mall_category_6,
            R.mipmap.ic_mall_category_7,
            R.mipmap.ic_mall_category_8,
            R.mipmap.ic_mall_category_1,
            R.mipmap.ic_mall_category_2,
            R.mipmap.ic_mall_category_3,
            R.mipmap.ic_mall_category_4
        )
    } else {
        arrayListOf(
            R.mipmap.ic_mall_category_ball,
            R.mipmap.ic_mall_category_clubs,
            R.mipmap.ic_mall_category_package,
            R.mipmap.ic_mall_category_shoes,
            R.mipmap.ic_mall_category_cloths,
            R.mipmap.ic_mall_category_ball_cap,
            R.mipmap.ic_mall_category_gloves,
            R.mipmap.ic_mall_category_accessories
        )
    }
    private val categoryName: ArrayList<String> = arrayListOf("球", "球杆", "球包", "球鞋", "服装", "帽子", "手套", "配件")
    private val testCategoryIds: ArrayList<String> =
        arrayListOf(
            "20", "132", "135",
            "12", "3", "136",
            "16", "24"
        )
    private val categoryIds: ArrayList<String> =
        arrayListOf(
            "11", "2", "24",
            "20", "31", "91",
            "16", "44"
        )

    init {
        addData(categoryName)
        // Position i picks the id from the list chosen by debug mode. For example, tapping index 2
        // passes "24" and "球包" in release, or "135" in debug.
        setOnItemClickListener { _, _, i ->
            val categoryId = if (Config.isDebugMode()) testCategoryIds[i] else categoryIds[i]
            MallGoodsListActivity.startActivity(context, categoryId, categoryName[i])
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.tv_category).text = item
        // The icon is chosen by the holder's position, not by the item, so it relies on the data
        // keeping its initial order.
        val categoryImg = categoryImages[helper.bindingAdapterPosition]
        helper.getView<TextView>(R.id.tv_category)
            .setCompoundDrawablesWithIntrinsicBounds(0, categoryImg, 0, 0)
    }

}
