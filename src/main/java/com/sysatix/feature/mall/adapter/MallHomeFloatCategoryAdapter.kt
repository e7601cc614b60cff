/*
 * Lists mall category names from a string array and opens the goods list for the tapped one. The
 * id array, test or production by debug mode, is picked once in init and read at the same index as
 * the name. Both arrays must share order, and there must be at least as many ids as names.
 */
package com.sysatix.feature.mall.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.mall.MallGoodsListActivity
import com.sysatix.utils.Config

class MallHomeFloatCategoryAdapter(val context: Context) :
    BaseAdapter<String>(R.layout.item_mall_home_float_category) {

    init {
        val categoryArray = context.resources.getStringArray(R.array.mall_category)
        val categoryIdArray =
            if (Config.isDebugMode())
                context.resources.getStringArray(R.array.mall_category_id_test)
            else
                context.resources.getStringArray(R.array.mall_category_id)
        addData(categoryArray.asList())
        setOnItemClickListener { _, _, i ->
            MallGoodsListActivity.startActivity(context, categoryIdArray[i], categoryArray[i])
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.tv_category).text = item
    }

}
