package com.sysatix.feature.tour

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.sysatix.R
import com.sysatix.entity.resbody.TypeOptions
import com.sysatix.feature.tour.adapter.TourOptionsConditionAdapter

import java.util.ArrayList

/**
 * Shows a partial-shadow popup listing TypeOptions through TourOptionsConditionAdapter, with
 * shipType and isReduce passed through to it. Picking an option closes the popup and sends that
 * option's value to the listener lambda.
 */
class TourSelectTypePopup(private val mContext: Context,
                          private var shipType: Int,
                          var isReduce: Boolean,
                          private val typeList: ArrayList<TypeOptions>,
                          var listener: (Int) -> Unit)
    : PartShadowPopupView(mContext) {

    private var mTourOptionsConditionAdapter : TourOptionsConditionAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.view_tour_condition_select_type
    }

    override fun onCreate() {
        super.onCreate()

        Log.d("sortRecommend","========shipType " + shipType)

        mTourOptionsConditionAdapter = TourOptionsConditionAdapter(mContext, typeList, shipType, isReduce) {
            dismiss()
            // The listener runs in a posted message, so it fires after dismiss() has returned
            // instead of inside the adapter's click handling.
            post { listener(it.value) }
        }

        val typeRecyclerView = findViewById<RecyclerView>(R.id.optionrl)
        typeRecyclerView.adapter = mTourOptionsConditionAdapter
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
