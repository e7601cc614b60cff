/*
 * Open and close hooks for the city popup. The city label and left arrow show an open state and
 * revert on dismiss, while showingPopup tracks whether a popup is up.
 */
package com.sysatix.feature.membership

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sysatix.R

/**
 * Popup callback for the city selector, mirroring the type selector but acting on the city label
 * and the left arrow.
 */
class MemberShipMainActivityInitWidgetCityPopupClosure(private val activity: MemberShipMainActivity) : SimpleCallback(){
    override fun onShow(popupView: BasePopupView?) {
        // Keeps showingPopup set while the city popup is open; onDismiss clears it.
        activity.showingPopup = true
        // The primary colour and an upward green arrow mark the city selector as open.
        activity.findViewById<TextView>(R.id.tv_ship_city).setTextColor(ContextCompat.getColor(activity.mContext,R.color.c_primary))
        activity.findViewById<ImageView>(R.id.tv_l_arrow).setImageResource(R.mipmap.ic_arrow_up_green_bold)
    }

    override fun onDismiss(popupView: BasePopupView?) {
        activity.showingPopup = false
        activity.findViewById<TextView>(R.id.tv_ship_city).setTextColor(ContextCompat.getColor(activity.mContext,R.color.c_dark))
        // Restores the dark label and the downward black arrow, the same closed look the type
        // selector uses.
        activity.findViewById<ImageView>(R.id.tv_l_arrow).setImageResource(R.mipmap.ic_arrow_down_black)
    }

}
