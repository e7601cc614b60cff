/*
 * Bottom sheet with a single input, whose hint comes from the caller, for writing a reply. Send
 * passes the typed text and the dialog itself to onReplyCallback. It does not close the sheet, so
 * the caller decides when to dismiss it.
 */
package com.sysatix.feature.trend.dialog

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.databinding.DialogReplyBinding

class ReplyDialog(
    context: Context, private val hint: String,
    private val onReplyCallback: (content: String, dialog: BasePopupView) -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: DialogReplyBinding

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.etInput.hint = hint
        binding.tvSend.setOnClickListener {
            // The template turns the Editable into a plain String snapshot.
            val content = "${binding.etInput.text}"
            // Only zero-length text is rejected with a toast and the sheet stays open.
            // Whitespace-only input such as "  " passes.
            if (TextUtils.isEmpty(content)) {
                "内容不能为空".toast()
                return@setOnClickListener
            }
            // The dialog is passed along so the callback can dismiss it, for example once the
            // reply is sent.
            onReplyCallback(content, this)
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_reply

}
