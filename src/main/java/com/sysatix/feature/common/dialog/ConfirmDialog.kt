/*
 * Centred XPopup confirmation drawn with dialog_confirm, showing a message and cancel and confirm
 * buttons labelled from the constructor. Each button runs its listener, if there is one, and then
 * dismisses the popup; the cancel button can be hidden so that confirm is the only choice.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.databinding.DialogConfirmBinding

class ConfirmDialog(
    context: Context,
    private val content: CharSequence,
    private val cancelText: CharSequence = "取消",
    private val confirmText: CharSequence = "确认",
    private val cancelListener: (() -> Unit)? = null,
    private val onConfirm: () -> Unit,
    private val hideCancel: Boolean = false
) : CenterPopupView(context) {

    private lateinit var binding: DialogConfirmBinding

    override fun onCreate() {
        super.onCreate()
        // bind returns null if dialog_confirm is not a data-binding layout, and the !! then throws
        // here.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvContent.text = content
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
        binding.tvCancel.show(!hideCancel)
        binding.tvCancel.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_confirm
}
