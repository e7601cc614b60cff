/*
 * A bottom-sheet popup of article options, built from dialog_information_more. Its layout is bound
 * in onCreate, and each option button first dismisses the sheet and then reports the choice to the
 * host through CallBack. Cancel only dismisses the sheet. Every click handler is wrapped by
 * DotOnclickListener.
 */
package com.sysatix.feature.information.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.databinding.DialogInformationMoreBinding

class InformationDetailMoreDialog(context: Context, private val callback: CallBack) : BottomPopupView(context) {

    private lateinit var binding: DialogInformationMoreBinding

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so it can be used only after onCreate. The !! throws if the
        // inflated view is not a data-binding layout.
        binding = DataBindingUtil.bind<DialogInformationMoreBinding>(popupImplView)!!

        binding.run {
            btnCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })


            tvAdjustFont.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Dismissing before calling back means the host reacts while the sheet is already
                // closing.
                dismiss()
                callback.onAdjustFontSize()
            })
            tvShareMinapp.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                dismiss()
                callback.onShareMiniProgram()
            })
            tvShareToSession.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                dismiss()
                callback.onShareSession()
            })
            tvWeixinCircle.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                dismiss()
                callback.onShareCircle()
            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_information_more
    }

    /**
     * The host implements these. Each tap calls exactly one method.
     */
    interface CallBack {

        // 调整字体
        fun onAdjustFontSize()

        // 分享到微信小程序
        fun onShareMiniProgram()

        // 分享到朋友圈
        fun onShareCircle()

        // 分享到微信聊天
        fun onShareSession()

    }
}
