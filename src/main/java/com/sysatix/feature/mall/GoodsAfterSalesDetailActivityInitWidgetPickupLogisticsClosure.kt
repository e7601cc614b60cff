/*
 * Builds the pickup-carrier choices for the after-sales detail activity from a list response and
 * opens its picker. Entries go into the activity's logisticsList, the same list the other
 * logistics callback fills, and the carrier text already on screen is passed to the picker
 * alongside them.
 */
package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.ExpressBean
import com.sysatix.entity.LogisticsBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.widget.roundview.RoundTextView

/**
 *   物流列表
 */
class GoodsAfterSalesDetailActivityInitWidgetPickupLogisticsClosure(private val activity: GoodsAfterSalesDetailActivity) : AbstractRequestCallback<BaseListResBody<ExpressBean>>() {

    override fun onSuccess(res: BaseListResBody<ExpressBean>?, msg: String?) {
        super.onSuccess(res, msg)
        // A null response adds nothing and opens no picker.
        res?.let { it ->
            activity.apply {
                // An extra "other" entry with id "0" is appended after the server's list, so it
                // always shows last.
                it.items.add(ExpressBean("0", "其他"))
                it.items.forEach { ex ->
                    val logisticsBean = LogisticsBean()
                    logisticsBean.name = ex.name
                    // Ids arrive as strings; a non-numeric id throws NumberFormatException here.
                    logisticsBean.id = ex.id.toInt()
                    // Entries are appended to logisticsList without clearing, so a second response
                    // adds duplicates.
                    logisticsList.add(logisticsBean)
                }
                // The text on tv_select_pickup_logistics is read at this moment, after the list is
                // filled, and handed to the picker.
                activity.showPickupLogisticsListDialog(findViewById<RoundTextView>(R.id.tv_select_pickup_logistics).text.toString())
            }
        }
    }
}
