/*
 * Popup callback that gives the given view a light grey background while the popup is shown and a
 * transparent one when it is dismissed.
 */
package com.sysatix.feature.information

import android.graphics.Color
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class InformationDetailActivityShowCommentOptionDialogClosure(private val atView: View) : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        atView.setBackgroundColor(Color.parseColor("#E9E9E9"))
    }

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        // Sets transparent rather than restoring whatever background the view had before the popup
        // was shown.
        atView.setBackgroundColor(Color.TRANSPARENT)
    }
}
