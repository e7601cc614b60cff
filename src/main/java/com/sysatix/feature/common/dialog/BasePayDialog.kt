/*
 * Collects a payment password in a centred, non-cancelable dialog and hands it to a
 * caller-supplied listener. onCreateDialog inflates the layout, assigns the lateinit password and
 * forgot-password views, wires the pay, cancel and forgot-password clicks, and sizes the window.
 * onViewCreated reads etPassword, so it depends on onCreateDialog having assigned it first. On
 * pay, the text goes to the PayListener registered through setOnPayListener, then the keyboard is
 * hidden and the dialog dismissed.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.feature.mine.ResetPwdActivity
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.UiTools

class BasePayDialog : BaseDialogFragment() {

    companion object {
        /**
         * The getter builds a new BasePayDialog on every access, so each read of instance yields a
         * separate dialog rather than a shared one.
         */
        val instance: BasePayDialog
            get() = BasePayDialog()
    }

    private var mPayListener: PayListener? = null
    private lateinit var etPassword: EditText
    private lateinit var tvForgetPassword: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etPassword.run {
            requestFocus()
            KeyboardUtils.showSoftInput(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mContext, R.style.TM_Dialog)
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_base_pay, null)
        // With cancelling off, back presses and outside touches do not close the dialog, so only
        // the cancel button or a successful pay dismisses it.
        isCancelable = false
        val btnCancel = contentView.findViewById<Button>(R.id.btn_cancel)
        val btnToPay = contentView.findViewById<Button>(R.id.bt_to_pay)
        etPassword = contentView.findViewById(R.id.et_password)
        tvForgetPassword = contentView.findViewById(R.id.tv_forget_password)
        btnToPay.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener{
            // 跳转支付
            toPay()
        }))
        btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener{ dismiss() }))
        tvForgetPassword.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener{
            // 忘记密码
            forgetPassword()
        }))
        dialog.setContentView(contentView)
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
            // ADJUST_RESIZE lets the window shrink when the soft keyboard opens, which is shown
            // right away in onViewCreated.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    private fun forgetPassword() {
        ResetPwdActivity.startActivity(requireActivity(), "pay")
    }

    private fun toPay() {
        val originPassword = etPassword.text.toString()
        // Empty input shows a toast and returns, leaving the dialog open with the keyboard up.
        if (TextUtils.isEmpty(originPassword)) {
            UiTools.showToast("请输入您的支付密码!")
            return
        }
        // The listener is optional: if none was set, the password is dropped but the dialog still
        // closes.
        mPayListener?.onGotoPay(originPassword)
        etPassword.clearFocus()
        KeyboardUtils.hideKeyboard(requireActivity())
        dismiss()
    }

    fun setOnPayListener(payListener: PayListener) {
        mPayListener = payListener
    }

    fun interface PayListener {
        fun onGotoPay(password: String)
    }
}
