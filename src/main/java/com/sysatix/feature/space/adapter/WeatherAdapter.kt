/*
 * Fills item_weather rows with each entry's temperature, day and icon, and leaves null items
 * unbound.
 */
package com.sysatix.feature.space.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.WeatherInfo
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ListUtils

class WeatherAdapter : BaseAdapter<WeatherInfo>(R.layout.item_weather) {

    override fun convert(helper: BaseViewHolder, item: WeatherInfo?) {
        if (item != null) {
            // The divider's visibility is switched according to whether this row is the last one
            // in mData.
            helper.setGone(R.id.vDivider, helper.bindingAdapterPosition != ListUtils.getSize(mData) - 1)
            helper.setText(R.id.tv_temperature, item.temperature)
            helper.setText(R.id.tvDate, item.day)
            helper.getView<ImageView>(R.id.iv_pic).loadImage(item.pic)
        }
    }
}
