/*
 * Centered popup where the user enters a player name. Cancel closes it without calling back.
 * Confirm trims the text and checks it, and only a name that passes is passed to confirmListener
 * before the popup closes.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.utils.UiTools

class UpdatePlayerNamePopup(context: Context, private val confirmListener: (String) -> Unit) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val contentView = popupContentView
        val tvName = contentView.findViewById<EditText>(R.id.et_text)

        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Trimming first means input made only of spaces is caught by the empty check below.
            val playerName = tvName.text.toString().trim()
            if (TextUtils.isEmpty(playerName)) {
                "请输入打球人名".toast()
                return@setOnClickListener
            }
            // Runs only after the empty check. Each failed check shows a toast and returns,
            // leaving the popup open for another try.
            if (!UiTools.isValidName(playerName)) {
                "请输入真实姓名".toast()
                return@setOnClickListener
            }
            // The callback runs before dismiss, with the trimmed text.
            confirmListener(playerName)
            dismiss()
        }
    }

    /**
     * onCreate looks up et_text, tv_cancel and tv_confirm, so this layout has to contain all three
     * ids.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_player_name
    }
}
