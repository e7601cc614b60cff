/*
 * Tints the anchor view with a fixed highlight colour while the attached popup is shown, and sets
 * its background to transparent when that popup is dismissed.
 */
package com.sysatix.feature.information.dialog

import android.graphics.Color
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 评论操作弹窗显示时高亮锚点View, 关闭时恢复
 */
class InformationCommentDialogShowCommentOptionDialogClosure(private val atView: View) : SimpleCallback() {

    override fun onShow(popupView: BasePopupView?) {
        super.onShow(popupView)
        atView.setBackgroundColor(Color.parseColor("#E9E9E9"))
    }

    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        // Sets transparent rather than a saved colour, so any background the view had before
        // onShow is not brought back.
        atView.setBackgroundColor(Color.TRANSPARENT)
    }

}
