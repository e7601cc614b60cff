/*
 * Centered popup asking the user to turn on location, with the location label shown in bold in the
 * message. The close icon only dismisses. The settings button runs settingListener once the
 * dismissal has finished.
 */
package com.sysatix.feature.common.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.databinding.DialogOpenLocationTipsBinding
import com.sysatix.utils.SpanUtils

class OpenLocationTipsDialog(
    context: Context,
    private val settingListener: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // This binds the popup layout that is already inflated rather than inflating a new one.
        val view = DialogOpenLocationTipsBinding.bind(popupImplView)
        view.ivClose.setOnClickListener { smartDismiss() }
        view.tvTips.text = SpanUtils()
            .append("精确位置能获得更好服务，为“示例应用”开启")
            .append("“定位”")
            .setBold()
            .create()
        view.tvSetting.setOnClickListener { dismissWith { settingListener.invoke() } }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_open_location_tips

}
