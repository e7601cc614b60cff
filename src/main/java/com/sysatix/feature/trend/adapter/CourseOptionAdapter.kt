/*
 * Binds each course option row: a logo, the name with the current keyword highlighted in the
 * primary colour, and a check icon tied to the selected option.
 */
package com.sysatix.feature.trend.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.CourseOptionBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.UiTools

class CourseOptionAdapter(private val selectedCourseOptionBean: CourseOptionBean?, var keyword: String? = "") : BaseAdapter<CourseOptionBean>(R.layout.item_course_option) {

    override fun convert(helper: BaseViewHolder, item: CourseOptionBean) {
        helper.getView<ImageView>(R.id.iv_logo).loadImage(item.pic)
        helper.getView<TextView>(R.id.tv_name).text = UiTools.setHighLightText(mContext, item.name, keyword
                ?: "", R.color.c_primary)
        // The flag is true only when an option is selected and its id equals this row's id. A null
        // selection makes it false for every row.
        helper.setGone(R.id.iv_checked, selectedCourseOptionBean != null && selectedCourseOptionBean.id == item.id)
    }
}
