/*
 * Fills the popup's rv_quality list with a GolfRangeBookingQualityAdapter built from the current
 * selection, the maximum quantity, the unit split and the popup itself, and passes item clicks
 * straight to the caller's listener.
 */
package com.sysatix.feature.golfrange

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R
import com.sysatix.core.listener.OnItemClickListener
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody
import com.sysatix.feature.golfrange.adapter.GolfRangeBookingQualityAdapter

class GolfRangeBookingQualityDialog(context: Context,
                                    var mSelectedPosition: Int,
                                    var maxQty: Int,
                                    private val unitSplitBean: GolfRangePriceApplyResBody.Price.UnitSplit,
                                    var listener: OnItemClickListener) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_golf_range_booking_quality
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_quality).apply {
            // The constructor values are read once here, so changing mSelectedPosition or maxQty
            // afterwards does not update the list.
            val adapter = GolfRangeBookingQualityAdapter(mSelectedPosition, maxQty, unitSplitBean,
                    this@GolfRangeBookingQualityDialog)
            adapter.setOnItemClickListener(listener)
            this.adapter = adapter
        }
    }

}
