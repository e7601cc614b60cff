/*
 * Bottom popup with two panels: a time grid for one date, and a booking summary for the price in
 * res. onCreate fills the summary rows from res.price and builds the time grid. Picking a time
 * writes it into res.teeTime, shows it on the time row and switches to the summary. Tapping the
 * time row switches back to the grid. The book button opens GolfRangeBookingActivity with the same
 * res object, so it carries whatever teeTime was last picked.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.toPx
import com.sysatix.core.extension.visible
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.itemdecoration.GridCenterItemDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.Calendar

class GolfRangeBookingTimePopup(context: Context,
                                val date: String,
                                private val timeOptions: List<String>,
                                var res: GolfRangePriceApplyResBody)
    : BottomPopupView(context) {

    /**
     * These three lateinit views are set in onCreate, so showInfo and showBookingTime fail if they
     * run before it.
     */
    private lateinit var mTvTitle: TextView
    private lateinit var mLlBookingTime: LinearLayout
    private lateinit var mLlBookingInfo: LinearLayout

    override fun getImplLayoutId(): Int = R.layout.dialog_golf_range_book_time

    /**
     * Caps the popup at the shared dialog height, so a long time list scrolls inside the popup.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getDialogMaxHeight(context)

    override fun onCreate() {
        super.onCreate()
        this.popupContentView.let { view ->
            view.findViewById<View>(R.id.v_close).setOnClickListener {
                dismiss()
            }
            view.findViewById<TextView>(R.id.tv_date).text = date
            mTvTitle = this.findViewById(R.id.tv_title)
            mLlBookingTime = this.findViewById(R.id.ll_booking_time)
            mLlBookingInfo = this.findViewById(R.id.ll_booking_info)

            val itemDate: ItemInfoView = findViewById(R.id.item_date)
            val itemTime: ItemInfoView = findViewById(R.id.item_time)
            val itemInclude: ItemInfoView = findViewById(R.id.item_book_include)
            val itemExclude: ItemInfoView = findViewById(R.id.item_book_exclude)
            val itemBookRule: ItemInfoView = findViewById(R.id.item_book_rule)
            val itemCancelRule: ItemInfoView = findViewById(R.id.item_cancel_rule)

            val mTvBook: CheckedTextView = findViewById(R.id.tv_book)

            itemInclude.setInfoWithNullCheck(res.price.include)
            itemExclude.setInfoWithNullCheck(res.price.exclude)
            itemBookRule.setInfoWithNullCheck(res.price.booking_rule)
            itemCancelRule.setInfoWithNullCheck(res.price.cancel_rule)

            // res is passed as is; if no time was picked, teeTime keeps whatever value res arrived
            // with.
            mTvBook.setOnClickListener {
                GolfRangeBookingActivity.startActivity(context, res)
                dismiss()
            }

            itemDate.setInfo(date)
            itemTime.setOnClickListener {
                showBookingTime()
            }

            val booking_time: RecyclerView = view.findViewById(R.id.lv_time_list)

            // This is only true when date is in the same yyyy-MM-dd form; any other format makes
            // every day count as not today.
            val isToday = TimeUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd") == date

            // isToday is handed to the adapter together with the options, so the same list can be
            // treated differently on the current day.
            booking_time.adapter = BookTimeAdapter(context, timeOptions, isToday) { data ->
                res.teeTime = data
                itemTime.setInfo(data)
                showInfo()
            }
            // Horizontal spacing for a four-column grid: 7.5 on each side of every cell.
            booking_time.addItemDecoration(GridCenterItemDecoration.Builder(context)
                    .setSpanCount(4)
                    .addLeftOffset(7.5f)
                    .addRightOffset(7.5f)
                    .build())

            // A transparent divider of 15 dp is used only as vertical space between rows.
            booking_time.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .size(context.toPx(15))
                    .colorResId(R.color.transparent)
                    .build())
        }
    }

    private fun showInfo() {
        mTvTitle.text = "预订信息"
        mLlBookingInfo.visible()
        mLlBookingTime.gone()
    }

    private fun showBookingTime() {
        mTvTitle.text = "选择开球时间"
        mLlBookingInfo.gone()
        mLlBookingTime.visible()
    }

}
