/*
 * Shows a drop-down list of TypeOptions under an anchor view. The adapter is built once in init,
 * using shipType and isReduce as they are at construction. Picking an option closes the popup and
 * passes that option's value to listener.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.entity.resbody.TypeOptions
import com.sysatix.feature.tour.adapter.TourOptionsConditionAdapter

class TourOptionsPopupWindow(
    private val context: Context,
    private var shipType: Int,
    var isReduce: Boolean,
    private val typeList: ArrayList<TypeOptions>,
    var listener: (Int) -> Unit
) {
    /**
     * Inflated with no parent, so the root's own layout params are not applied and the window size
     * comes from WRAP_CONTENT.
     */
    private var popupView: View =
        LayoutInflater.from(context).inflate(R.layout.view_tour_condition_select_type, null)
    private val popupWindow: PopupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT)
    private var mTourOptionsConditionAdapter: TourOptionsConditionAdapter? = null

    init {
        // A background together with isOutsideTouchable lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isOutsideTouchable = true
        mTourOptionsConditionAdapter =
            TourOptionsConditionAdapter(context, typeList, this.shipType, this.isReduce) {
                popupWindow.dismiss()
                this.listener(it.value)
            }
        val optionrl = popupView.findViewById<RecyclerView>(R.id.optionrl)
        optionrl.adapter = mTourOptionsConditionAdapter
    }

    fun showView(anchorView: View) {
        popupWindow.showAsDropDown(anchorView)
    }

}
