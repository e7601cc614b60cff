/*
 * Shows a pull-to-refresh list of tour orders fetched from the server and lets the user select
 * orders one at a time or all at once, with a running count and total amount of the selection.
 * getInitInvoicingHistoryList refills dataList, which the adapter shows and which the click
 * handlers and calculateSelectedOrder all read. isOnClickAll records whether the select-all icon
 * is lit. An orderId from the arguments moves matching orders to the top and preselects them. The
 * next button totals the selected orders and opens InvoicingDialog, and confirming that dialog
 * starts InvoicingApplyActivity.
 */
package com.sysatix.feature.invoicing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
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

class InvoicingTourFragment : BaseFragment<FragmentInvoicingBinding>() {
    private var mAdapter: InvoicingAdapter? = null
    /**
     * Shared by the adapter and every handler. It is cleared on each successful load and refilled
     * in display order.
     */
    val dataList = java.util.ArrayList<InvoicingBean>()
    /**
     * True while the select-all icon is lit. Tapping select-all sets every item to the opposite of
     * this value and then inverts it.
     */
    private var isOnClickAll = false
    private var mParam1 = false
    /**
     * Reset to 0 by pull-to-refresh and loadInvoiceData. A value of 0 is the only case where the
     * empty state can show and select-all is reset.
     */
    private var offset = 0

    /**
     * Stays empty when no argument was supplied, so no order is preselected.
     */
    private var orderId = ""

    override fun createBinding(rootView: View?): FragmentInvoicingBinding? {
        return rootView?.let { FragmentInvoicingBinding.bind(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Arguments are read only here, so a later set() on an already created fragment
            // changes nothing until onCreate runs again.
            mParam1 = arguments!!.getBoolean(ARG_PARAM1, false)
            orderId = arguments!!.getString(ARG_PARAM_ORDER_ID, "")
        }

        Log.d("invoicing Booking", "====onCreate orderId:${orderId}")
    }

    override fun onStart() {
        super.onStart()
        Log.d("invoicing Tour", "====onStart")
    }

    override fun onResume() {
        super.onResume()
        Log.d("invoicing Tour", "====onResume")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("invoicing Tour", "====onAttach")
    }

    override fun onPause() {
        super.onPause()
        Log.d("invoicing Tour", "====onPause")
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("invoicing Tour", "====onHiddenChanged $hidden")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("invoicing Tour", "====onViewCreated")
    }


    override fun getLayoutId(): Int = R.layout.fragment_invoicing

    override fun initData() {
        super.initData()

        mAdapter = InvoicingAdapter()
        val manager = LinearLayoutManager(mContext)
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        binding.lvList.layoutManager = manager
        binding.lvList.adapter = mAdapter

        /**
         * 列表Item点击：切换订单选中状态
         */
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter?.getItem(position)
            // Deselecting clears the flag and greys the icon at once. Selecting leaves the icon
            // alone until the scan below finds every item selected.
            if (data != null) {
                if (data.isSelectedOrder) {
                    isOnClickAll = false
                    data.isSelectedOrder = false
                    setSelectedAllGoodsStatusByNo()
                } else {
                    data.isSelectedOrder = true
                }
            }

            mAdapter?.notifyItemChanged(position)
            // For example, with three items where two are already selected, selecting the third
            // keeps this true and lights the icon.
            var selectAllGoods = true
            dataList.forEach {
                if (!it.isSelectedOrder) {
                    selectAllGoods = false
                }
            }
            if (selectAllGoods) {
                isOnClickAll = true
                val drawable: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_light)
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            calculateSelectedOrder(dataList)
        }

        // Load-more is disabled, so only the offset-0 request is ever made.
        binding.listRefresh.setEnableRefresh(true).setEnableLoadMore(false).setOnRefreshListener {
            offset = 0
            getInitInvoicingHistoryList(0)
        }

        binding.listRefresh.setEnableLoadMore(false)

        getInitInvoicingHistoryList(offset)

        binding.tvSelectAll.setOnClickListener {
            // When isOnClickAll is false, every item becomes selected and the icon lights up. When
            // it is true, every item is cleared and the icon turns grey.
            dataList.forEach {
                it.isSelectedOrder = !isOnClickAll
            }

            if (!isOnClickAll) {
                val drawable: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_light)
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                setSelectedAllGoodsStatusByNo()
            }

            calculateSelectedOrder(dataList)

            // The flip happens after the branch above, because that branch must read the old
            // value.
            isOnClickAll = !isOnClickAll
            mAdapter?.notifyDataSetChanged()
        }

        binding.tvNextInvoicing.setOnClickListener {
            var amount: BigDecimal = BigDecimal.ZERO
            var selectNumber = 0
            var selectedList = ArrayList<InvoicingBean>()
            // Totals are recomputed here from the items rather than read from the on-screen
            // labels.
            dataList.forEach { bean ->
                if (bean.isSelectedOrder) {
                    selectedList.add(bean)
                    selectNumber += 1
                    amount = amount.add(BigDecimal(bean.amount))
                }
            }

            // With nothing selected, a toast is shown and no dialog opens.
            if (selectedList.size == 0) {
                "请选择订单".toast();
                return@setOnClickListener
            }

            val dialog = InvoicingDialog(mContext, selectedList, selectNumber, amount.toString(), object : InvoicingDialog.IConfirmCallback {
                override fun onConfirm(selectedList: java.util.ArrayList<InvoicingBean>) {
                    // The amount is the total captured when the button was tapped. It is not
                    // recomputed from the list the dialog passes back.
                    InvoicingApplyActivity.startActivity(mContext, selectedList, amount.toString(), 2)
                }
            })

            dialog.show(childFragmentManager)
        }
    }

    /**
     * Hides both the list and the empty state before reloading, so neither shows until the
     * response arrives.
     */
    fun loadInvoiceData(isLoadCompletedData: Boolean) {
        offset = 0
        dataList.clear()
        binding.epLayout.visibility = View.GONE
        binding.lvList.visibility = View.GONE
        getInitInvoicingHistoryList(offset)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setSelectedAllGoodsStatusByNo() {
        val drawable: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_gray)
        binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun calculateSelectedOrder(dataList: ArrayList<InvoicingBean>) {
        var amount: BigDecimal = BigDecimal.ZERO
        var selectNumber = 0
        for (bean: InvoicingBean in dataList) {
            if (bean.isSelectedOrder) {
                selectNumber += 1
                amount = amount.add(BigDecimal(bean.amount))
            }
        }
        if (amount.toString().contains(".")) {
            binding.amount.text = "¥${amount}"
        } else {
            binding.amount.text = "¥${amount}.00"
        }

        binding.tvNumber.text = "共 ${selectNumber} 笔订单"
    }

    private fun getInitInvoicingHistoryList(offsets: Int) {
        // The request takes no offset. The offsets value only decides how the UI reacts to the
        // response.
        sendHttpRequest(api.getTourOrderList(), object : AbstractRequestCallback<InvoicingList>() {
            override fun onSuccess(res: InvoicingList?, msg: String?) {
                super.onSuccess(res, msg)
                binding.epLayout.hideLoading()

                Log.d("InvoicingList:", "$res")
                // A null res or an empty listData hides the list and the bottom bar and shows the
                // no-result message.
                if (offsets == 0) {
                    // A null res or listData is treated as an empty list and shows the empty state.
                    if (res?.listData.isNullOrEmpty()) {
                        binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                        binding.epLayout.setEmpty(mContext.getString(com.sysatix.R.string.text_invoicing_no_result_tips), com.sysatix.R.mipmap.ic_no_invoice_header)
                        binding.epLayout.visibility = View.VISIBLE
                        binding.lvList.visibility = View.GONE
                        binding.clBottom.visibility =View.GONE
                    } else {
                        binding.epLayout.visibility = View.GONE
                        binding.lvList.visibility = View.VISIBLE
                        binding.clBottom.visibility =View.VISIBLE
                    }
                } else {
                    binding.epLayout.visibility = View.GONE
                    binding.lvList.visibility = View.VISIBLE
                    binding.clBottom.visibility =View.VISIBLE
                }

                // A first-page load always starts with the select-all icon grey and the flag
                // cleared.
                if (offsets == 0) {
                    isOnClickAll = false
                    setSelectedAllGoodsStatusByNo()
                }

                binding.listRefresh.finishRefresh(true)
                // dataList is cleared on every success. When the result is empty, the adapter is
                // not given new data.
                dataList.clear()
                binding.listRefresh.finishLoadMore(true)
                if (res != null && !res.listData.isNullOrEmpty()) {

                    // 与orderId对应的订单排在最前并默认选中
                    val iterator = res.listData!!.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        if (bean.order_no == orderId) {
                            bean.isSelectedOrder = true
                            bean.titleType = 11
                            dataList.add(bean)
                        }
                    }

                    val otherIterator = res.listData!!.iterator()
                    while (otherIterator.hasNext()) {
                        val bean = otherIterator.next()
                        if (bean.order_no != orderId) {
                            bean.isSelectedOrder = false
                            bean.titleType = 11
                            dataList.add(bean)
                        }
                    }

                    // When the only item is the preselected order, every item is selected, so the
                    // select-all icon is lit to match.
                    if (dataList.isNotEmpty() && dataList.size == 1) {
                        if (orderId.isNotEmpty()) {
                            if (dataList[0].isSelectedOrder) {
                                isOnClickAll = true

                                val drawable: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_light)
                                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                            }
                        }
                    }

                    // Totals are refreshed before the adapter receives the new list.
                    calculateSelectedOrder(dataList)

                    mAdapter?.setNewData(dataList)
                    mAdapter?.notifyDataSetChanged()
                }
            }

            // A failure shows the failed state in place of the list and ends the refresh as
            // unsuccessful.
            override fun onError(error: Throwable) {
                super.onError(error)
                binding.epLayout.hideLoading()
                binding.listRefresh.finishRefresh(false)
                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
            }
        })

    }

    companion object {
        private val ARG_PARAM1 = "param1"
        private const val ARG_PARAM_ORDER_ID = "ARG_PARAM_ORDER_ID"

        /**
         * newInstance() without arguments returns this cached fragment. set() replaces its
         * arguments only when it exists.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance : InvoicingTourFragment? = null

        /**
         * Creates a new fragment each time and does not store it in instance.
         */
        fun newInstance(param1: Boolean, orderId: String): InvoicingTourFragment
                = InvoicingTourFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_PARAM1, param1)
                putString(ARG_PARAM_ORDER_ID, orderId)
            }
        }

        fun set(param1: Boolean, orderId: String) {
            val bundle = Bundle().apply {
                putBoolean(ARG_PARAM1, param1)
                putString(ARG_PARAM_ORDER_ID, orderId)
            }
            instance?.arguments = bundle
        }

        @JvmStatic
        fun newInstance(): InvoicingTourFragment {
            if (instance == null) {
                instance = InvoicingTourFragment()
            }

            return instance!!
        }
    }

}
