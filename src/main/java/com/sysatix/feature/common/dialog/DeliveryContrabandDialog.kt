/*
 * Full-screen dialog fragment that shows the dialog_delivery_contraband layout in the
 * share_dialog_style theme. Its only wired control is the iv_bag_contraband view, which closes the
 * dialog. Create it with getInstance.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R

class DeliveryContrabandDialog : BaseDialogFragment() {

    companion object {
        fun getInstance(): DeliveryContrabandDialog {
            return DeliveryContrabandDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mContext, R.style.share_dialog_style)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delivery_contraband, null, false)
        view.findViewById<View>(R.id.iv_bag_contraband)
                .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    // Dismissing while allowing state loss avoids an exception if the tap arrives
                    // after the host saved its state.
                    dismissAllowingStateLoss()
                })
        dialog.setContentView(view)
        dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) //设置宽高
        dialog.show()
        return dialog
    }


}
