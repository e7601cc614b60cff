/*
 * Shows a paged list of invoicing history records, fetched 20 rows at a time by one of two
 * requests: a plain list, or a variant that also passes the state value 2. The flag
 * mIsClickSeeCompleted picks the variant. The first load, pull-to-refresh, load-more,
 * loadInvoiceData and the error retry all go to one of the two request methods. Those methods
 * share dataList, offset and the list/empty-layout visibility. A response for offset 0 replaces
 * the rows and shows either the list or the empty layout, while a later page appends. Item taps
 * and adapter confirmations are passed to the host, which must implement
 * OnFragmentInteractionListener.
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

class InvoicingBookingHistoryFragment : BaseFragment<FragmentInvoicingHistoryBinding>() {

    /**
     * Backing rows for the adapter: cleared on every offset-0 response and extended with each
     * non-empty page.
     */
    val dataList = arrayListOf<InvoicingHistoryBean>()
    lateinit var mAdapter: InvoicingHistoryAdapter
    private lateinit var mListener: OnFragmentInteractionListener
    private var mParam1: Boolean = false
    /**
     * Sent as the last argument of both list requests. It starts at 3, and onCreate overwrites it
     * from the arguments, where a Bundle without the key yields 11.
     */
    var mRequestType: Int = 3
    val rowsCount = 20
    /**
     * Start row of the next page. It is reset to 0 before each first-page request and grows by
     * rowsCount after every response whose moreData is not "F"; after two such pages it is 40.
     */
    var offset = 0

    override fun createBinding(rootView: View?): FragmentInvoicingHistoryBinding? {
        return rootView?.let { FragmentInvoicingHistoryBinding.bind(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here at attach time means mListener is always set before the adapter or click
        // callbacks can use it.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared instance is cleared only when it still points at this fragment, so a newer
        // one created by newInstance is kept.
        if (instance === this) {
            instance = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both fields keep their declared defaults, false and 3.
        arguments?.let {
            mParam1 = it.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA)
            mRequestType = it.getInt(ARG_PARAM_REQUEST, 11)
        }
        // Seeds the variant flag so initData issues the request that matches the argument.
        mIsClickSeeCompleted = mParam1
        Log.d("invoicing Booking", "====onCreate")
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoicing_history
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        Log.d("invoicing Booking", "====initWidget")

        // Confirmations from a row go straight to the host listener with the row's bean.
        mAdapter = InvoicingHistoryAdapter(object : InvoicingHistoryAdapter.IConfirmCallback {
            override fun onConfirm(bean: InvoicingHistoryBean) {
                mListener.onFragmentInteraction(bean)
            }
        })
        binding.lvList.layoutManager = LinearLayoutManager(mContext).apply {
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        }
        binding.lvList.adapter = mAdapter
        // getItem may yield null for the position, in which case nothing is forwarded.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { mListener.onJumpWebView(it) }
        }

        // Refresh sets offset to 0, which makes the response path clear dataList and replace the
        // rows instead of appending.
        binding.listRefresh.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshListener {
                    with(it) {
                        offset = 0
                        if (mIsClickSeeCompleted) {
                            initGetInvoiceByCompletedStateHistoryList(offset)
                        } else {
                            initGetInvoiceHistoryList(offset)
                        }
                    }
                }
        // Load-more reuses the offset already advanced by the previous successful response, so it
        // asks for the next block of rowsCount rows.
        binding.listRefresh.setOnLoadMoreListener {
            if (mIsClickSeeCompleted) {
                initGetInvoiceByCompletedStateHistoryList(offset)
            } else {
                initGetInvoiceHistoryList(offset)
            }
        }
    }

    /**
     * The first load follows mIsClickSeeCompleted, as refresh and load-more do.
     */
    override fun initData() {
        super.initData()
        // A zero offset here makes the response take the first-page path (finishRefresh, clear,
        // visibility choice).
        offset = 0
        if (mIsClickSeeCompleted) {
            initGetInvoiceByCompletedStateHistoryList(offset)
        } else {
            initGetInvoiceHistoryList(offset)
        }
    }

    /**
     * Hides both the empty layout and the list, leaving neither visible until the next response
     * sets them.
     */
    fun goneView() {
        binding.epLayout.visibility = View.GONE
        binding.lvList.visibility = View.GONE
    }

    var mIsClickSeeCompleted: Boolean = false
    /**
     * Switches the request variant from outside, e.g. from the host, and restarts paging at offset
     * 0.
     */
    fun loadInvoiceData(isLoadCompletedData: Boolean) {
        offset = 0

        // Rows from the previous variant are dropped before the new request returns. If mAdapter
        // is not yet initialized, the access throws, the catch logs it, and the request is still
        // sent.
        try {
            mIsClickSeeCompleted = isLoadCompletedData
            dataList.clear()
            mAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!isLoadCompletedData) {
            initGetInvoiceHistoryList(offset)
        } else {
            initGetInvoiceByCompletedStateHistoryList(offset)
        }
    }

    fun initGetInvoiceHistoryList(offsets: Int) {
        // The offsets argument, not the shared offset field, decides whether this response is a
        // first page (finishRefresh and clear) or a further page (finishLoadMore).
        sendHttpRequest(api.getInvoicingList(offsets, rowsCount, mRequestType), object : AbstractRequestCallback<InvoicingHistoryList>() {
            override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                super.onSuccess(res, msg)
                Log.d("InvoicingList:", "$res")
                try {
                    if (offsets == 0) {
                        binding.listRefresh.finishRefresh(true)
                        dataList.clear()
                        // A null res or listData throws here, and the catch at the end of the
                        // block only logs it.
                        if (res?.listData!!.isEmpty()) {
                            binding.epLayout.visibility = View.VISIBLE
                            binding.epLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result), R.mipmap.ic_no_invoice_header)
                            binding.lvList.visibility = View.GONE
                        } else {
                            binding.epLayout.visibility = View.GONE
                            binding.lvList.visibility = View.VISIBLE
                        }
                    } else {
                        binding.listRefresh.finishLoadMore(true)
                    }

                    // Example: a first page with moreData other than "F" sets offset to 20, so the
                    // next load-more asks for rows 20 onward. "F" turns load-more off and leaves
                    // offset unchanged.
                    if (res?.moreData == "F") {
                        binding.listRefresh.setEnableLoadMore(false)
                    } else {
                        binding.listRefresh.setEnableLoadMore(true)
                        offset += rowsCount
                    }

                    // setNewData is called only for the first page. Later pages are added to the
                    // same dataList, and the notifyDataSetChanged below redraws them.
                    res?.listData!!.let {
                        if (!it.isEmpty()) {
                            dataList.addAll(it)
                            if (offsets == 0) {
                                mAdapter.setNewData(dataList)
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    Log.d("InvoicingList:", e.toString())
                }

            }

            // Both finish calls run because the callback does not track whether a refresh or a
            // load-more was pending. The failed state then replaces the list.
            override fun onError(error: Throwable?) {
                super.onError(error)
                binding.listRefresh.finishRefresh(true)
                binding.listRefresh.finishLoadMore(true)
                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
                // Retry restarts this plain-list variant from offset 0, whatever
                // mIsClickSeeCompleted is at that time.
                binding.epLayout.setOnRetryListener {
                    offset = 0
                    initGetInvoiceHistoryList(offset)
                }
            }
        })
    }

    fun initGetInvoiceByCompletedStateHistoryList(offsets: Int) {
        // Same flow as initGetInvoiceHistoryList; the extra 2 passed before mRequestType selects
        // the completed-state list.
        sendHttpRequest(api.getInvoicingList(offsets, rowsCount, 2, mRequestType), object : AbstractRequestCallback<InvoicingHistoryList>() {
            override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                super.onSuccess(res, msg)
                Log.d("Completed State:", "$res")
                try {
                    if (offsets == 0) {
                        binding.listRefresh.finishRefresh(true)
                        dataList.clear()
                        if (res?.listData!!.isEmpty()) {
                            binding.epLayout.visibility = View.VISIBLE
                            binding.epLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result), R.mipmap.ic_no_invoice_header)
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

                    res?.listData!!.let {
                        if (!it.isEmpty()) {
                            dataList.addAll(it)
                            if (offsets == 0) {
                                mAdapter.setNewData(dataList)
                            }
                            // In this variant the adapter is notified only when the page has rows.
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                } catch (e: Exception) {
                    Log.d("InvoicingList:", e.toString())
                }

            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                binding.listRefresh.finishRefresh(true)
                binding.listRefresh.finishLoadMore(true)
                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
                // Retry restarts the completed-state variant from offset 0.
                binding.epLayout.setOnRetryListener {
                    offset = 0
                    initGetInvoiceByCompletedStateHistoryList(offset)
                }
            }
        })
    }

    companion object {
        const val ARG_PARAM_IS_LOAD_COMPLETED_DATA = "param1"
        const val ARG_PARAM_REQUEST = "param2"

        /**
         * One fragment shared by newInstance and set; onDestroy clears it.
         */
        private var instance: InvoicingBookingHistoryFragment? = null
        /**
         * Replaces the arguments of the current shared instance and does nothing when there is
         * none. The values are read only by onCreate, so they apply only if onCreate runs after
         * this call.
         */
        fun set(isLoadCompletedData: Boolean, requestType: Int = 3) {
            Bundle().apply {
                putBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, isLoadCompletedData)
                putInt(ARG_PARAM_REQUEST, requestType)
            }.let { instance?.arguments = it }
        }

        /**
         * Returns the same fragment every time after the first call, until it is destroyed.
         */
        @JvmStatic
        fun newInstance(): InvoicingBookingHistoryFragment {
            // A new instance has no arguments, so onCreate keeps false and 3 unless set is called
            // before it runs.
            if (instance == null) {
                instance = InvoicingBookingHistoryFragment()
            }
            return instance!!
        }
    }
}
