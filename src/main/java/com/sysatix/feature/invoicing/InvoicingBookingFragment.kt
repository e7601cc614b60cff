/*
 * Shows a refreshable list of orders that can be invoiced, lets the user select orders one by one
 * or all at once, and keeps a count and ¥ total of the selection up to date. initData wires the
 * adapter and the refresh, select-all and next buttons, then requests the list. The response
 * callback rebuilds dataList, and the adapter, the totals and every button read that list. The
 * orderId argument, read in onCreate, puts the matching order first and preselects it. Choosing
 * next opens InvoicingDialog and, once confirmed, InvoicingApplyActivity with the selected orders.
 */
package com.sysatix.feature.invoicing

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseFragment
import com.sysatix.core.extension.toast
import com.sysatix.databinding.FragmentInvoicingBinding
import com.sysatix.entity.InvoicingBean
import com.sysatix.entity.InvoicingList
import com.sysatix.feature.common.dialog.InvoicingDialog
import com.sysatix.feature.invoicing.adapter.InvoicingAdapter
import com.sysatix.widget.EmptyLayout
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

class InvoicingBookingFragment : BaseFragment<FragmentInvoicingBinding>() {

    private var mParam1: Boolean = false

    lateinit var mAdapter: InvoicingAdapter
    /**
     * Rows backing the adapter, in display order; each bean's isSelectedOrder flag is the
     * selection state that the totals, the select-all icon and the next button read.
     */
    val dataList = arrayListOf<InvoicingBean>()
    /**
     * The shown code only ever sets this to 0, so each load takes the first-page path in the
     * response callback.
     */
    private var offset = 0
    /**
     * True while every row is selected; it decides which way the next select-all click toggles the
     * rows.
     */
    var isOnClickAll = false
    /**
     * Order number to put first and preselect when the list arrives.
     */
    var orderId: String = ""
    override fun getLayoutId() = R.layout.fragment_invoicing

    companion object {
        /**
         * Cached by the no-argument newInstance and updated by set; the two-argument newInstance
         * builds a separate fragment that is not cached here.
         */
        private var instance: InvoicingBookingFragment? = null
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM_ORDER_ID = "ARG_PARAM_ORDER_ID"

        fun newInstance(param1: Boolean, orderId: String): InvoicingBookingFragment {
            return InvoicingBookingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, param1)
                    putString(Companion.ARG_PARAM_ORDER_ID, orderId)
                }
            }
        }

        /**
         * Replaces the arguments of the cached instance, if one exists; they are read only when
         * that fragment's onCreate runs.
         */
        fun set(param1: Boolean, orderId: String) {
            val args = Bundle().apply {
                putBoolean(ARG_PARAM1, param1)
                putString(Companion.ARG_PARAM_ORDER_ID, orderId)
            }
            instance?.let {
                it.arguments = args
            }
        }

        @JvmStatic
        fun newInstance(): InvoicingBookingFragment {
            // Created on the first call, and the same object is returned on each later call.
            if (instance == null) {
                instance = InvoicingBookingFragment()
            }
            return instance!!
        }
    }

    override fun createBinding(rootView: View?) = rootView?.let { FragmentInvoicingBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, mParam1 stays false and orderId stays empty.
        arguments?.let {
            mParam1 = it.getBoolean(ARG_PARAM1, false)
            orderId = it.getString(ARG_PARAM_ORDER_ID, "")
        }
        Log.d("invoicing Booking", "====onCreate orderId:$orderId")
    }

    /**
     * The lifecycle overrides from here down to onViewCreated only call super and log.
     */
    override fun onStart() {
        super.onStart()
        Log.d("invoicing Booking", "====onStart")
    }

    override fun onResume() {
        super.onResume()
        Log.d("invoicing Booking", "====onResume")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("invoicing Booking", "====onAttach")
    }


    override fun onPause() {
        super.onPause()
        Log.d("invoicing Booking", "====onPause")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("invoicing Booking", "====onHiddenChanged $hidden")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("invoicing Booking", "====onViewCreated")
    }

    override fun initData() {
        super.initData()
        mAdapter = InvoicingAdapter()
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        linearLayoutManager.isAutoMeasureEnabled = true
        binding.lvList.layoutManager = linearLayoutManager
        binding.lvList.adapter = mAdapter
        // Toggles the tapped row's selection, then re-derives the select-all state and the totals
        // from dataList.
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            bean?.apply {
                // Deselecting any row means the list can no longer be fully selected, so the flag
                // is cleared and the icon grayed.
                if (bean!!.isSelectedOrder) {
                    isOnClickAll = false
                    bean!!.isSelectedOrder = false;
                    setSelectedAllGoodsStatusByNo();
                } else {
                    bean!!.isSelectedOrder = true;
                }
            }
            mAdapter.notifyItemChanged(position);
            // Only when no row is unselected is the icon lit and the flag set; otherwise both keep
            // their current state.
            var isClickAll = true;
            for (index in dataList.indices) {
                if (!dataList[index].isSelectedOrder) {
                    isClickAll = false;
                }
            }
            if (isClickAll) {
                isOnClickAll = true;
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_light);
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            calculateSelectedOrder(dataList)
        }
        // Pull to refresh restarts from offset 0; load more stays disabled.
        binding.listRefresh.setEnableRefresh(true).setEnableLoadMore(false).setOnRefreshListener {
            offset = 0
            getInitInvoicingHistoryList(offset)
        }
        binding.listRefresh.setEnableLoadMore(false)
        getInitInvoicingHistoryList(offset)
        // Sets every row to the opposite of isOnClickAll: with the flag false, all rows become
        // selected and the icon is lit; with it true, all are cleared and the icon grayed.
        binding.tvSelectAll.setOnClickListener{
            for (index in dataList.indices) {
                dataList[index].isSelectedOrder = !isOnClickAll
            }
            if (!isOnClickAll) {
                val drawable = ContextCompat.getDrawable(
                    mContext, com.sysatix.R.mipmap.ic_selected_light
                )
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    drawable, null, null, null
                )
            } else {
                setSelectedAllGoodsStatusByNo()
            }
            calculateSelectedOrder(dataList)
            // The flag flips only after the rows and totals are updated, since the branches above
            // read its old value.
            isOnClickAll = !isOnClickAll
            mAdapter.notifyDataSetChanged()
        }
        // Collects the selected beans in list order and sums their amounts as BigDecimal.
        binding.tvNextInvoicing.setOnClickListener{
            var amount = BigDecimal.ZERO
            var OrderSelectedSize = 0
            var ListInvoicingBean = ArrayList<InvoicingBean>()
            var DialogListInvoicingBean = ArrayList<InvoicingBean>()
            for (bean in dataList) {
                if (bean.isSelectedOrder) {
                    OrderSelectedSize++
                    amount = amount.add(BigDecimal(bean.amount))
                    ListInvoicingBean.add(bean)
                }
            }
            // With nothing selected, only a toast is shown and no dialog opens.
            if (ListInvoicingBean.isEmpty()) {
                "请选择订单".toast()
            } else {
                // On confirm, the activity receives the list the dialog hands back, together with
                // the amount summed here before the dialog opened.
                InvoicingDialog(mContext, ListInvoicingBean, OrderSelectedSize, amount.toString(), object : InvoicingDialog.IConfirmCallback {
                    override fun onConfirm(selectedList: ArrayList<InvoicingBean>) {
                        DialogListInvoicingBean = selectedList
                        InvoicingApplyActivity.startActivity(mContext, DialogListInvoicingBean, amount.toString(),0)
                    }
                }).show(childFragmentManager)
            }
        }
    }

    /**
     * Empties the rows and hides both the list and the empty layout so neither shows old content
     * until the response arrives.
     */
    fun loadInvoiceData(isLoadCompletedData: Boolean) {
        offset = 0
        dataList.clear()
        binding.epLayout.visibility = View.GONE
        binding.lvList.visibility = View.GONE
        getInitInvoicingHistoryList(offset)
    }

    /**
     * Only changes the icon; callers set isOnClickAll themselves.
     */
    private fun setSelectedAllGoodsStatusByNo() {
        val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_gray)
        binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Counts the selected beans and sums their amounts, then writes the ¥ total and the order
     * count into the bottom bar.
     */
    fun calculateSelectedOrder(dataList: ArrayList<InvoicingBean>) {
        var amount = BigDecimal.ZERO
        var OrderSelectedSize = 0
        for (bean in dataList) {
            if (bean.isSelectedOrder) {
                OrderSelectedSize++
                amount = amount.add(BigDecimal(bean.amount))
            }
        }
        // toString keeps the BigDecimal's scale: a total of 12.5 shows as ¥12.5, while a whole 12
        // reaches the else branch and shows as ¥12.00.
        if (amount.toString().contains(".")) {
            binding.amount.text = "¥$amount"
        } else {
            binding.amount.text = "¥$amount.00"
        }
        binding.tvNumber.text = "共 $OrderSelectedSize 笔订单"
    }

    /**
     * Requests spaceOrderList; offsets is used only to choose how the response is shown.
     */
    private fun getInitInvoicingHistoryList(offsets: Int) {
        sendHttpRequest(getApi().spaceOrderList, object : AbstractRequestCallback<InvoicingList?>(){
            override fun onSuccess(res: InvoicingList?, msg: String?) {
                super.onSuccess(res, msg)
                Log.d("InvoicingList:", res.toString())
                // On the first page, an empty result shows the no-invoice empty state and hides
                // the list and the bottom bar.
                if(offsets == 0){
                    if (res?.listData.isNullOrEmpty()) {
                        binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                        binding.epLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result_tips), R.mipmap.ic_no_invoice_header);
                        binding.epLayout.visibility = View.VISIBLE
                        binding.lvList.visibility = View.GONE
                        binding.clBottom.visibility = View.GONE
                    }else{
                        binding.epLayout.visibility = View.GONE
                        binding.lvList.visibility = View.VISIBLE
                        binding.clBottom.visibility = View.VISIBLE
                    }
                }else{
                    binding.epLayout.visibility = View.GONE
                    binding.lvList.visibility = View.VISIBLE
                    binding.clBottom.visibility = View.VISIBLE
                }
                // A first page starts with select-all off; the rebuild below may turn it back on.
                if(offsets == 0){
                    isOnClickAll = false
                    setSelectedAllGoodsStatusByNo()
                }
                binding.listRefresh.finishRefresh(true)
                // dataList is emptied on every success, before the response is checked.
                dataList.clear()
                binding.listRefresh.finishLoadMore(true)
                if (!res?.listData.isNullOrEmpty()) {
                    // The order matching orderId goes first and is preselected
                    for (index in res?.listData!!.indices) {
                        if (res?.listData!![index].order_no == orderId){
                            res?.listData!![index].isSelectedOrder = true;
                            res?.listData!![index].titleType = 3
                            dataList.add(res?.listData!![index])
                        }
                    }
                    // The second pass appends every other bean, deselected and in response order:
                    // for listData A, B, C and orderId B, dataList becomes B, A, C with only B
                    // selected.
                    for (index in res?.listData!!.indices) {
                        if (res?.listData!![index].order_no == orderId){
                        }else{
                            res?.listData!![index].isSelectedOrder = false;
                            res?.listData!![index].titleType = 3
                            dataList.add(res?.listData!![index])
                        }
                    }
                    if (dataList.isNotEmpty()){
                        // A single row that is the preselected order means the whole list is
                        // selected, so select-all is switched on and its icon lit.
                        if (dataList.size == 1 && orderId.length > 0){
                            if (dataList[0].isSelectedOrder){
                                isOnClickAll = true
                                val drawable = ContextCompat.getDrawable(
                                    mContext, R.mipmap.ic_selected_light)
                                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                                    drawable, null, null, null)
                            }
                        }
                    }
                    // Totals are recalculated before the adapter receives the rebuilt list.
                    calculateSelectedOrder(dataList)
                    mAdapter.setNewData(dataList)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                // On failure the bottom bar keeps its previous visibility, and the refresh spinner
                // is finished as failed.
                binding.listRefresh.finishRefresh(false)
                // The failure state replaces the list on screen, while dataList keeps its rows.
                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
            }
        })
    }
}
