package com.sysatix.feature.tour.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.ItemTourMainOverseasBinding
import com.sysatix.entity.AreasBean
import com.sysatix.feature.common.adapter.BaseAdapter

/**
 * Binds each AreasBean to a row of the overseas tour list, showing its name and loading main_pic
 * into the image view.
 */
class OverseasTourAdapter : BaseAdapter<AreasBean>(R.layout.item_tour_main_overseas) {

    override fun convert(helper: BaseViewHolder, item: AreasBean?) {
        // A null item throws here, so the data list must not hold nulls.
        helper.setText(R.id.tv_overseas_one, item!!.name)
        val imgPeople = helper.getView<ShapeableImageView>(R.id.iv_overseas_one)
        imgPeople.loadImage(item.main_pic)
    }

}
