/*
 * Binds each area code entry to a row by writing its area text into the tv_area view.
 */
package com.sysatix.feature.login.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemAreaCodeBinding
import com.sysatix.entity.AreaCodeBean
import com.sysatix.feature.common.adapter.BaseAdapter

class AreaCodeListAdapter : BaseAdapter<AreaCodeBean>(R.layout.item_area_code) {

    override fun convert(helper: BaseViewHolder, item: AreaCodeBean?) {
        // The non-null assertion means a null item throws instead of leaving the row blank.
        helper.setText(R.id.tv_area, item!!.area)
    }
}
