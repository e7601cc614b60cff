/*
 * Shows a tip dialog pinned to the bottom of the screen at full width and wrapping its content in
 * height. It closes from either of its two close controls or from a tap outside.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.widget.roundview.RoundButton

class RoomTipDialog(context: Context) : Dialog(context, R.style.TM_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_room_cnt_tip)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<RoundButton>(R.id.rbtn_close).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            this.dismiss()
        })
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            this.dismiss()
        })
    }

}
