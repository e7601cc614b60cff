/*
 * Bottom sheet that shows a voucher notice from its layout. Its only control is the close icon,
 * which dismisses the sheet.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import com.sysatix.R

class VoucherNoticeDialog(context: Context) : BaseBottomSheetDialog(context) {

    override fun initWidget() {
        super.initWidget()
        val mView = findViewById<ImageView>(R.id.iv_close)
        mView.setOnClickListener { this.dismiss() }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voucher_notice
    }
}
