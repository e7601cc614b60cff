/*
 * Offers three membership type filters. After closing the popup it reports the tapped option as 0,
 * 1 or 2, and shipType decides which option starts checked.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.widget.CheckedTextView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R

class ShipSelectTypePopup(

    mContext: Context,
    private var shipType: Int,
    var listener: (Int) -> Unit

) : PartShadowPopupView(mContext) {


    override fun getImplLayoutId() = R.layout.view_ship_select_type


    override fun onCreate() {
        super.onCreate()
        val tvAllType = findViewById<CheckedTextView>(R.id.tv_all_type)
        tvAllType.isChecked = false
        tvAllType.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
            // post puts the callback on the view's message queue, so it runs after this click
            // handler and the dismiss call return.
            post { listener(0) }

        })
        val tvSecondType = findViewById<CheckedTextView>(R.id.tv_second_type)
        tvSecondType.isChecked = false
        tvSecondType.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
            post { listener(2) }

        })
        val tvNewType = findViewById<CheckedTextView>(R.id.tv_new_type)
        tvNewType.isChecked = false
        tvNewType.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
            post { listener(1) }

        })

        // All options were unchecked above, so only the one matching shipType is checked. Any
        // value other than 0, 1 or 2 leaves none checked.
        when (shipType) {
            0 -> tvAllType.isChecked = true
            1 -> tvNewType.isChecked = true
            2 -> tvSecondType.isChecked = true
        }
    }
}
