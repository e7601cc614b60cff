/*
 * A DialogFragment that shows a tip text and one button, keeping the button label, the text and
 * the text gravity in its arguments. The button dismisses the dialog and then calls the optional
 * IConfirmCallback. onCreateDialog removes the title bar, onCreateView builds and fills the
 * layout, and onStart styles the window of a separately built Dialog.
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
import com.sysatix.R
import com.sysatix.widget.roundview.RoundTextView

/**
 * 消息提示框
 */
class CommonContentLeftTipsDialog(
    context: Context? = null,
    btnContent: String = "",
    tipsStr: String = "",
    gravity: Int = 0,
    private var callback: IConfirmCallback? = null
) : BaseDialogFragment() {

    // The texts are kept in the arguments: after a rotation or a process restore the system
    // builds the dialog again through the no-argument constructor and hands it the saved
    // arguments. The callback is not kept, so the button of such a dialog only closes it.
    init {
        val args = Bundle()
        args.putString("btnContent", btnContent)
        args.putString("tipsStr", tipsStr)
        args.putInt("gravity", gravity)
        arguments = args
    }

    /**
     * Each getter reads the arguments again on every access; init always sets them, so
     * requireArguments finds a bundle.
     */
    private val btnContent get() = requireArguments().getString("btnContent")
    private val tipsStr get() = requireArguments().getString("tipsStr")
    private val gravity get() = requireArguments().getInt("gravity")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before any content is set, so it is done on the
        // newly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_golf_range_booking_tips, container, false)
        view.findViewById<RoundTextView>(R.id.bt_agree).setOnClickListener {
            // Dismissal comes first, so the callback runs while the dialog is already closing.
            dismiss()
            callback?.onConfirm()
        }
        view.findViewById<RoundTextView>(R.id.bt_agree).text = btnContent
        // With the default gravity of 0, Gravity.NO_GRAVITY, TextView falls back to top-start
        // alignment.
        view.findViewById<TextView>(R.id.tv_content).gravity = gravity
        view.findViewById<TextView>(R.id.tv_content).text = tipsStr
        return view
    }

    override fun onStart() {
        super.onStart()
        // Builds its own Dialog from mContext with share_dialog_style and gives that window a
        // black background, the same style for animations, centred gravity and full width.
        val dialog: Dialog? = Dialog(mContext, R.style.share_dialog_style)
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            val attributes = it.attributes
            attributes.windowAnimations = R.style.share_dialog_style
            attributes.gravity = Gravity.CENTER
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = attributes
        }
    }

    interface IConfirmCallback {
        fun onConfirm()
    }
}
