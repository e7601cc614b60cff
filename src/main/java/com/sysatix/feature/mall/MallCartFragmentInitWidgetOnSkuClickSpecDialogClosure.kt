/*
 * Shows a spec picker for one cart line once the SKU request succeeds, and saves the user's choice
 * back to the cart. The response's skus and spec_labels, plus the line's current sku, pic and
 * quantity, fill a GoodsSpecBundle for a GoodsSpecDialog. The dialog is stored in the shared
 * AtomicReference before it is shown, so the pick callback can dismiss it later. A pick either
 * merges into another line of the same item that already holds that sku, or switches this line to
 * the new sku. The cart is reloaded after either path.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.GoodsSpecBundle
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.entity.resbody.MallGoodsSkuBean
import com.sysatix.entity.resbody.MallGoodsSkuResBody
import com.sysatix.entity.resbody.SkusBean
import com.sysatix.feature.common.dialog.GoodsSpecDialog
import java.util.concurrent.atomic.AtomicReference

class MallCartFragmentInitWidgetOnSkuClickSpecDialogClosure(private val fragment: MallCartFragment, private val skus: SkusBean, private val dialog: AtomicReference<GoodsSpecDialog?>, private val item: AvailableBean) : AbstractRequestCallback<MallGoodsSkuResBody>(fragment) {

        override fun onSuccess(res: MallGoodsSkuResBody?, msg: String?) {
            super.onSuccess(res, msg)
            // A null response shows no dialog.
            res?.let {
                // An invalid sku starts the dialog with an empty sku id and quantity 1; a null or
                // empty goods_pic becomes "".
                val bundle = GoodsSpecBundle(
                    skus.pic,
                    skus.pic,
                    if (skus.isInvalidSku()) "" else skus.sku_id,
                    if (skus.isInvalidSku()) 1 else skus.quantity,
                    res.skus,
                    res.spec_labels,
                    if (skus.goods_pic.isNullOrEmpty()) "" else skus.goods_pic
                )
                // The reference is filled here, before show and before any pick, which the !!
                // reads below depend on.
                dialog.set(GoodsSpecDialog(
                    fragment.requireActivity(),
                    bundle,
                    object : GoodsSpecDialog.ISpecCallback {
                        override fun callback(sku: MallGoodsSkuBean, quality: Int) {
                            // 购物车中已有相同规格时合并数量并删除当前项
                            val cartSku =
                                item.skus.lastOrNull { it.sku_id == sku.id && it.id != skus.id }
                            if (cartSku != null) {
                                // The merged quantity is capped by stock. For example, picking 3
                                // onto a line holding 4 with available_stock 5 sends "5".
                                fragment.mallCartUpdate(
                                    cartSku.id,
                                    null,
                                    minOf(quality + cartSku.quantity, cartSku.available_stock).toString()) {
                                    dialog.get()!!.dismiss()
                                    // Only once the merge has been saved is this line deleted.
                                    fragment.mallCartDelete(skus.id)
                                    fragment.getMallCartIndex()
                                }

                            } else {
                                // This updates the same line id with the new sku id and the picked
                                // quantity.
                                fragment.mallCartUpdate(
                                    skus.id,
                                    sku.id,
                                    quality.toString()) {
                                    dialog.get()!!.dismiss()
                                    fragment.getMallCartIndex()
                                }
                            }
                        }
                    },
                    null))
                dialog.get()!!.show(res.skus, 1)
            }
        }

}
