/*
 * Loads a paged history of invoicing records from the server into a pull-to-refresh list and
 * passes taps on entries to the host activity. There are two loaders: one requests the plain list,
 * and the other adds an extra request argument; mIsClickSeeCompleted picks which one runs for the
 * first load, refresh, load-more and loadInvoiceData. Both loaders share offset and dataList. On
 * offset 0 a loader clears the list and shows either the list or the empty layout. Later pages
 * append. A single instance is shared through the companion object and released in onDestroy.
 */
package com.sysatix.feature.invoicing

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseFragment
import com.sysatix.databinding.FragmentInvoicingHistoryBinding
import com.sysatix.entity.InvoicingHistoryBean
import com.sysatix.entity.InvoicingHistoryList
import com.sysatix.feature.invoicing.adapter.InvoicingHistoryAdapter
import com.sysatix.widget.EmptyLayout
import kotlin.jvm.JvmStatic

/**
 * 团队预定历史单据
 */
class TourHistoryFragment : BaseFragment<FragmentInvoicingHistoryBinding>() {

    /**
     * Holds the boolean read from the arguments in onCreate. It is used only to seed
     * mIsClickSeeCompleted.
     */
    private var mParam1: Boolean = false
    private lateinit var mListener: OnFragmentInteractionListener
    internal lateinit var mAdapter: InvoicingHistoryAdapter
    /**
     * Start row of the next page. It is reset to 0 by refresh, retry and loadInvoiceData. A
     * successful page whose moreData is not "F" advances it by rowsCount, so after pages at 0 and
     * 20 it is 40.
     */
    internal var offset = 0
    /**
     * Page size sent with every request. It is also the step by which offset grows.
     */
    val rowsCount = 20
    /**
     * Selects which of the two loaders the refresh, load-more and initData paths call.
     */
    var mIsClickSeeCompleted = false
    /**
     * Rows shown so far. Both loaders clear it when they load offset 0 and append every non-empty
     * page to it.
     */
    val dataList = ArrayList<InvoicingHistoryBean>()
    /**
     * Passed to every request. It defaults to 11 unless the arguments carry another value.
     */
    var mRequestType = 11

    companion object {
        const val ARG_PARAM_IS_LOAD_COMPLETED_DATA = "param1"
        const val ARG_PARAM_REQUEST = "param2"
        /**
         * Cleared in onDestroy only when it still points at the fragment being destroyed.
         */
        private var instance: TourHistoryFragment? = null

        /**
         * Sets the arguments of the shared instance, if one exists.
         */
        fun set(isLoadCompletedData: Boolean, requestType: Int = 11) : Unit {
            // The bundle is read only in onCreate. A call made after onCreate therefore leaves the
            // current list kind unchanged; loadInvoiceData switches it at runtime.
            val param = Bundle().apply {
                putBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, isLoadCompletedData)
                putInt(ARG_PARAM_REQUEST, requestType)
            }
            // Does nothing when no shared instance exists yet.
            instance?.arguments = param
        }

        @JvmStatic
        fun newInstance(): TourHistoryFragment {
            // One instance is shared until it is destroyed; newInstance returns the same fragment
            // on every call until then.
            instance = instance ?: TourHistoryFragment()
            return instance!!
        }
    }

    /**
     * Returns null when there is no root view to bind.
     */
    override fun createBinding(rootView: View?): FragmentInvoicingHistoryBinding? {
        return rootView?.let {
            FragmentInvoicingHistoryBinding.bind(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the fields keep false and 11.
        arguments?.let {
            mParam1 = it.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
            mRequestType = it.getInt(ARG_PARAM_REQUEST, 11)
        }
        mIsClickSeeCompleted = mParam1
        Log.d("invoicing Booking", "====onCreate")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener, because the adapter's confirm callback and the
        // item click both call mListener. Any other host makes attaching fail with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a stale fragment that is destroyed late from clearing a newer
        // shared instance.
        if (instance === this) {
            instance = null
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("invoicing Booking", "====onViewCreated")
    }

    override fun getLayoutId(): Int = R.layout.fragment_invoicing_history

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        Log.d("invoicing Booking", "====initWidget")
        // 初始化适配器
        mAdapter = InvoicingHistoryAdapter(object : InvoicingHistoryAdapter.IConfirmCallback {
            override fun onConfirm(bean: InvoicingHistoryBean) {
                mListener.onFragmentInteraction(bean)
            }
        })
        // 初始化列表
        val manager = LinearLayoutManager(mContext)
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        binding.lvList.layoutManager = manager
        binding.lvList.adapter = mAdapter
        // A tap opens the web view through the host, but only when the adapter returns an item for
        // that position.
        mAdapter.setOnItemClickListener { _, _, position ->
            val invoicingHistoryBean = mAdapter.getItem(position)
            if (invoicingHistoryBean != null) {
                mListener.onJumpWebView(invoicingHistoryBean)
            }
        }
        binding.listRefresh.setEnableRefresh(true)
            .setEnableLoadMore(true)
            .setOnRefreshListener() {
                // Restarting at 0 makes the loader clear dataList and replace the adapter data
                // rather than append.
                offset = 0
                if (this.mIsClickSeeCompleted) {
                    initGetInvoiceByCompletedStateHistoryList(0)
                } else {
                    initGetInvoiceHistoryList(0)
                }
            }
        // Uses the offset advanced by the last successful page, so the next page directly follows
        // the rows already shown.
        binding.listRefresh.setOnLoadMoreListener() {
            if (this.mIsClickSeeCompleted) {
                initGetInvoiceByCompletedStateHistoryList(offset)
            } else {
                initGetInvoiceHistoryList(offset)
            }
        }
    }

    override fun initData() {
        super.initData()
        offset = 0
        // The first load fetches the list kind that mIsClickSeeCompleted was set to in onCreate.
        if (mIsClickSeeCompleted) {
            initGetInvoiceByCompletedStateHistoryList(0)
        } else {
            initGetInvoiceHistoryList(0)
        }
    }

    /**
     * Hides both the empty layout and the list.
     */
    fun goneView() {
        binding.epLayout.visibility = View.GONE
        binding.lvList.visibility = View.GONE
    }

    /**
     * The list is cleared at once, so old rows of the other kind vanish before the response
     * arrives. Touching the lateinit mAdapter before initWidget throws, and the catch absorbs
     * that; the request is still sent.
     */
    fun loadInvoiceData(isLoadCompletedData: Boolean) {
        offset = 0
        try {
            this.mIsClickSeeCompleted = isLoadCompletedData
            dataList.clear()
            mAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isLoadCompletedData) {
            initGetInvoiceHistoryList(this.offset)
        } else {
            initGetInvoiceByCompletedStateHistoryList(this.offset)
        }
    }

    internal fun initGetInvoiceHistoryList(offsets: Int) {
        // Arguments are start row, page size and request type.
        val call = api.getInvoicingList(offsets, rowsCount, mRequestType)
        sendHttpRequest(call, object : AbstractRequestCallback<InvoicingHistoryList>() {
            override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                super.onSuccess(res, msg)
                Log.d("InvoicingList:", res.toString())
                try {
                    // A first page (offset 0) ends the refresh indicator and rebuilds the list
                    // from scratch. With no rows the empty layout is shown instead of the list.
                    if (offsets == 0) {
                        binding.listRefresh.finishRefresh(true)
                        dataList.clear()
                        if (res!!.listData!!.isEmpty()) {
                            binding.epLayout.visibility = View.VISIBLE
                            binding.epLayout
                                .setEmpty(
                                    mContext.getString(R.string.text_invoicing_no_result),
                                    R.mipmap.ic_no_invoice_header
                                )
                            binding.lvList.visibility = View.GONE
                        } else {
                            binding.epLayout.visibility = View.GONE
                            binding.lvList.visibility = View.VISIBLE
                        }
                    } else {
                        binding.listRefresh.finishLoadMore(true)
                    }
                    // "F" turns load-more off. Any other value, null included, keeps it on and
                    // moves offset forward; for example, 0 becomes 20.
                    if (res?.moreData == "F") {
                        binding.listRefresh.setEnableLoadMore(false)
                    } else {
                        binding.listRefresh.setEnableLoadMore(true)
                        offset += rowsCount
                    }
                    // A null response or list throws here or earlier and is only logged by the
                    // catch below.
                    if (!res!!.listData!!.isEmpty()) {
                        dataList.addAll(res.listData!!)
                        // The adapter receives dataList on the first page. For later pages only
                        // dataList grows and notifyDataSetChanged is called.
                        if (offsets == 0) {
                            mAdapter.setNewData(dataList)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                    Log.d("InvoicingList:", ex.toString())
                }
            }

            // Both indicators are stopped, because the failed call may have come from either
            // refresh or load-more. The failed state then replaces the list.
            override fun onError(error: Throwable?) {
                super.onError(error)
                binding.listRefresh.finishRefresh(true)
                binding.listRefresh.finishLoadMore(true)
                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
                // Retry reloads this list kind from offset 0.
                binding.epLayout.setOnRetryListener {
                    offset = 0
                    initGetInvoiceHistoryList(offset)
                }
            }
        })

    }

    internal fun initGetInvoiceByCompletedStateHistoryList(offsets: Int) {
        // Same paging as initGetInvoiceHistoryList. The difference is the extra argument 2, passed
        // before mRequestType.
        val call = api.getInvoicingList(offsets, rowsCount, 2, mRequestType)
        sendHttpRequest(call, object : AbstractRequestCallback<InvoicingHistoryList>() {
            override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                super.onSuccess(res, msg)
                Log.d("Completed State:", res.toString())
                try {
                    // Same first-page handling as the other loader, with the empty layout
                    // explicitly invalidated so it redraws.
                    if (offsets == 0) {
                        binding.listRefresh.finishRefresh(true)
                        dataList.clear()
                        if (res!!.listData!!.isEmpty()) {
                            binding.epLayout.visibility = View.VISIBLE
                            binding.epLayout
                                .setEmpty(
                                    mContext.getString(R.string.text_invoicing_no_result),
                                    R.mipmap.ic_no_invoice_header
                                )
                            binding.epLayout.invalidate()
                            binding.lvList.visibility = View.GONE
                        } else {
                            binding.epLayout.visibility = View.GONE
                            binding.lvList.visibility = View.VISIBLE
                        }
                    } else {
                        binding.listRefresh.finishLoadMore(true)
                    }
                    if (res?.moreData == "F") {
                        binding.listRefresh.setEnableLoadMore(false)
                    } else {
                        binding.listRefresh.setEnableLoadMore(true)
                        offset += rowsCount
                    }
                    if (!res!!.listData!!.isEmpty()) {
                        dataList.addAll(res.listData!!)
                        if (offsets == 0) {
                            mAdapter.setNewData(dataList)
                        }
                        // Here the adapter is refreshed only when the page contained rows.
                        mAdapter.notifyDataSetChanged()
                    }
                } catch (ex: Exception) {
                    Log.d("InvoicingList:", ex.toString())
                }
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                binding.listRefresh.finishRefresh(true)
                binding.listRefresh.finishLoadMore(true)
                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
                // Retry reloads this list kind from offset 0.
                binding.epLayout.setOnRetryListener {
                    offset = 0
                    initGetInvoiceByCompletedStateHistoryList(offset)
                }
            }
        })
    }

}
