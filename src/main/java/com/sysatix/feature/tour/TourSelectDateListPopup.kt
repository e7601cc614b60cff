/*
 * Shows a partial-shadow popup that lists month options from typeList, or an empty-state layout
 * when there are none. On creation it copies the incoming selection, then passes the live
 * selection list to TourOptionsDateAdapter. Cancel dismisses the popup and reports the copy;
 * Confirm dismisses it and reports the live list. Results reach the caller only through
 * ISelectedListener, and only when typeList is non-empty.
 */
package com.sysatix.feature.tour

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.sysatix.R
import com.sysatix.entity.resbody.MonthOptions
import com.sysatix.entity.resbody.MonthOptionsList
import com.sysatix.feature.tour.adapter.TourOptionsDateAdapter
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.roundview.RoundTextView

import java.util.ArrayList

class TourSelectDateListPopup(private val mContext: Context,
                              private var selectedList: ArrayList<MonthOptions>,
                              private val typeList: ArrayList<MonthOptionsList>,
                              var listener: ISelectedListener)
    : PartShadowPopupView(mContext) {

    private var mTourOptionsDateAdapter : TourOptionsDateAdapter? = null
    private val mCancelSelectedList = ArrayList<MonthOptions>()
    /**
     * This is the same list object the caller passed in, not a copy, so any change made to it is
     * visible to the caller.
     */
    private val mSelectedList = selectedList

    override fun getImplLayoutId(): Int {
        return R.layout.view_tour_date_select_type
    }

    override fun onCreate() {
        super.onCreate()

        val dateList = findViewById<RecyclerView>(R.id.rl_date_list)
        val emptyLayout = findViewById<EmptyLayout>(R.id.empty_package_tour_layout)
        val btnCancel = findViewById<RoundTextView>(R.id.tvCancel)
        val btnConfirm = findViewById<RoundTextView>(R.id.tvConfirm)
        // An empty typeList skips the adapter and the snapshot entirely, so the empty layout shows
        // the no-result tips instead.
        if (typeList != null && typeList.size > 0) {
            dateList.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
            // The snapshot must be taken before the adapter receives mSelectedList, so that Cancel
            // can hand back the selection as it was when the popup opened.
            mCancelSelectedList.addAll(mSelectedList)
            mTourOptionsDateAdapter = TourOptionsDateAdapter(mContext, typeList, mSelectedList) {
            }

            dateList.adapter = mTourOptionsDateAdapter
        } else {
            dateList.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            emptyLayout.setLoadState(EmptyLayout.LoadingType.NONE)
            emptyLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result_tips), R.mipmap.ic_no_invoice_header)
        }

        btnCancel.setOnClickListener{
            dismiss()
            // When there were no options, Cancel and Confirm only dismiss and no listener method
            // runs.
            if (typeList != null && typeList.size > 0) {
                listener.onCancel(mCancelSelectedList)
            }
        }

        btnConfirm.setOnClickListener {
            dismiss()
            if (typeList != null && typeList.size > 0) {
                listener.onConfirm(mSelectedList)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    interface ISelectedListener {
        fun onConfirm(selectedList: ArrayList<MonthOptions>)
        fun onCancel(cancelSelectedList: ArrayList<MonthOptions>)
    }

}
