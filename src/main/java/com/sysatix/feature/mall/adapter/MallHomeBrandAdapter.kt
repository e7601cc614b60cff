/*
 * Binds brand logos from the given list into image views and skips null items.
 */
package com.sysatix.feature.mall.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.resbody.MallBrandBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.HolidayHelper
import java.util.ArrayList

class MallHomeBrandAdapter(var brands: ArrayList<MallBrandBean>) :
    BaseAdapter<MallBrandBean>(R.layout.item_home_mall_brand, brands) {
    override fun convert(helper: BaseViewHolder, item: MallBrandBean?) {
        item?.let {
            // On the Double Eleven check, the logo view also gets a white background before the
            // logo is loaded into it.
            if (HolidayHelper.isDoubleEleven()) {
                // 设置为纯白色背景
                helper.getView<ImageView>(R.id.iv_logo).setBackgroundColor(Color.WHITE)
            }
            val image = helper.getView<ImageView>(R.id.iv_logo)
            image.loadImage(item.logo)
        }
    }
}
