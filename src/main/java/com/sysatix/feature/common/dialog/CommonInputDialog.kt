/*
 * Bottom-sheet input dialog with a title, a prefilled edit field and cancel and done actions; the
 * input type and filters come from chainable setters. Done trims the text, rejects an empty result
 * with a toast, and otherwise passes the text and the dialog to the remark listener, which decides
 * whether to dismiss.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.widget.roundview.RoundEditText

class CommonInputDialog(
    context: Context,
    private val title: String,
    private val content: String?
) : BaseBottomSheetDialog(context) {

    private var remarkListener: ((remark: String, dialog: BottomSheetDialog) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_input
    }

    private var mFilters = arrayOf<InputFilter>()

    override fun initWidget() {
        super.initWidget()
        findViewById<TextView>(R.id.tv_title).text = title
        // mInputType and mFilters are read only here, so setter calls made after initWidget do not
        // reach the field.
        findViewById<RoundEditText>(R.id.et_content).inputType = mInputType
        findViewById<RoundEditText>(R.id.et_content).filters = mFilters
        findViewById<RoundEditText>(R.id.et_content).setText(content)
        findViewById<RoundEditText>(R.id.et_content).requestFocus()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_done).setOnClickListener {
            // Trimming means input of only spaces, e.g. "   ", becomes "" and is refused below.
            val remark = findViewById<RoundEditText>(R.id.et_content).text.toString().trim()
            if (TextUtils.isEmpty(remark)) {
                "输入内容不能为空".toast()
                return@setOnClickListener
            }
            // Done never dismisses by itself, so without a listener the dialog stays open.
            remarkListener?.invoke(remark, this)
        }
    }

    fun setRemarkListener(listener: (remark: String, dialog: BottomSheetDialog) -> Unit): CommonInputDialog {
        remarkListener = listener
        return this
    }

    // 设置输入过滤器
    fun setInputFilter(filters: Array<InputFilter>): CommonInputDialog {
        mFilters = filters
        return this
    }

    private var mInputType = InputType.TYPE_CLASS_TEXT

    // 设置输入类型
    fun setInputType(inputType: Int): CommonInputDialog {
        mInputType = inputType
        return this
    }
}
