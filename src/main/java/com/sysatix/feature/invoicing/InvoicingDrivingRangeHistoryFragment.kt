/*
 * Shows a paged list of invoicing history rows in a pull-to-refresh RecyclerView and reports row
 * actions to the hosting activity. The companion keeps one shared fragment and stores its mode and
 * request type as arguments, which onCreate copies into mIsClickSeeCompleted and mRequestType.
 * initWidget wires the adapter and the refresh and load-more listeners, and initData fetches the
 * first page through one of two loaders chosen by mIsClickSeeCompleted. Both loaders share offset
 * and dataList: a first-page reply clears and refills the list, later pages append, and each
 * successful reply that does not end paging moves offset forward by rowsCount.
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

/**
 * Invoicing history list page
 */
class InvoicingDrivingRangeHistoryFragment : BaseFragment<FragmentInvoicingHistoryBinding>() {
    /**
     * Picks the loader for every first load, refresh and load-more: true uses
     * initGetInvoiceByCompletedStateHistoryList, false uses initGetInvoiceHistoryList. It starts
     * from mParam1 in onCreate and is changed by loadInvoiceData.
     */
    var mIsClickSeeCompleted = false
    /**
     * Set in onAttach, which rejects hosts that do not implement the interface; the adapter
     * callbacks forward to it.
     */
    private lateinit var mListener: OnFragmentInteractionListener
    private var mParam1: Boolean = false
    lateinit var mAdapter: InvoicingHistoryAdapter
    /**
     * Row index for the next load-more request. Refresh, retry, initData and loadInvoiceData reset
     * it to 0, and each successful reply whose moreData is not "F" advances it by rowsCount.
     */
    public var offset = 0
    /**
     * Page size sent with every request and the step offset grows by, e.g. 0 to 20 to 40 over two
     * pages that report more data.
     */
    val rowsCount = 20
    /**
     * Rows shown so far. A first-page reply clears it and passes it to setNewData, and later pages
     * append to it before notifyDataSetChanged.
     */
    val dataList: ArrayList<InvoicingHistoryBean> = arrayListOf()
    var mRequestType = 8
    override fun createBinding(rootView: View?): FragmentInvoicingHistoryBinding?{
        // Returns null when no root view is given, otherwise binds the existing layout rather than
        // inflating one.
        return rootView?.run { FragmentInvoicingHistoryBinding.bind(rootView) }
    }

    companion object {
        const val ARG_PARAM_IS_LOAD_COMPLETED_DATA = "param1"
        const val ARG_PARAM_REQUEST = "param2"
        /**
         * The shared fragment that set and newInstance fill or return; onDestroy clears it, so the
         * next call builds a fresh one.
         */
        private var instance:InvoicingDrivingRangeHistoryFragment? = null

        fun set(isLoadCompletedData: Boolean, requestType: Int = 8) {
            val bundle = Bundle()
            bundle.putBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, isLoadCompletedData)
            bundle.putInt(ARG_PARAM_REQUEST, requestType)
            // One fragment is kept until it is destroyed; set replaces its arguments each time, and
            // onCreate reads them only when the fragment is created, so later calls change nothing
            // until it is recreated.
            if(instance==null){
                instance = newInstance()
            }
            instance?.arguments=bundle
        }

        @JvmStatic
        fun newInstance(): InvoicingDrivingRangeHistoryFragment {
            if (instance == null)
                instance = InvoicingDrivingRangeHistoryFragment()
            return instance!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
            // The default 11 applies only when arguments exist but lack this key; with no
            // arguments at all, mRequestType keeps its initial 8.
            mRequestType = it.getInt(ARG_PARAM_REQUEST, 11)
        }
        mIsClickSeeCompleted = mParam1

        Log.d("invoicing Booking","====onCreate")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any context that does not implement OnFragmentInteractionListener fails here with a
        // RuntimeException.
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
        // The identity check keeps an older fragment's destruction from clearing a newer shared
        // instance.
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
        Log.d("invoicing Booking","====onViewCreated")

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoicing_history
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        Log.d("invoicing Booking","====initWidget")
        // A confirm action inside a row passes its bean to the host's onFragmentInteraction.
        mAdapter = InvoicingHistoryAdapter(object : InvoicingHistoryAdapter.IConfirmCallback {
            override fun onConfirm(bean: InvoicingHistoryBean) {
                mListener.onFragmentInteraction(bean)
            }
        })
        val manager = LinearLayoutManager(mContext)
        manager.isSmoothScrollbarEnabled = true
        manager.isAutoMeasureEnabled = true
        binding.lvList.layoutManager = manager
        binding.lvList.adapter = mAdapter
        // A row tap asks the host to open the web view for that item; a null item from getItem is
        // ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val listener = mListener
            if (item != null) {
                listener.onJumpWebView(item)
            }
        }

        // Pull-to-refresh restarts at row 0 in the current mode, so the reply clears dataList
        // before refilling it.
        binding.listRefresh.setEnableRefresh(true).setEnableLoadMore(true).setOnRefreshListener {
            offset = 0
            if(mIsClickSeeCompleted){
                initGetInvoiceByCompletedStateHistoryList(0)
            }else{
                initGetInvoiceHistoryList(0)
            }
        }
        // Load-more requests the rows at offset, which the previous successful reply has already
        // moved forward.
        binding.listRefresh.setOnLoadMoreListener {
            if(mIsClickSeeCompleted){
                initGetInvoiceByCompletedStateHistoryList(offset)
            }else{
                initGetInvoiceHistoryList(offset)
            }
        }

    }

    override fun initData() {
        super.initData()
        offset = 0
        // The first load fetches the list selected by mIsClickSeeCompleted.
        if(mIsClickSeeCompleted){
            initGetInvoiceByCompletedStateHistoryList(0)
        }else{
            initGetInvoiceHistoryList(0)
        }
    }

    /**
     * Hides both the empty/error layout and the list until a loader reply sets their visibility
     * again.
     */
    fun goneView(){
        binding.epLayout.visibility = View.GONE
        binding.lvList.visibility = View.GONE
    }

    /**
     * Switches between the completed list and the other list and reloads from row 0. The try
     * covers mAdapter, a lateinit that throws if initWidget has not yet run; the request is still
     * sent in that case.
     */
    fun loadInvoiceData(isLoadCompletedData: Boolean){
        offset = 0
        try {
            mIsClickSeeCompleted = isLoadCompletedData
            dataList.clear()
            mAdapter.notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (!isLoadCompletedData) {
            initGetInvoiceHistoryList(offset)
        } else {
            initGetInvoiceByCompletedStateHistoryList(offset)
        }
    }
    /**
     * get invoicing History List
     */
    fun initGetInvoiceHistoryList(offsets:Int) {
        // Sends offsets, rowsCount and mRequestType. The reply handler replaces the list when
        // offsets is 0 and appends to it otherwise.
        sendHttpRequest(api.getInvoicingList(offsets, rowsCount, mRequestType), object : AbstractRequestCallback<InvoicingHistoryList>() {
            override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                super.onSuccess(res, msg)
                Log.d("InvoicingList:",res.toString())
                try {
                    if (offsets == 0) {
                        binding.listRefresh.finishRefresh(true)
                        dataList.clear()
                        // A null result throws at res!! and is only logged by the catch.
                        if(res!!.listData.isEmpty()){
                            binding.epLayout.visibility = View.VISIBLE
                            binding.epLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result), R.mipmap.ic_no_invoice_header)
                            binding.lvList.visibility = View.GONE
                        }else{
                            binding.epLayout.visibility = View.GONE
                            binding.lvList.visibility = View.VISIBLE
                        }
                    } else {
                        binding.listRefresh.finishLoadMore(true)
                    }
                    // Only the literal "F" ends paging. Any other value, including null, keeps
                    // load-more on and moves offset forward, e.g. from 20 to 40.
                    if(res?.moreData == "F"){
                        binding.listRefresh.setEnableLoadMore(false)
                    }else{
                        binding.listRefresh.setEnableLoadMore(true)
                        offset += rowsCount
                    }
                    if(res!!.listData.isNotEmpty()){
                        dataList.addAll(res.listData)
                        if (offsets == 0) {
                            // Only the first page calls setNewData with dataList; later pages add
                            // to dataList and rely on the notify below.
                            mAdapter.setNewData(dataList)
                        }
                    }

                    mAdapter.notifyDataSetChanged()

                }catch (e:Exception){
                    Log.d("InvoicingList:",e.toString())
                }

            }
            override fun onError(error: Throwable?) {
                super.onError(error)
                // Both indicators are finished because the failed request may have been either a
                // refresh or a load-more.
                binding.listRefresh.finishRefresh(true)
                binding.listRefresh.finishLoadMore(true)

                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
                // Retry restarts this loader from row 0, whichever page failed.
                binding.epLayout.setOnRetryListener {
                    offset = 0
                    initGetInvoiceHistoryList(offset)
                }
            }
        })
    }

    /**
     * get Completed State invoicing History List
     */
    fun initGetInvoiceByCompletedStateHistoryList(offsets:Int) {
        // Follows the same flow as initGetInvoiceHistoryList, but the request carries an extra
        // argument 2 before mRequestType.
        sendHttpRequest(api.getInvoicingList(offsets, rowsCount,2, mRequestType), object : AbstractRequestCallback<InvoicingHistoryList>() {
            override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                super.onSuccess(res, msg)
                Log.d("Completed State:",res.toString())

                try {
                    if (offsets == 0) {
                        binding.listRefresh.finishRefresh(true)
                        dataList.clear()
                        if(res!!.listData.isEmpty()){
                            binding.epLayout.visibility = View.VISIBLE
                            binding.epLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result), R.mipmap.ic_no_invoice_header)
                            binding.epLayout.invalidate()
                            binding.lvList.visibility = View.GONE
                        }else{
                            binding.epLayout.visibility = View.GONE
                            binding.lvList.visibility = View.VISIBLE
                        }
                    } else {
                        binding.listRefresh.finishLoadMore(true)
                    }
                    if(res?.moreData == "F"){
                        binding.listRefresh.setEnableLoadMore(false)
                    }else{
                        binding.listRefresh.setEnableLoadMore(true)
                        offset += rowsCount
                    }
                    if(res!!.listData.isNotEmpty()){
                        dataList.addAll(res.listData)
                        if (offsets == 0) {
                            mAdapter.setNewData(dataList)
                        }
                        // In this loader the adapter is notified only when the reply has rows.
                        mAdapter.notifyDataSetChanged()

                    }
                }catch (e:Exception){
                    Log.d("InvoicingList:",e.toString())
                }

            }
            override fun onError(error: Throwable?) {
                super.onError(error)
                binding.listRefresh.finishRefresh(true)
                binding.listRefresh.finishLoadMore(true)
                binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                binding.epLayout.visibility = View.VISIBLE
                binding.lvList.visibility = View.GONE
                // Retry reloads the completed-state list from row 0.
                binding.epLayout.setOnRetryListener {
                    offset = 0
                    initGetInvoiceByCompletedStateHistoryList(offset)
                }
            }
        })
    }
}
