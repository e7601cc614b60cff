/*
 * Both colours are looked up from the dialog's context on each call. atView is the row passed in
 * when the popup was built, so it must be the long-pressed comment view.
 */
package com.sysatix.feature.trend.dialog

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor

/**
 * Highlights the long-pressed comment while its option menu is shown, and turns it white again
 * when the menu closes.
 */
class CommentPopupCallback(
    private val atView: View,
    private val dialog: TrendCommentDialog
) : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        atView.setBackgroundColor(dialog.context.getCompatColor(R.color.c_comment_selected))
    }

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        atView.setBackgroundColor(dialog.context.getCompatColor(R.color.c_white))
    }
}
