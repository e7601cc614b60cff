/*
 * A popup callback that highlights the view the popup is attached to. While the popup shows, the
 * view gets the selected-comment color, and on dismiss its background is reset to white.
 */
package com.sysatix.feature.space

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor

class SpaceTrendFragmentShowCommentOptionDialogClosure(
    private val atView: View,
    private val fragment: SpaceTrendFragment
) : SimpleCallback() {
    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        atView.setBackgroundColor(fragment.requireContext().getCompatColor(R.color.c_comment_selected))
    }

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        atView.setBackgroundColor(fragment.requireContext().getCompatColor(R.color.c_white))
    }
}
