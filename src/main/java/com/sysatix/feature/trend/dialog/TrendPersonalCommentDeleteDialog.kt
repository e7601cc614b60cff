/*
 * Bottom sheet that asks the user to confirm deleting a personal comment: delete runs the caller's
 * deleteListener and then dismisses, and cancel only dismisses.
 */
package com.sysatix.feature.trend.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R
import com.sysatix.databinding.DialogPersonalCommentDeleteBinding

class TrendPersonalCommentDeleteDialog(context: Context, private val deleteListener: () -> Unit) :
    BottomPopupView(context) {

    private lateinit var binding: DialogPersonalCommentDeleteBinding

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.tvDelete.setOnClickListener {
            // The listener runs at once, before dismiss starts, rather than being deferred with
            // dismissWith until the popup has closed.
            deleteListener.invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_personal_comment_delete
    }
}
