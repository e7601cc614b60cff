/*
 * Shows a centred XPopup confirmation with a message and two buttons whose labels come from the
 * constructor. Each button runs its listener, if there is one, and then dismisses the popup; the
 * cancel button can be hidden.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.databinding.DialogCommonConfirmBinding

class CommonConfirmDialog(
    context: Context,
    private val content: CharSequence,
    private val cancelText: CharSequence = "取消",
    private val confirmText: CharSequence = "确认",
    private val cancelListener: (() -> Unit)? = null,
    private val confirmListener: () -> Unit,
    private val hideCancel: Boolean = false
) : CenterPopupView(context) {

    private lateinit var binding: DialogCommonConfirmBinding

    override fun onCreate() {
        super.onCreate()
        // bind returns null if the layout is not a data-binding layout, and the !! then throws
        // here during creation.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvContent.text = content
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
        // show receives false when hideCancel is set.
        binding.tvCancel.show(!hideCancel)
        binding.tvCancel.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            confirmListener.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_common_confirm
}
