/*
 * Hosts a return-goods tip in a dialog fragment whose tip text and layout choice are kept in the
 * fragment arguments. onCreateView reads them back through the getters, puts the tip into one of
 * two text views and hides the other. It also wires the close control to dismiss the dialog and
 * then call the optional confirm callback.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.show

/**
 * 退货提示弹窗
 */
class ReturnGoodsTipDialog(
    context: Context? = null,
    tipsStr: String = "",
    showLine: Boolean = false,
    private var callback: IConfirmCallback? = null
) : BaseDialogFragment() {

    // The tip is kept in the arguments: after a rotation or a process restore the system builds
    // the dialog again through the no-argument constructor and hands it the saved arguments. The
    // callback is not kept, so the close button of such a dialog only closes it.
    init {
        val args = Bundle()
        args.putString("tipsStr", tipsStr)
        args.putBoolean("showLine", showLine)
        arguments = args
    }

    /**
     * These getters read the arguments on each access. A missing tipsStr key yields null text, and
     * a missing showLine key yields false, which selects the second text view.
     */
    private val tipsStr get() = requireArguments().getString("tipsStr")
    private val showLine get() = requireArguments().getBoolean("showLine")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // FEATURE_NO_TITLE has to be requested before any content is added to the window, so it is
        // done here, before onCreateView's layout is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_return_goods_tip, container, false)

        view.findViewById<TextView>(R.id.rbtn_close).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The dialog is dismissed before the callback runs, so the callback is called while
            // the dialog is already closing.
            dismiss()
            callback?.onConfirm()

        })

        // When showLine is true the tip goes into tv_illustrate_tips, and when it is false into
        // tv_illustrate_tips1; in both cases only the one holding the tip is visible.
        if (showLine) {
            view.findViewById<TextView>(R.id.tv_illustrate_tips).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_illustrate_tips1).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_illustrate_tips).text = tipsStr
        } else {
            view.findViewById<TextView>(R.id.tv_illustrate_tips).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_illustrate_tips1).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_illustrate_tips1).text = tipsStr
        }
        val line = view.findViewById<View>(R.id.return_goods_line)
        // The separator gets show(false) whatever the value of showLine.
        line.show(false)

        return view
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = Dialog(mContext, R.style.share_dialog_style).window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            val layoutParams = dialogWindow.attributes
            layoutParams.windowAnimations = R.style.share_dialog_style
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = layoutParams
        }
    }

    /**
     * Implemented by the caller to react after the close button has dismissed the dialog.
     */
    interface IConfirmCallback {
        fun onConfirm()
    }
}
