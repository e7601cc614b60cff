/*
 * Bottom popup for entering an address tag. The field starts with the current tag. Either the
 * commit button or any of three preset labels passes a text to the callback and then closes the
 * popup. The close icon only dismisses.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R

class MemberAddressTagDialog(
        context: Context,
        var callback: (String) -> Unit,
        var tag: String?
) : BottomPopupView(context), View.OnClickListener {

    override fun onCreate() {
        super.onCreate()
        initWidget()
    }

    fun initWidget() {
        // A null tag shows an empty field.
        findViewById<EditText>(R.id.et_tag).setText(tag)

        findViewById<Button>(R.id.bt_commit).setOnClickListener {
            callback(findViewById<EditText>(R.id.et_tag).text.toString())
            dismiss()
        }

        // Preset tags: tapping one submits its text directly
        findViewById<TextView>(R.id.tv_1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_3).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        // The preset labels share this handler, and each one submits the text it displays as-is.
        if (v is TextView) {
            callback(v.text.toString())
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_member_address_tag
    }
}
