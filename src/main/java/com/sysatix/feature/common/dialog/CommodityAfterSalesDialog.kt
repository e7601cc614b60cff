/*
 * Shows the goods of a refund in a bottom sheet, where the user can tick some or all of them and
 * then pass them on through INextCallback. initWidget wires pull-to-refresh, load-more, item taps,
 * the select-all toggle and the Next button, and then requests the first page. All of these share
 * three pieces of state: dataList holds the rows, offset is where the next page starts, and
 * isOnClickAll tracks the select-all toggle and its icon. Each successful response from
 * getGoodsList advances offset. A response for offset 0 also clears the rows and resets the toggle
 * before the new rows are appended.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.CommodityAfterSalesBean
import com.sysatix.entity.resbody.MallRefundDetailResBody
import com.sysatix.feature.common.adapter.CommodityAfterSalesAdapter
import com.sysatix.widget.roundview.RoundTextView

/**
 * bean supplies the refund_no and refund_address_id for every page request and the goods for the
 * lead entry built on Next; sendBack is passed through to the callback unchanged.
 */
class CommodityAfterSalesDialog(context: Context, private val bean: MallRefundDetailResBody, private val sendBack: Int, private val callBack: INextCallback) : BaseBottomSheetDialog(context) {
    var adapter: CommodityAfterSalesAdapter? = null
    val dataList = ArrayList<CommodityAfterSalesBean.GoodsAfterSales>()
    /**
     * Page size: the first three requests start at 0, 20 and 40.
     */
    val rowsCount = 20
    var offset = 0
    /**
     * True only while the select-all icon shows the highlighted state; deselecting a row,
     * reloading from offset 0 or appending rows sets it back to false.
     */
    var isOnClickAll = false
    override fun getLayoutId(): Int = R.layout.dialog_commodity_after_sales

    override fun initWidget() {
        super.initWidget()
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.iv_sales_close).setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        // Refresh sets offset to 0 so the success handler clears the list, while load-more reuses
        // offset, which the previous success has already advanced.
        findViewById<SmartRefreshLayout>(R.id.goods_sales_refresh).setEnableRefresh(true).setEnableLoadMore(true).setOnRefreshListener {
            offset = 0
            getGoodsList(offset)
        }.setOnLoadMoreListener {
            getGoodsList(offset)
        }
        adapter = CommodityAfterSalesAdapter(true)
        findViewById<RecyclerView>(R.id.rv_sales_goods).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_sales_goods).adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = this@CommodityAfterSalesDialog.adapter?.getItem(position)
            item?.run {
                // Deselecting a row also switches select-all off and greys its icon; selecting a
                // row leaves the toggle alone until the scan below.
                if (isSelectedGoods) {
                    isOnClickAll = false
                    isSelectedGoods = false
                    setSelectedAllGoodsStatusByNo()
                }else{
                    isSelectedGoods = true
                }
            }
            this@CommodityAfterSalesDialog.adapter?.notifyItemChanged(position)
            // A full scan decides select-all: with three rows, two already ticked, tapping the
            // third leaves no unticked row, so the icon turns highlighted and isOnClickAll becomes
            // true.
            var isSelectedAll  = true
            dataList.forEachIndexed { index, goodsAfterSales ->
                if(!goodsAfterSales.isSelectedGoods){
                    isSelectedAll  = false
                }
            }
            if (isSelectedAll){
                isOnClickAll = true
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_selected_light)
                findViewById<RoundTextView>(R.id.tv_selectAll).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
        findViewById<RoundTextView>(R.id.tv_selectAll).setOnClickListener(DotOnclickListener.getDotOnclickListener {

            // Every row takes the opposite of the current toggle: when it is off all rows become
            // ticked with a highlighted icon, when it is on all are cleared with a grey icon, and
            // then the flag flips.
            dataList.forEachIndexed { index, goodsAfterSales ->
                goodsAfterSales.isSelectedGoods = !isOnClickAll
            }
            if (!isOnClickAll) {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_selected_light)
                findViewById<RoundTextView>(R.id.tv_selectAll).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }else{
                setSelectedAllGoodsStatusByNo()
            }
            isOnClickAll = !isOnClickAll
            adapter?.notifyDataSetChanged()
        })

        findViewById<RoundTextView>(R.id.tv_next).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dataList.run {
                // An empty list still sends bean's own goods and closes the dialog.
                run {
                    val selectedDataList = ArrayList<CommodityAfterSalesBean.GoodsAfterSales>()
                    // A lead entry is built from bean's own refund, price, quantity and goods
                    // fields and marked as selected.
                    val goodsAfterSales = CommodityAfterSalesBean.GoodsAfterSales()
                    goodsAfterSales.refund_no = bean.refund_no
                    goodsAfterSales.isSelectedGoods = true
                    goodsAfterSales.price = bean.price
                    goodsAfterSales.quantity = bean.quantity
                    val goods = CommodityAfterSalesBean.Goods()
                    goods.goods_id = bean.goods_id.toInt()
                    goods.goods_name = bean.goods_name
                    goods.goods_pic = bean.goods_pic
                    goods.price = bean.price
                    goods.pay_cost = bean.pay_cost
                    goods.sku_spec = bean.sku_spec
                    goods.sku_id = bean.sku_id.toInt()
                    goodsAfterSales.goods = goods

                    // The lead entry is always at index 0, and the ticked rows follow in list
                    // order.
                    selectedDataList.add(goodsAfterSales)
                    this.forEach {
                        if(it.isSelectedGoods){
                            selectedDataList.add(it)
                        }
                    }
                    callBack.onCallBackData(bean, selectedDataList, sendBack)
                    dismiss()
                }
            }

        })
        getGoodsList(offset)
    }

    fun setSelectedAllGoodsStatusByNo() {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_selected_gray)
        findViewById<RoundTextView>(R.id.tv_selectAll).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    private fun getGoodsList(offsets: Int) {
        // offsets is the start row for this page; 0 marks a fresh load.
        val request = GolfApplication.apiService.goodsAfterSalesList(offsets, rowsCount, bean.refund_no, bean.refund_address_id)
        this.sendHttpRequest(request, object : AbstractRequestCallback<CommodityAfterSalesBean>() {
            override fun onSuccess(res: CommodityAfterSalesBean?, msg: String?) {
                super.onSuccess(res, msg)
                if (offsets == 0) {
                    findViewById<SmartRefreshLayout>(R.id.goods_sales_refresh).finishRefresh(true)
                    // Load-more is re-enabled here because an earlier last page may have switched
                    // it off.
                    findViewById<SmartRefreshLayout>(R.id.goods_sales_refresh).setEnableLoadMore(true)
                    dataList.clear()
                    adapter?.notifyDataSetChanged()
                    isOnClickAll = false
                    setSelectedAllGoodsStatusByNo()
                }
                findViewById<SmartRefreshLayout>(R.id.goods_sales_refresh).finishLoadMore(true)
                // offset grows by the full page size whatever the response holds, so a reply of 7
                // rows at offset 20 still moves it to 40.
                offset += rowsCount
                // A moreData of "F" marks the last page and disables further load-more.
                if (res?.moreData == "F") {
                    findViewById<SmartRefreshLayout>(R.id.goods_sales_refresh).setEnableLoadMore(false)
                }
                res?.listData!!.run {
                    if (this.isNotEmpty()) {
                        isOnClickAll = false
                        setSelectedAllGoodsStatusByNo()
                        dataList.addAll(this)
                        // Only the first page hands dataList to the adapter; later pages append to
                        // dataList and just notify.
                        if (offsets == 0) {
                            adapter?.setNewData(dataList)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * The receiver gets the original bean, the ticked goods with the bean-built entry first, and
     * the sendBack value given to the constructor.
     */
    interface INextCallback {
        fun onCallBackData(bean: MallRefundDetailResBody, selectedDataList: ArrayList<CommodityAfterSalesBean.GoodsAfterSales>, sendBack: Int)
    }
}
