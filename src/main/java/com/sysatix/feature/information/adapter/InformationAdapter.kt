/*
 * Binds information items to one of three row layouts chosen by each item's type. The base adapter
 * picks the layout from the item's type code, and convert fills the title, author, date and read
 * count shared by all layouts. It then hands the row to the image setup for that type. Types 1 and
 * 2 each load the first picture, and type 3 loads the first three.
 */
package com.sysatix.feature.information.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.InformationBean
import com.sysatix.utils.TimeUtils

class InformationAdapter : BaseMultiItemQuickAdapter<InformationBean, BaseViewHolder>(ArrayList()) {
    init {
        addItemType(1, R.layout.item_information_style2) // 大图
        addItemType(2, R.layout.item_information_style1)
        addItemType(3, R.layout.item_information_style3) // 3图
    }

    override fun convert(helper: BaseViewHolder, item: InformationBean?) {
        helper.setText(R.id.tv_title, item!!.title)
        helper.setText(R.id.tv_author, item.author)
        // The created_at value is converted by TimeUtils.getPublishDate for display.
        helper.setText(R.id.tv_created_at, TimeUtils.getPublishDate(item.created_at))
        helper.setText(R.id.tv_read_num, item.viewString)
        // setGone shows the read count when views is above 0 and removes it from layout at 0 or
        // below.
        helper.setGone(R.id.tv_read_num, item.views > 0)

        // Any type other than 1, 2 or 3 gets text only and no images.
        when (helper.itemViewType) {
            1 -> convertInformation1(helper, item)
            2 -> convertInformation2(helper, item)
            3 -> convertInformation3(helper, item)
        }
    }

    /**
     * Expects pic to hold at least three entries; a shorter list throws an
     * IndexOutOfBoundsException when the row is bound.
     */
    private fun convertInformation3(helper: BaseViewHolder, item: InformationBean) {
        val ivPic1 = helper.getView<ImageView>(R.id.iv_pic1)
        ivPic1.loadImage(item.pic[0])
        val ivPic2 = helper.getView<ImageView>(R.id.iv_pic2)
        ivPic2.loadImage(item.pic[1])
        val ivPic3 = helper.getView<ImageView>(R.id.iv_pic3)
        ivPic3.loadImage(item.pic[2])
    }

    /**
     * Loads only the first picture, so pic must not be empty.
     */
    private fun convertInformation2(helper: BaseViewHolder, item: InformationBean) {
        val ivThumb = helper.getView<ImageView>(R.id.iv_pic)
        ivThumb.loadImage(item.pic[0])
    }

    /**
     * Same view id as type 2 but in the larger layout, and it also reads only pic[0].
     */
    private fun convertInformation1(helper: BaseViewHolder, item: InformationBean) {
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        ivPic.loadImage(item.pic[0])
    }
}
