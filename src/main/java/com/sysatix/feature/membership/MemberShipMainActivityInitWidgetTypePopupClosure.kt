/*
 * Show and dismiss hooks for the membership type popup. They toggle the type label's colour and
 * the right arrow, and keep the activity's showingPopup flag in step.
 */
package com.sysatix.feature.membership

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sysatix.R

/**
 * Popup callback for the membership type selector: while the popup is open the type label turns
 * primary and the right arrow points up, and both revert on dismiss.
 */
class MemberShipMainActivityInitWidgetTypePopupClosure(private val activity: MemberShipMainActivity): SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
        // Keeps showingPopup set for the whole time the popup is visible; onDismiss clears it.
        activity.showingPopup = true
        // The colour resource is resolved through the activity's mContext.
        activity.findViewById<TextView>(R.id.tv_ship_type).setTextColor(ContextCompat.getColor(activity.mContext,R.color.c_primary))
        activity.findViewById<ImageView>(R.id.tv_r_arrow).setImageResource(R.mipmap.ic_arrow_up_green_bold)
    }

    /**
     * Clears the flag and puts back the dark text and the downward black arrow, the closed look.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        activity.showingPopup = false
        activity.findViewById<TextView>(R.id.tv_ship_type).setTextColor(ContextCompat.getColor(activity.mContext,R.color.c_dark))
        // The city popup uses the same arrow icons, so both selectors look alike when closed.
        activity.findViewById<ImageView>(R.id.tv_r_arrow).setImageResource(R.mipmap.ic_arrow_down_black)
    }
}
