/*
 * This popup callback highlights the comment view the popup is attached to while the popup is
 * shown. When the popup is dismissed, it sets that view's background back to white.
 */
package com.sysatix.feature.golfrange

import android.view.View

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor

/** 留言选框 */
class GolfRangeTrendFragmentShowCommentOptionDialogClosure(
    private val atView: View,
    private val fragment: GolfRangeTrendFragment
) : SimpleCallback() {

    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        // requireContext throws if the fragment is detached when the popup appears.
        atView.setBackgroundColor(fragment.requireContext().getCompatColor(R.color.c_comment_selected))
    }

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        atView.setBackgroundColor(fragment.requireContext().getCompatColor(R.color.c_white))
    }
}
