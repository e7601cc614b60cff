/*
 * Fills one floor-plan row for each DoorsBean with its features as the name, room and hall counts,
 * floor area and a loaded image.
 */
package com.sysatix.feature.estate.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.resbody.GetEstateDetailResBody
import com.sysatix.feature.common.adapter.BaseAdapter

class DoorAdapter : BaseAdapter<GetEstateDetailResBody.DoorsBean>(R.layout.item_door) {
    override fun convert(helper: BaseViewHolder, item: GetEstateDetailResBody.DoorsBean?) {
        helper.setText(R.id.tv_door_name, item!!.features)
        val desc=mContext.resources.getString(R.string.text_door_desc)
        // text_door_desc is formatted with room_num first, then hall_num.
        helper.setText(R.id.tv_room,String.format(desc,item.room_num,item.hall_num))
        // Floor area gets the fixed label 建面 and a space in front.
        helper.setText(R.id.tv_floor_area,"建面 "+item.floor_area)
        helper.getView<ImageView>(R.id.iv_door).loadImage(item.img_name)
    }
}
