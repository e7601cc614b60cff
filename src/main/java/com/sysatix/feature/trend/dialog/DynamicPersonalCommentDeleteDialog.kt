/*
 * Bottom-sheet confirmation for deleting a comment. The delete action dismisses the sheet and then
 * runs onDeleteListener, and cancel only dismisses.
 */
package com.sysatix.feature.trend.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R
import com.sysatix.databinding.DialogPersonalCommentDeleteBinding

class DynamicPersonalCommentDeleteDialog(
    context: Context,
    private val onDeleteListener: () -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: DialogPersonalCommentDeleteBinding

    override fun onCreate() {
        super.onCreate()
        // Binding happens before initUI, because the listeners read the lateinit binding.
        binding = DataBindingUtil.bind(popupImplView)!!
        initUI()
    }

    private fun initUI() {
        binding.tvDelete.setOnClickListener {
            // The listener runs only after the dismiss completes.
            dismissWith { onDeleteListener() }
        }
        binding.tvCancel.setOnClickListener {
            smartDismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_personal_comment_delete
}
