/*
 * Listens to the date filter popup's show and dismiss events. It mirrors them into
 * TourPackageListActivity's showingPopup flag, which it shares with the package-type and sort
 * popups' callbacks, and into the llDateRecommend row's selected state.
 */
package com.sysatix.feature.tour

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Keeps the tour package list's showingPopup flag in step with its filter popup, so a tap on any
 * filter row while it is open closes it instead of opening another; the row shows as selected
 * meanwhile.
 */
class DatePopupCallback(private val activity: TourPackageListActivity) : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        activity.showingPopup = true
        activity.binding.llDateRecommend.isSelected = true
    }

    /**
     * Both values are reset together, so a closed popup leaves neither the row highlighted nor the
     * flag stuck at true.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        activity.showingPopup = false
        activity.binding.llDateRecommend.isSelected = false
    }
}
