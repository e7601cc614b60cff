/*
 * Parses a pickup-time response into days with time slots and opens SalesServiceTimeDialog over
 * them. Each day becomes a SalesPickupTimeBean holding its slots. The activity holds the per-day
 * list, the flat slot list, currentSelectedDay and currentSelectedTime; this callback reads the
 * last two to mark the previous choice, and the dialog's confirm writes them back. The dialog
 * receives the activity's own lists, so it sees every entry appended so far.
 */
package com.sysatix.feature.mall

import android.util.Log
import com.google.gson.JsonObject
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.SalesPickupTimeBean
import com.sysatix.feature.common.dialog.SalesServiceTimeDialog
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.roundview.RoundTextView

/**
 *   取件时间列表
 */
class GoodsAfterSalesDetailActivityInitWidgetPickupTimeClosure(private val activity: GoodsAfterSalesDetailActivity) : AbstractRequestCallback<JsonObject>() {

    override fun onSuccess(res: JsonObject?, msg: String?) {
        super.onSuccess(res, msg)
        Log.d("test=======", res.toString())
        // A null body, a missing data field or a data field that is not an array skips everything,
        // and no dialog opens.
        val data = res?.get("data")
        if (data != null && data.isJsonArray) {

            val dataArray = data.asJsonArray
            // The day's index in the response is compared with currentSelectedDay to mark the
            // previously chosen day.
            var dayPosition = 0
            dataArray.forEach { day ->
                val pickupTimeBean = SalesPickupTimeBean()
                val dayAsJsonObject = day.asJsonObject
                // Each day must have a string label, or this line throws.
                pickupTimeBean.label = dayAsJsonObject["label"].asString
                // Example: with currentSelectedDay 1, only the second day is marked, because the
                // first day is compared at dayPosition 0.
                pickupTimeBean.isShowSelectedLight = dayPosition == activity.currentSelectedDay
                dayPosition++

                pickupTimeBean.items = ArrayList()
                // If a day has no items, the cast returns null and the day keeps an empty slot
                // list; items of another JSON type throw in the cast.
                val timeArray = dayAsJsonObject.getAsJsonArray("items")

                if (timeArray != null && timeArray.isJsonArray) {
                    timeArray.forEach {
                        val itemBean = SalesPickupTimeBean.ItemsBean()
                        // Each slot must carry both time and text as strings.
                        itemBean.time = it.asJsonObject["time"].asString
                        itemBean.text = it.asJsonObject["text"].asString
                        // A slot is marked when its time string equals the stored selection, so
                        // the choice survives reopening the dialog.
                        itemBean.isShowSelectedLight = activity.currentSelectedTime == itemBean.time
                        // Every slot of every day also goes into one flat list that the dialog
                        // receives alongside the per-day list.
                        activity.salesPickupTimeItemList.add(itemBean)
                        pickupTimeBean.items.add(itemBean)
                    }
                }
                // Both lists are only appended to, so each new response adds its days after any
                // earlier ones.
                activity.salesPickupTimeList.add(pickupTimeBean)
            }
            Log.d("salesPickupTimeList", activity.salesPickupTimeList.toString())

            // A dialog opens on every successful response with array data.
            SalesServiceTimeDialog(
                activity.mContext,
                activity.currentSelectedDay,
                activity.salesPickupTimeList,
                activity.salesPickupTimeItemList,
                object : SalesServiceTimeDialog.ConfirmCallback {
                    override fun onConfirm(
                        selectPosition: Int,
                        bean: SalesPickupTimeBean,
                        itemBean: SalesPickupTimeBean.ItemsBean
                    ) {
                        // Saving the time and day index here is what lets the next load mark them
                        // as selected.
                        activity.currentSelectedTime = itemBean.time
                        // The dialog's selectPosition becomes the day index that the next load
                        // compares against dayPosition.
                        activity.currentSelectedDay = selectPosition
                        // The row shows the formatted slot time followed directly by the slot's
                        // text, with no separator.
                        activity.findViewById<RoundTextView>(R.id.tv_select_time).text =
                            TimeUtils.dateStrFormatDateStr(itemBean.time) + itemBean.text
                    }
                }
            ).show()
        }
    }
}
