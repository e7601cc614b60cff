/*
 * Centred popup whose confirm button reads the password field. When the field is not empty, it
 * closes the popup and passes the text to the callback.
 */
package com.sysatix.feature.payment.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.utils.UiTools

/**
 * Asks for the card's payment password before paying with a settlement or goods card. The
 * password is handed to inputCallback as typed; checking it is left to the payment request.
 */
@SuppressLint("ViewConstructor")
class CheckCardPasswordDialog(
    context: Context,
    private val inputCallback: (pwd: String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_check_card_password

    override fun onCreate() {
        super.onCreate()
        val etPassword = findViewById<EditText>(R.id.et_password)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The text is taken as typed, and isEmpty only rejects zero length, so a password of
            // spaces is passed on.
            val pwd = etPassword.text.toString()
            // An empty password stays in the dialog.
            if (TextUtils.isEmpty(pwd)) {
                UiTools.showToast("请输入密码")
                return@setOnClickListener
            }
            // dismiss runs before the callback, so the popup is already closing when the caller
            // starts paying.
            dismiss()
            inputCallback(pwd)
        }
    }
}
