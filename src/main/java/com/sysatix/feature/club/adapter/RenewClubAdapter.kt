/*
 * Renders RenewInformationBean rows for the club renewal list: convert loads each item's icon into
 * iv_renew_information and fills the title and subtitle views from title and desc.
 */
package com.sysatix.feature.club.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.ItemRenewClubInformationBinding
import com.sysatix.entity.RenewInformationBean
import com.sysatix.feature.common.adapter.BaseAdapter

class RenewClubAdapter(list: List<RenewInformationBean> = mutableListOf()) :
    BaseAdapter<RenewInformationBean>(R.layout.item_renew_club_information, list) {

    /**
     * Holds the last keyword passed to setKeyWork; it starts empty and each call replaces it.
     */
    private var mKeyWord: String = ""

    fun setKeyWork(keyword: String){
        this.mKeyWord = keyword
    }

    override fun convert(helper: BaseViewHolder, item: RenewInformationBean?) {
        // A null item leaves the row's views untouched, so a recycled row keeps whatever it showed
        // before.
        if (null == item) return
        val ivRenewInformation = helper.getView<ImageView>(R.id.iv_renew_information)
        ivRenewInformation.loadImage(item.icon)
        helper.setText(R.id.tv_information_title, item?.title)
        helper.setText(R.id.tv_information_sub_title, item?.desc)
    }

    private var optListener: ((item: RenewInformationBean) -> Unit)? = null

    fun setOptListener(listener: ((item: RenewInformationBean) -> Unit)) {
        this.optListener = listener
    }

}
