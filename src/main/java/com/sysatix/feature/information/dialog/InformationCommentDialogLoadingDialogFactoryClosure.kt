/*
 * Each call builds a new loading popup for the comment dialog. The popup is only created here, not
 * shown.
 */
package com.sysatix.feature.information.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 加载弹窗工厂
 */
class InformationCommentDialogLoadingDialogFactoryClosure(private val context: Context) : () -> LoadingPopupView {
    override fun invoke(): LoadingPopupView {
        // The loading popup cannot be closed by touching outside or by auto dismissal, so the
        // caller must dismiss it.
        return XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .asLoading()
    }
}
