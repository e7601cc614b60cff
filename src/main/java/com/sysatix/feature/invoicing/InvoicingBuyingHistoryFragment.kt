/*
 * Shows a paged, pull-to-refresh list of invoicing history records, either the general list or the
 * completed list, in a RecyclerView. initWidget wires the adapter and the refresh and load-more
 * listeners, initData sends the first request, and loadInvoiceData switches lists. Both request
 * methods share offset, dataList and mAdapter: a page requested at offset 0 replaces the list, and
 * later pages append to it. The host activity must implement OnFragmentInteractionListener, which
 * receives item clicks and confirm actions. The companion hands out one shared instance, and set()
 * rewrites the arguments that onCreate reads.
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

class InvoicingBuyingHistoryFragment : BaseFragment<FragmentInvoicingHistoryBinding>() {
    /**
     * Offset of the next page to request. It is reset to 0 on refresh, on first load, on a list
     * switch and on retry, and grows by rowsCount after each successful page that allows more data
     * (0, 20, 40, and so on).
     */
    internal var offset: Int = 0
    /**
     * Page size sent with every request; the value added to offset after each page.
     */
    val rowsCount = 20
    /**
     * Rows shown by the adapter. It is cleared when a first page arrives, appended for later
     * pages, and passed to setNewData only for the first page.
     */
    val dataList = ArrayList<InvoicingHistoryBean>()
    /**
     * Read only in onCreate, to seed mIsClickSeeCompleted.
     */
    private var mParam1: Boolean = false       // 是否切换至【交易完成】标签
    /**
     * Passed as the last argument of both list requests. Its default matches the fallback used by
     * set() and onCreate.
     */
    var mRequestType: Int = 9
    /**
     * Created in initWidget; request callbacks and loadInvoiceData use it afterwards.
     */
    internal lateinit var mAdapter: InvoicingHistoryAdapter
    /**
     * Assigned in onAttach, which throws if the host does not implement the interface.
     */
    private lateinit var mListener: OnFragmentInteractionListener
    /**
     * Chooses which request refresh, load-more and initData send; loadInvoiceData changes it at
     * run time.
     */
    var mIsClickSeeCompleted = false

    companion object {
        /**
         * One shared instance is handed out by newInstance until it is destroyed, so set() changes
         * the arguments of whichever fragment was last created.
         */
        private var instance: InvoicingBuyingHistoryFragment? = null
        const val ARG_PARAM_IS_LOAD_COMPLETED_DATA = "param1"
        const val ARG_PARAM_REQUEST = "param2"

        /**
         * 单例实例化本类
         */
        @JvmStatic
        fun newInstance(): InvoicingBuyingHistoryFragment {
            // Creates a fragment only when none is held, so repeated calls return the same object
            // until onDestroy clears it.
            if (instance == null) {
                instance = InvoicingBuyingHistoryFragment()
            }
            return instance!!
        }

        /**
         * Builds a new Bundle each call, for example set(true) stores true and 9. It does nothing
         * when no instance exists, and it only affects state once onCreate reads it.
         */
        fun set(isLoadCompletedData: Boolean, requestType: Int = 9) {
            val args = Bundle()
            args.putBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, isLoadCompletedData)
            args.putInt(ARG_PARAM_REQUEST, requestType)
            instance?.arguments = args
        }
    }

    /**
     * Returns null when there is no root view to bind.
     */
    override fun createBinding(rootView: View?): FragmentInvoicingHistoryBinding? {
        if(rootView != null) {
            return FragmentInvoicingHistoryBinding.bind(rootView)
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the field defaults false and 9 are kept.
        if (arguments != null) {
            mParam1 = arguments!!.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
            mRequestType = arguments!!.getInt(ARG_PARAM_REQUEST, 9)
        }
        // Copied so that loadInvoiceData can switch lists later without touching the arguments.
        mIsClickSeeCompleted = mParam1
        Log.d("invoicing Booking", "====onCreate")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        // Clears the shared reference only when this object is the shared one, so destroying
        // another instance of this class leaves it intact.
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoicing_history
    }

    override fun initWidget(mainContent: View?) {
        super.initWidget(mainContent)
        Log.d("invoicing Booking", "====initWidget")
        // 列表渲染
        mAdapter = InvoicingHistoryAdapter(object : InvoicingHistoryAdapter.IConfirmCallback {
            override fun onConfirm(bean: InvoicingHistoryBean) {
                mListener!!.onFragmentInteraction(bean)
            }
        })
        //实例化布局管理器
        val mLayoutManager = LinearLayoutManager(mContext)
        //设置是否自动测量
        mLayoutManager.isSmoothScrollbarEnabled = true
        mLayoutManager.isAutoMeasureEnabled = true
        binding.lvList.layoutManager = mLayoutManager
        //加载adapter
        binding.lvList.adapter = mAdapter
        // Forwards the tapped row to the host; a null from getItem is ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            if (data != null) {
                mListener!!.onJumpWebView(data)
            }
        }

        binding.listRefresh.setEnableRefresh(true).setEnableLoadMore(true)
        binding.listRefresh.setOnRefreshListener({
            // Setting offset to 0 makes the success handler clear dataList and finish the refresh,
            // not a load-more.
            offset = 0

            if (mIsClickSeeCompleted) {
                initGetInvoiceByCompletedStateHistoryList(offset)
            } else {
                initGetInvoiceHistoryList(offset)
            }
        })
        // Uses the current offset, which the previous successful page has already advanced.
        binding.listRefresh.setOnLoadMoreListener({
            if (mIsClickSeeCompleted) {
                initGetInvoiceByCompletedStateHistoryList(offset)
            } else {
                initGetInvoiceHistoryList(offset)
            }
        })

    }

    /**
     * The first load uses the list chosen by mIsClickSeeCompleted, which was set from the
     * arguments.
     */
    override fun initData() {
        super.initData()
        // Starting at 0 makes the first response replace any rows already held.
        offset = 0
        if (mIsClickSeeCompleted) {
            initGetInvoiceByCompletedStateHistoryList(offset)
        } else {
            initGetInvoiceHistoryList(offset)
        }
    }

    fun goneView() { // 隐藏空布局与列表
        binding.epLayout.visibility = View.GONE
        binding.lvList.visibility = View.GONE
    }

    fun loadInvoiceData(isLoadCompletedData: Boolean) { // 清空数据并按是否交易完成重新请求
        offset = 0

        // If called before initWidget, the uninitialised mAdapter throws here and is caught, and
        // the request below is still sent.
        try {
            mIsClickSeeCompleted = isLoadCompletedData
            dataList.clear()
            mAdapter.notifyDataSetChanged()
        } catch (e:Exception) {
            e.printStackTrace()
        }

        if (!isLoadCompletedData) {
            initGetInvoiceHistoryList(offset)
        } else {
            initGetInvoiceByCompletedStateHistoryList(offset)
        }
    }


    /**
     * 获取开票记录
     */
    internal fun initGetInvoiceHistoryList(offsets:Int) {

        // Requests rowsCount rows from offsets with mRequestType, for example (20, 20, 9) for the
        // second page.
        sendHttpRequest(api.getInvoicingList(offsets, rowsCount, mRequestType),
             object : AbstractRequestCallback<InvoicingHistoryList>() {
                override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                    super.onSuccess(res, msg)
                    Log.d("InvoicingList:","${res}")
                    try {
                        // Branches on the captured offsets, the page this request asked for, not
                        // on the shared offset, which may have changed since.
                        if (offsets == 0) {
                            binding.listRefresh.finishRefresh(true)
                            dataList.clear()
                            // If res is null, the !! throws a NullPointerException, which the
                            // catch below only logs.
                            if(res?.listData!!.isEmpty()){
                                binding.epLayout.visibility = View.VISIBLE
                                binding.epLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result),
                                    R.mipmap.ic_no_invoice_header)
                                binding.lvList.visibility = View.GONE
                            }else{
                                binding.epLayout.visibility = View.GONE
                                binding.lvList.visibility = View.VISIBLE
                            }
                        } else {
                            binding.listRefresh.finishLoadMore(true)
                        }

                        // "F" disables load-more and keeps offset. Any other value, null included,
                        // advances it: a first page leaves offset at 20, so the next load-more
                        // asks for 20.
                        if (res?.moreData == "F") {
                            binding.listRefresh.setEnableLoadMore(false)
                        } else {
                            binding.listRefresh.setEnableLoadMore(true)
                            offset += rowsCount
                        }
                        if(res?.listData!!.isNotEmpty()){
                            dataList.addAll(res.listData)
                            if (offsets == 0) {
                                // setNewData runs only for the first page; later pages are
                                // appended to dataList and shown through notifyDataSetChanged.
                                mAdapter.setNewData(dataList)
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    }catch (e:java.lang.Exception){
                        Log.d("InvoicingList:","${e.toString()}")
                    }
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    // Both finish calls run because the failed request could be either a refresh
                    // or a load-more.
                    binding.listRefresh.finishRefresh(true)
                    binding.listRefresh.finishLoadMore(true)
                    binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                    binding.epLayout.visibility = View.VISIBLE
                    binding.lvList.visibility = View.GONE
                    // Retry restarts this list from offset 0.
                    binding.epLayout.setOnRetryListener {
                        offset = 0
                        initGetInvoiceHistoryList(offset)
                    }
                }

            })
    }

    /**
     * 交易完成列表
     */
    internal fun initGetInvoiceByCompletedStateHistoryList(offsets:Int) {
        // Same paging as initGetInvoiceHistoryList, but with an extra argument 2 before
        // mRequestType. Its success handler also invalidates the empty view and notifies the
        // adapter only for a non-empty page.
        sendHttpRequest(api.getInvoicingList(offsets, rowsCount, 2, mRequestType),
             object : AbstractRequestCallback<InvoicingHistoryList>() {
                 override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                     super.onSuccess(res, msg)
                     Log.d("Completed State:","${res}")
                     try {
                         if (offsets == 0) {
                             binding.listRefresh.finishRefresh(true)
                             dataList.clear()
                             if(res?.listData!!.isEmpty()){
                                 binding.epLayout.visibility = View.VISIBLE
                                 binding.epLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result),
                                     R.mipmap.ic_no_invoice_header)
                                 binding.epLayout.invalidate()
                                 binding.lvList.visibility = View.GONE
                             }else{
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
                         if(res?.listData!!.isNotEmpty()){
                             dataList.addAll(res.listData)
                             if (offsets == 0) {
                                 mAdapter.setNewData(dataList)
                             }
                             // Runs only when rows were added, so an empty first page clears
                             // dataList without notifying the adapter while the list is hidden.
                             mAdapter.notifyDataSetChanged()
                         }
                     }catch (e:java.lang.Exception){
                         Log.d("InvoicingList:","${e.toString()}")
                     }
                 }

                 override fun onError(error: Throwable?) {
                     super.onError(error)
                     binding.listRefresh.finishRefresh(true)
                     binding.listRefresh.finishLoadMore(true)
                     binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                     binding.epLayout.visibility = View.VISIBLE
                     binding.lvList.visibility = View.GONE
                     // Retry reloads the completed list from offset 0, not the general list.
                     binding.epLayout.setOnRetryListener {
                         offset = 0
                         initGetInvoiceByCompletedStateHistoryList(offset)
                     }
                 }

            }
        )
    }
}
