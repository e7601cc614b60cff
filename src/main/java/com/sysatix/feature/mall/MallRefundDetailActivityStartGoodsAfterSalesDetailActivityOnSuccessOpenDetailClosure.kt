/*
 * Continues the after-sales flow from the goods selection dialog into
 * GoodsAfterSalesDetailActivity. It carries the refund detail body, the chosen goods and the
 * send-back flag as intent extras.
 */
package com.sysatix.feature.mall

import android.content.Intent
import com.sysatix.entity.CommodityAfterSalesBean
import com.sysatix.entity.resbody.MallRefundDetailResBody
import com.sysatix.feature.common.dialog.CommodityAfterSalesDialog
import java.util.ArrayList

/**
 * Holds the refund detail response, so the next screen gets the body that opened the dialog.
 */
class MallRefundDetailActivityStartGoodsAfterSalesDetailActivityOnSuccessOpenDetailClosure(
    private val activity: MallRefundDetailActivity,
    private val resBody: MallRefundDetailResBody
) : CommodityAfterSalesDialog.INextCallback {

    /**
     * The resBody captured at construction is sent as "goodsBody"; the bean argument is not used.
     * Selected goods and the send-back flag travel with it. The result returns through the
     * activity's requestDataLauncher, not through startActivity.
     */
    override fun onCallBackData(
        bean: MallRefundDetailResBody,
        selectedDataList: ArrayList<CommodityAfterSalesBean.GoodsAfterSales>,
        sendBack: Int
    ) {
        val intent = Intent(activity, GoodsAfterSalesDetailActivity::class.java).apply {
            // The next screen can find these values only under these exact keys, so renaming one
            // here means renaming it where it is read.
            putExtra("goodsBody", resBody)
            putExtra("goodsList", selectedDataList)
            putExtra("send_back", sendBack)
        }
        activity.requestDataLauncher.launch(intent)
    }
}
