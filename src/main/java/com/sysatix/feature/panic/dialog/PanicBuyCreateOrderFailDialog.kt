/*
 * Shows a centered popup saying an order could not be created, with the message passed in as tips.
 * onCreate binds the inflated layout, shows that message and wires two buttons: one only closes
 * the popup, the other closes it and then switches to the order view.
 */
package com.sysatix.feature.panic.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.databinding.DialogPanicBuyCreateOrderFailBinding
import com.sysatix.feature.MainActivity

/**
 * 创建订单失败
 */
class PanicBuyCreateOrderFailDialog(context: Context, private val tips: String) : CenterPopupView(context) {

    private lateinit var mBinding: DialogPanicBuyCreateOrderFailBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_panic_buy_create_order_fail
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogPanicBuyCreateOrderFailBinding.bind(popupImplView)
        mBinding.run {
            tvTips.text = tips
            tvCheckOrder.setOnClickListener {
                // The event post and MainActivity launch run in dismissWith's callback, so they
                // happen only after the popup has finished closing.
                dismissWith {
                    LiveEventBusEvent.postEvent("event_order_switch_tab", "09")
                    MainActivity.startActivity(context, 3)
                }
            }
            tvConfirm.setOnClickListener {
                dismiss()
            }
        }


    }
}
