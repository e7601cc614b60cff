/*
 * Popup callback that tints atView with c_comment_selected while the option dialog is visible and
 * sets it to c_white on dismiss; both colors are resolved through the fragment's context.
 */
package com.sysatix.feature.trend

import android.view.View

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor

/**
 * Highlights the comment view while the option dialog is shown
 */
class TrendFragmentShowCommentOptionDialogClosure(
    private val atView: View,
    private val fragment: TrendFragment
) : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        atView.setBackgroundColor(fragment.requireContext().getCompatColor(R.color.c_comment_selected))
    }

    /**
     * Sets c_white whatever background atView had before onShow.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        atView.setBackgroundColor(fragment.requireContext().getCompatColor(R.color.c_white))
    }
}
