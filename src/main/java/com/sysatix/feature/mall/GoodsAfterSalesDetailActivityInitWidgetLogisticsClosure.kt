/*
 * Turns a logistics-list response into LogisticsBean entries on the after-sales detail activity
 * and opens its picker, or shows a toast when the list is empty. The activity owns logisticsList
 * and the dialog; this callback only fills the list and then asks the activity to show it.
 */
package com.sysatix.feature.mall

import android.util.Log
import com.google.gson.JsonObject
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.LogisticsBean

/**
 *   物流列表
 */
class GoodsAfterSalesDetailActivityInitWidgetLogisticsClosure(private val activity: GoodsAfterSalesDetailActivity) : AbstractRequestCallback<JsonObject>() {

    override fun onSuccess(res: JsonObject?, msg: String?) {
        super.onSuccess(res, msg)
        Log.d("CommodityAfterSales", res.toString())
        // A null body or a missing data object throws here; only an empty or absent items array
        // reaches the toast branch.
        val asJsonArray = res!!.getAsJsonObject("data").getAsJsonArray("items")
        if (asJsonArray != null && asJsonArray.size() > 0) {
            for (expressItem in asJsonArray) {
                val logisticsBean = LogisticsBean()
                val expressJson = expressItem.asJsonObject
                // Each item must carry a name and an integer id; an item without one of them
                // throws before it is added.
                logisticsBean.name = expressJson.get("name").asString

                logisticsBean.id = expressJson.get("id").asInt
                // The list is appended to, not replaced, so repeated calls grow it.
                activity.logisticsList.add(logisticsBean)
            }
            // The picker opens once, after every item is in the list.
            activity.showLogisticsListDialog()
        } else {
            "暂无物流信息".toast()
        }
    }
}
