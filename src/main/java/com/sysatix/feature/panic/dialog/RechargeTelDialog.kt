/*
 * Asks for a phone number twice in a centered popup and passes it to a listener once both entries
 * match and pass UiTools.validPhoneNum. onCreate first fills the hints, notice and title from
 * info.recharge_config. It then wires the confirm, close and clear buttons, plus focus listeners
 * that toggle the clear icons and the mismatch notice. setOnConfirmListener must be called before
 * a valid confirm, because mOnConfirmListener is lateinit and reading it unset throws.
 */
package com.sysatix.feature.panic.dialog

import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.bugly.crashreport.CrashReport
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.inVisible
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.entity.resbody.GetPanicBuyBriefInfoResBody
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.UiTools

class RechargeTelDialog(val activity: FragmentActivity, val info: GetPanicBuyBriefInfoResBody) : CenterPopupView(activity) {

    interface OnConfirmListener {
        fun confirm(phone: String)
    }

    private lateinit var mOnConfirmListener: RechargeTelDialog.OnConfirmListener

    /**
     * Both the popup width and its maximum width are 333dp converted to pixels, so the dialog
     * keeps that width.
     */
    override fun getPopupWidth(): Int {
        return SizeUtils.dp2px(333f)
    }

    override fun getMaxWidth(): Int {
        return SizeUtils.dp2px(333f)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_tel
    }

    override fun onCreate() {
        super.onCreate()
        // Any exception while reading the config is reported to Bugly and swallowed, so the popup
        // still opens with the layout's default texts.
        try {
            if (info != null) {
                val phone = info.recharge_config.placeholder
                findViewById<EditText>(R.id.et_phone1).hint = phone
                val phone2 = info.recharge_config.repeat_placeholder
                findViewById<EditText>(R.id.et_phone2).hint = phone2
                val warn = info.recharge_config.notice
                findViewById<TextView>(R.id.tv_warn_text).text = warn
                val label = info.recharge_config.label
                // The title becomes "请输入" followed by the configured label.
                findViewById<TextView>(R.id.tv_title).text = "请输入$label"
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
        // This is read after the try block, so it holds the configured title if that step
        // succeeded and the layout's own title otherwise. It is then reused as the toast text for
        // an empty field.
        val errorHint = findViewById<TextView>(R.id.tv_title).text.toString()
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val phone1 = findViewById<EditText>(R.id.et_phone1).text.toString()
            val phone2 = findViewById<EditText>(R.id.et_phone2).text.toString()
            // Only the first failing check acts, in this order: first field empty, second field
            // empty, mismatch, invalid number. For example, entries "123" and "124" only show the
            // mismatch notice and are never validated.
            when {
                TextUtils.isEmpty(phone1) -> {
                    findViewById<EditText>(R.id.et_phone1).requestFocus()
                    findViewById<EditText>(R.id.et_phone2).setSelection(findViewById<EditText>(R.id.et_phone1).text.length)
                    errorHint.toast()
                }
                TextUtils.isEmpty(phone2) -> {
                    findViewById<EditText>(R.id.et_phone2).requestFocus()
                    findViewById<EditText>(R.id.et_phone2).setSelection(findViewById<EditText>(R.id.et_phone2).text.length)
                    errorHint.toast()
                }
                phone1 != phone2 -> {
                    findViewById<TextView>(R.id.tv_acc_not_same).visible()
                }
                !UiTools.validPhoneNum(phone1) -> {
                    // 号码无效时不提交
                }
                else -> {

                    // The listener gets the number before the popup closes. Both fields are then
                    // cleared, so reopening this same instance starts empty.
                    mOnConfirmListener.confirm(phone1)
                    dismiss()
                    findViewById<EditText>(R.id.et_phone1).setText("")
                    findViewById<EditText>(R.id.et_phone2).setText("")
                }
            }

        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_clear1).setOnClickListener {
            findViewById<EditText>(R.id.et_phone1).setText("")
            findViewById<EditText>(R.id.et_phone1).requestFocus()
        }
        findViewById<ImageView>(R.id.iv_clear2).setOnClickListener {
            findViewById<EditText>(R.id.et_phone2).setText("")
            findViewById<EditText>(R.id.et_phone2).requestFocus()
        }
        // A focused field always shows its clear icon and hides the mismatch notice. When focus
        // leaves, the icon stays only while the field has text.
        findViewById<EditText>(R.id.et_phone1).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<ImageView>(R.id.iv_clear1).visible()
                findViewById<TextView>(R.id.tv_acc_not_same).inVisible()
            } else {
                if (findViewById<EditText>(R.id.et_phone1).text.length > 0) {
                    findViewById<ImageView>(R.id.iv_clear1).visible()
                } else {
                    findViewById<ImageView>(R.id.iv_clear1).gone()
                }
            }
        }
        findViewById<EditText>(R.id.et_phone2).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<ImageView>(R.id.iv_clear2).visible()
                findViewById<TextView>(R.id.tv_acc_not_same).inVisible()
            } else {
                if (findViewById<EditText>(R.id.et_phone2).text.length > 0) {
                    findViewById<ImageView>(R.id.iv_clear2).visible()
                } else {
                    findViewById<ImageView>(R.id.iv_clear2).gone()
                }
            }
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.mOnConfirmListener = listener
    }
}
