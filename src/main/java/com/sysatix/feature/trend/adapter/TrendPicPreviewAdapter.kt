/*
 * Shows each selected local media item by loading the image at its real path into the iv_pic view
 * of a preview row.
 */
package com.sysatix.feature.trend.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.feature.common.adapter.BaseAdapter

class TrendPicPreviewAdapter : BaseAdapter<LocalMedia>(R.layout.item_trend_pic_preview) {
    override fun convert(helper: BaseViewHolder, item: LocalMedia?) {
        helper.getView<ImageView>(R.id.iv_pic).loadImage(item!!.realPath)
    }
}
