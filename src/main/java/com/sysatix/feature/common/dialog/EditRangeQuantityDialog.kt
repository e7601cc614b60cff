/*
 * Centered XPopup dialog for editing a quantity through an AddSubView. onCreate first wires the
 * buttons, then configures the view with the available limit, the starting quantity, the minimum
 * and the promo settings. Confirm checks the count and, only when it passes, hands it to
 * confirmListener and dismisses; cancel only dismisses.
 */
package com.sysatix.feature.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.R
import com.sysatix.utils.UiTools
import com.sysatix.widget.AddSubView
import kotlinx.android.synthetic.main.layout_add_sub_view.view.et_count

/**
 * Lint's ViewConstructor check is suppressed because this view has only the parameterized
 * constructor.
 */
@SuppressLint("ViewConstructor")
class EditRangeQuantityDialog(
    context: Context,
    private val quantity: Int,
    private val available: Int,
    private val minLimit: Int,
    private val maxPromoQty: Int,
    private val isPromo: Boolean,
    private val mQty: Int,
    private val showMinTips: Boolean,
    private val confirmListener: (Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_cart_quantity
    }

    override fun onCreate() {
        super.onCreate()
        val btnConfirm = findViewById<Button>(R.id.btn_confirm)
        val asvQuantity = findViewById<AddSubView>(R.id.asv_quantity)
        val tvTitle = findViewById<TextView>(R.id.title)
        val btnCancel = findViewById<Button>(R.id.btn_cancel)

        // The checks run in order, and each one corrects the input and returns while the dialog
        // stays open. A limit of 0 resets the count to 0. A count over the limit is clamped, so
        // available 10 and an entry of 12 become 10. A count under minLimit becomes minLimit, but
        // only when showMinTips is set. The user must press confirm again after any correction.
        btnConfirm.setOnClickListener {
            if (asvQuantity.getLimit() == 0) {
                asvQuantity.setQuantity(0)
                return@setOnClickListener
            }
            if (asvQuantity.getCount() > asvQuantity.getLimit()) {
                asvQuantity.setQuantity(asvQuantity.getLimit())
                return@setOnClickListener
            }
            if (showMinTips && asvQuantity.getCount() < minLimit) {
                UiTools.showToast("$minLimit" + "打位起订,请您重新输入数量")
                try {
                    // Writes minLimit straight into the inner edit field; any failure is ignored
                    // because the toast has already been shown.
                    asvQuantity.et_count.setText(minLimit.toString())
                } catch (e: Throwable) {
                    // ignore
                }
                return@setOnClickListener
            }

            confirmListener.invoke(asvQuantity.getCount())
            dismiss()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }

        asvQuantity.setCountEditable(true)
        asvQuantity.setLimit(available)
        asvQuantity.setQuantity(quantity)
        // The minimum, promo cap and selected promo quantity are passed on, so AddSubView can run
        // its own checks and toasts while the user edits.
        asvQuantity.minLimit = minLimit
        asvQuantity.setShowDiscountTips(isPromo)
        asvQuantity.maxPromoQty = maxPromoQty
        asvQuantity.selectedPromoQty = mQty
        asvQuantity.setMaxToastMsg("打位数量上限,请您重新输入数量")
        asvQuantity.setMinToastMsg("$minLimit" + "打位起订,请您重新输入数量")
        tvTitle.text = "修改打位数量"
    }
}
