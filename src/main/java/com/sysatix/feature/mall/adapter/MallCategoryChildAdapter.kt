/*
 * Binds child-category tiles, each showing the bean's name and an icon. The entry named "全部" gets
 * a built-in icon, and every other entry loads its own. Divider lines are chosen from the list
 * size and the row position.
 */
package com.sysatix.feature.mall.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.MallCategoryBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ListUtils

class MallCategoryChildAdapter : BaseAdapter<MallCategoryBean>(R.layout.item_child_category) {

    override fun convert(helper: BaseViewHolder, item: MallCategoryBean?) {
        item?.run {
            val itemView = helper.itemView

            val ivCategory = itemView.findViewById<ImageView>(R.id.iv_category)
            val dividerBottom = itemView.findViewById<View>(R.id.divider_bottom)
            val dividerRight = itemView.findViewById<View>(R.id.divider_right)

            // The "全部" entry is matched by its exact text and shows a local icon centred without
            // scaling. Every other entry stretches its loaded icon to fit, with
            // ic_mall_placeholder passed as the placeholder.
            if (name == "全部") {
                ivCategory.scaleType = ImageView.ScaleType.CENTER
                ivCategory.setImageResource(R.mipmap.ic_category_all)
            } else {
                ivCategory.scaleType = ImageView.ScaleType.FIT_XY
                ivCategory.loadImage(item.icon, R.mipmap.ic_mall_placeholder)
            }

            itemView.findViewById<TextView>(R.id.tv_category).text = name

            // A list with one item shows no dividers. Otherwise every tile has a bottom divider,
            // and the right divider appears only at even positions: 0 and 2 get it, while 1 and 3
            // do not.
            if (ListUtils.getSize(data) == 1) {
                dividerBottom.gone()
                dividerRight.gone()
            } else {
                dividerBottom.visible()
                dividerRight.show(helper.bindingAdapterPosition % 2 == 0)
            }
        }
    }
}
