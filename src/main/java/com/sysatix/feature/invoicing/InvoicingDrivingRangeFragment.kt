/*
 * Lists driving-range orders that can be invoiced, lets the user tick single orders or all of
 * them, and opens a confirmation dialog for the ticked ones. initData wires the adapter, refresh,
 * select-all and next buttons, then makes the first request. getInitInvoicingHistoryList rebuilds
 * dataList from each response, putting the order that matches orderId first and ticked. dataList,
 * isOnClickAll and the select-all icon are shared state that the click handlers and the response
 * handler keep in step. After each change, calculateSelectedOrder recomputes the total and count
 * shown at the bottom.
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

class InvoicingDrivingRangeFragment : BaseFragment<FragmentInvoicingBinding>() {
    private var mParam1: Boolean = false
    /**
     * Order number whose row is moved to the top and ticked after each load; defaults to empty
     * when the argument is missing.
     */
    private var orderId: String = ""
    val rowsCount = 20
    /**
     * Only ever set to 0 here, and load-more is disabled, so every request is handled as a first
     * page.
     */
    private var offset = 0
    /**
     * Mirrors the select-all icon; the select-all click reads it before flipping it, so flag and
     * icon must change together.
     */
    private var isOnClickAll: Boolean = false
    private lateinit var mAdapter: InvoicingAdapter
    /**
     * Beans currently shown, in display order; totals and the all-ticked check are computed from
     * this list rather than from the adapter.
     */
    val dataList = ArrayList<InvoicingBean>()

    companion object {

        private const val ARG_PARAM1 = "param1"
        // Cached instance for the no-argument newInstance, cleared in onDestroy.
        private var instance: InvoicingDrivingRangeFragment? = null
        private const val ARG_PARAM_ORDER_ID = "ARG_PARAM_ORDER_ID"

        // Builds a new fragment each call with the flag and order number in its arguments; nothing
        // is cached, unlike the no-argument overload.
        fun newInstance(
            param1: Boolean, orderId: String
        ): InvoicingDrivingRangeFragment {
            val fragment = InvoicingDrivingRangeFragment()
            val args = Bundle()
            args.putBoolean(ARG_PARAM1, param1)
            args.putString(ARG_PARAM_ORDER_ID, orderId)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(): InvoicingDrivingRangeFragment {
            // This overload returns one shared instance that is created on first call and kept in
            // a static field until it is destroyed; set() later replaces its arguments, which onCreate reads only when
            // that instance is created.
            if (instance == null) {
                instance = InvoicingDrivingRangeFragment()
            }
            return instance!!
        }

        // Does nothing when no cached instance exists.
        fun set(param1: Boolean, orderId: String) {
            val bundle = Bundle()
            bundle.putBoolean(ARG_PARAM1, param1)
            bundle.putString(ARG_PARAM_ORDER_ID, orderId)
            instance?.let {
                instance!!.arguments = bundle
            }
        }
    }

    override fun createBinding(rootView: View?): FragmentInvoicingBinding? =
        rootView?.let { FragmentInvoicingBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getBoolean(ARG_PARAM1)
            // The default turns a missing order number into an empty string.
            orderId = it.getString(ARG_PARAM_ORDER_ID, "")
        }
        Log.d("invoicing Booking", "====onCreate orderId:$orderId")
    }

    override fun onStart() {
        super.onStart()
        Log.d("invoicing DrivingRange", "====onStart")
    }

    override fun onResume() {
        super.onResume()
        Log.d("invoicing DrivingRange", "====onResume")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("invoicing DrivingRange", "====onAttach")
    }

    override fun onPause() {
        super.onPause()
        Log.d("invoicing DrivingRange", "====onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops a fragment made through the other factory from clearing a
        // different cached instance.
        if (instance === this) {
            instance = null
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d("invoicing DrivingRange", "====onHiddenChanged $hidden")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("invoicing DrivingRange", "====onViewCreated")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoicing
    }

    override fun initData() {
        super.initData()
        // The adapter is created before the first request below, because the response handler and
        // the click listeners both use it.
        mAdapter = InvoicingAdapter()
        val manager = LinearLayoutManager(mContext)
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        binding.lvList.layoutManager = manager
        binding.lvList.adapter = mAdapter
        // Unticking a row also clears the select-all flag and icon. Ticking one never clears them,
        // and the scan below lights the icon again once every row is ticked. Example: three rows
        // with two ticked; ticking the third leaves isAllClick true.
        mAdapter.setOnItemClickListener { _, _, i ->
            val bean = mAdapter.getItem(i)
            if (bean != null) {
                if (bean.isSelectedOrder) {
                    isOnClickAll = false
                    bean.isSelectedOrder = false
                    setSelectedAllGoodsStatusByNo()
                } else {
                    bean.isSelectedOrder = true
                }
            }
            mAdapter.notifyItemChanged(i)
            var isAllClick = true
            for (index in dataList.indices) {
                if (!dataList[index].isSelectedOrder)  //值有为假的
                    isAllClick = false
            }
            if (isAllClick) {
                isOnClickAll = true
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_light)
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            calculateSelectedOrder(dataList) //取出对应所选订单， 算金额
        }
        // Pull-to-refresh restarts from offset 0 and reloads the whole list.
        binding.listRefresh
            .setEnableRefresh(true)
            .setEnableLoadMore(false)
            .setOnRefreshListener {
                offset = 0
                getInitInvoicingHistoryList(offset)
            }
        binding.listRefresh.setEnableLoadMore(false)
        getInitInvoicingHistoryList(offset)
        // Sets every row to the opposite of the current flag, updates the icon and totals, and
        // only then flips the flag. Example: with the flag false, all rows become ticked and the
        // icon lights, then the flag becomes true.
        binding.tvSelectAll.setOnClickListener {
            //业务处理
            for (index in dataList.indices) {
                val o = dataList[index]
                o.isSelectedOrder = !isOnClickAll
            }
            if (!isOnClickAll) {
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_light)
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                setSelectedAllGoodsStatusByNo()
            }
            calculateSelectedOrder(dataList)
            isOnClickAll = !isOnClickAll
            mAdapter.notifyDataSetChanged()
        }
        binding.tvNextInvoicing.setOnClickListener {
            //1.拿到选中的集合列表
            val selectedList = ArrayList<InvoicingBean>()
            //创建金额
            var amount = BigDecimal.ZERO
            var number = 0
            dataList.forEach {
                if (it.isSelectedOrder) {
                    selectedList.add(it)
                    //计数
                    number ++
                    //累计金额
                    val it1 = BigDecimal(it.amount)
                    amount = amount.add(it1)
                }
            }
            // An empty selection shows a toast and returns before any dialog opens.
            if (selectedList.size == 0) {
                "请选择订单".toast()
                return@setOnClickListener
            }
            //弹框
            val invoicingDialog =
                InvoicingDialog(mContext, selectedList, number, amount.toString(), object : InvoicingDialog.IConfirmCallback {
                    // Forwards the list the dialog returns, together with the amount summed when
                    // the button was pressed.
                    override fun onConfirm(selectedList: ArrayList<InvoicingBean>) {
                        //跳转, 处理Activity跳转
                        InvoicingApplyActivity.startActivity(
                            mContext, selectedList, amount.toString(), 4)
                    }
                })
            invoicingDialog.show(childFragmentManager)
        }
    }

    /*********************更新发票开票历史列表外部调用*********************/
    fun loadInvoiceData(isLoadCompletedData: Boolean) {
        // Resets paging, clears the rows and hides both the empty view and the list; the response
        // then decides which of them to show.
        offset = 0
        dataList.clear()
        binding.epLayout.visibility = View.GONE
        binding.lvList.visibility = View.GONE
        getInitInvoicingHistoryList(offset)
    }

    /**
     * 设置全选按钮样式, 传false
     */
    private fun setSelectedAllGoodsStatusByNo() {
        // Only changes the icon; callers that untick set isOnClickAll themselves.
        val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_gray)
        binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /*******************算选中的始终金额*********************/
    private fun calculateSelectedOrder(dataList: ArrayList<InvoicingBean>) {
        // Counts the ticked rows and adds up their amounts exactly with BigDecimal.
        var amount = BigDecimal.ZERO
        var number = 0
        dataList.forEach {
            if (it.isSelectedOrder) {
                number ++
                amount = amount.add(BigDecimal(it.amount))
            }
        }
        // A total whose string has no decimal point gets ".00" appended. For example, a sum of 12
        // shows ¥12.00, while 12.5 is shown as ¥12.5.
        if (amount.toString().contains(".")) {
            binding.amount.text = "¥$amount"
        } else {
            binding.amount.text = "¥$amount.00"
        }
        binding.tvNumber.text = "共 $number 笔订单"
    }

    /**
     * 功能描述: 获取初始化开票记录
     */
    private fun getInitInvoicingHistoryList(offset: Int) {
        // The offset argument shadows the field. A value of 0 means first page: an empty result
        // shows the empty state, and select-all is reset.
        api.rangeOrderList.let { sendHttpRequest(it, object : AbstractRequestCallback<InvoicingList>() {
            override fun onSuccess(res: InvoicingList?, msg: String?) {
                super.onSuccess(res, msg)
                binding.epLayout.hideLoading()
                Log.d("InvoicingList:", "$res")
                // With no rows, the empty layout, no-result text and icon replace both the list
                // and the bottom bar.
                if (offset == 0) {
                    //暂无数据
                    if (res?.listData.isNullOrEmpty()) {
                        binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                        binding.epLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result_tips), R.mipmap.ic_no_invoice_header)
                        binding.epLayout.visibility = View.VISIBLE
                        binding.lvList.visibility = View.GONE
                        binding.clBottom.visibility = View.GONE
                    } else {
                        binding.epLayout.visibility = View.GONE
                        binding.lvList.visibility = View.VISIBLE
                        binding.clBottom.visibility = View.VISIBLE
                    }
                } else {
                    //1.预加载显示
                    binding.epLayout.visibility = View.GONE
                    binding.lvList.visibility = View.VISIBLE
                    binding.clBottom.visibility = View.VISIBLE
                }
                //还原全选状态
                if (offset == 0) {
                    isOnClickAll = false
                    setSelectedAllGoodsStatusByNo()
                }
                binding.listRefresh.finishRefresh(true)
                // The rows are cleared before they are rebuilt, so each response replaces the list
                // rather than adding to it.
                dataList.clear()
                binding.listRefresh.finishLoadMore(true)
                if (res != null && !res.listData.isNullOrEmpty()) {
                    //1、拿到对应订单，放入动态列表的首位
                    res.listData.forEach {
                        if (it.order_no == orderId) {
                            it.isSelectedOrder = true
                            it.titleType = 8
                            dataList.add(it)
                        }
                    }
                    //2、剔除对应订单后，放入
                    res.listData.forEach {
                        if (it.order_no == orderId) {

                        } else {
                            it.isSelectedOrder = false
                            it.titleType = 8
                            dataList.add(it)
                        }
                    }
                    //3.全选按钮
                    if (dataList.isNotEmpty() && dataList.size == 1) {
                        if (orderId.isNotEmpty()) {
                            if (dataList[0].isSelectedOrder) {
                                isOnClickAll = true
                                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_light)
                                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                            }
                        }
                    }
                    //4、显示价格
                    calculateSelectedOrder(dataList)
                    //5、就刷新列表
                    mAdapter.setNewData(dataList)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                // On failure the refresh ends as failed, and the empty layout shows the failed
                // state in place of the list. dataList and the bottom bar are left unchanged.
                binding.listRefresh.finishRefresh(false)
                binding.epLayout.hideLoading()
                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
            }
        }) }
    }
}
