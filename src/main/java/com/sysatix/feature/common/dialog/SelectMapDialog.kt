/*
 * Offers a choice between two map options in a dialog fragment and reports the tap through
 * OpenNavListener. Each option calls its listener method and then dismisses with state loss
 * allowed; with no listener set, a tap just closes the dialog. Tapping outside also closes it.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.sysatix.R

import kotlin.jvm.JvmStatic

/**
 * className: SelectMapDialog
 * @description: 选择地图
 */
class SelectMapDialog : BaseDialogFragment() {

    private var mListener: OpenNavListener? = null

    companion object {
        @JvmStatic
        val instance: SelectMapDialog
            get() = SelectMapDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(),R.style.share_dialog_style)
        val view = View.inflate(activity, R.layout.map_dialog, null)
        view.findViewById<TextView>(R.id.tv_baidu_map).setOnClickListener {
            mListener?.onOpenBaiDu()
            dismissAllowingStateLoss()
        }
        view.findViewById<TextView>(R.id.tv_gaode_map).setOnClickListener {
            mListener?.onOpenGaoDe()
            dismissAllowingStateLoss()
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    interface OpenNavListener {
        fun onOpenBaiDu()
        fun onOpenGaoDe()
    }

    fun setSelectedListener(listener: OpenNavListener?){
        mListener = listener
    }


}
