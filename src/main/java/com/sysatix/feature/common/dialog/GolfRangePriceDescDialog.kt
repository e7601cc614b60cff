/*
 * Shows a popup attached to an anchor view that lists price notes in one TextView, with a close
 * icon that dismisses it.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.sysatix.R
import com.sysatix.utils.ListUtils

class GolfRangePriceDescDialog(context: Context,
                               private val notice: List<String>) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_space_price_description

    override fun onCreate() {
        super.onCreate()
        val tvDes = findViewById<TextView>(R.id.tv_des)
        val ivClose = findViewById<ImageView>(R.id.iv_close)

        val stringBuilder = SpannableStringBuilder()
        // Number the entries only when there is more than one notice
        if (ListUtils.getSize(notice) > 1) {
            // Example: ["A", "B"] becomes "1、A\n2、B\n", with every entry followed by a newline,
            // including the last.
            notice.forEachIndexed { index, s ->
                stringBuilder.append("${index + 1}、$s\n")
            }
        } else {
            // A single notice is used as it is, with no number and no trailing newline.
            stringBuilder.append(notice[0])
        }

        tvDes.text = stringBuilder


        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
