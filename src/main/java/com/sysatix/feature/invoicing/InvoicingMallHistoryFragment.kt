/*
 * Shows a paged list of invoicing history records fetched from the api, either the plain list or
 * the completed-state list, chosen by a boolean kept in the fragment arguments and copied into
 * mParam1. The first load, pull-to-refresh, switching lists and the retry button start at offset 0
 * and replace dataList. Load-more reuses the current offset and appends to dataList. Each
 * successful response moves offset forward by rowsCount while the server's moreData flag is not
 * "F". The companion object hands out one shared instance, and the hosting context must implement
 * OnFragmentInteractionListener, which receives item taps and adapter confirmations.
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
 *A fragment representing a list of Items.
 *Activities containing this fragment MUST implement the
 *[InvoicingMallHistoryFragment.OnFragmentInteractionListener] interface.
 */
class InvoicingMallHistoryFragment : BaseFragment<FragmentInvoicingHistoryBinding>() {

    companion object {
        /**
         * The fragment reads these keys in onCreate and again before every refresh and load-more,
         * so values changed through set() apply from the next such request.
         */
        const val ARG_PARAM_IS_LOAD_COMPLETED_DATA: String = "param1"
        const val ARG_PARAM_REQUEST: String = "param2"

        private var instance: InvoicingMallHistoryFragment? = null

        /**
         * Replaces the whole argument bundle of the current shared instance. When newInstance()
         * has not been called yet, instance is null and the values are dropped.
         */
        fun set(isLoadCompletedData: Boolean, requestType: Int = 11) {

            val args = Bundle()


            args.putBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, isLoadCompletedData)
            args.putInt(ARG_PARAM_REQUEST, requestType)
            instance?.arguments = args

        }


        @JvmStatic
        fun newInstance(): InvoicingMallHistoryFragment {
            // Every call until that fragment is destroyed returns the same fragment, so all callers
            // share one dataList, one offset and one set of arguments.
            if (instance == null) {
                instance = InvoicingMallHistoryFragment()
            }
            return instance!!
        }
    }

    /**
     * True selects the completed-state request, which sends an extra 2 to the api. False selects
     * the plain list.
     */
    private var mParam1: Boolean = false


    private lateinit var mListener: OnFragmentInteractionListener

    /**
     * Created in initWidget. loadInvoiceData wraps its adapter call in try, so a call made before
     * the view is set up is logged instead of thrown.
     */
    internal lateinit var mAdapter: InvoicingHistoryAdapter

    var mIsClickSeeCompleted: Boolean = false

    /**
     * Offset of the next page to request. It is reset to 0 before each full reload and raised by
     * rowsCount after each response whose moreData is not "F", giving 0, 20, 40 and so on.
     */
    internal var offset = 0

    /**
     * Page size sent with every request in both list variants.
     */
    val rowsCount = 20

    /**
     * Backing list passed to the adapter through setNewData on first-page loads. Later pages are
     * appended to it and shown through notifyDataSetChanged.
     */
    val dataList = ArrayList<InvoicingHistoryBean>()

    /**
     * Passed as the last argument of both api calls.
     */
    var mRequestType: Int = 15

    override fun createBinding(rootView: View?): FragmentInvoicingHistoryBinding? {
        return if (rootView != null) FragmentInvoicingHistoryBinding.bind(rootView) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults are the plain list and request type 15. set() passes 11
        // when requestType is omitted.
        arguments?.let {
            mParam1 = it.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
            mRequestType = arguments!!.getInt(ARG_PARAM_REQUEST, 15)

        }
        Log.d("invoicing Booking", "====onCreate")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here makes a host without the listener crash early, before the lateinit
        // mListener is used by a click or confirm callback.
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
        // The identity check stops an older fragment's destroy from clearing a newer instance
        // created by newInstance().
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

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        Log.d("invoicing Booking", "====initWidget")

        // Adapter confirmations go straight to the host through the listener set in onAttach.
        mAdapter = InvoicingHistoryAdapter(object : InvoicingHistoryAdapter.IConfirmCallback {
            override fun onConfirm(bean: InvoicingHistoryBean) {
                mListener.onFragmentInteraction(bean)
            }
        })
        var mLlm = LinearLayoutManager(mContext)
        mLlm.isSmoothScrollbarEnabled = true
        mLlm.isAutoMeasureEnabled = true
        binding.lvList.setLayoutManager(mLlm)
        binding.lvList.setAdapter(mAdapter)

        // A tap opens the item through onJumpWebView. Positions where getItem returns null are
        // ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {

                mListener.onJumpWebView(item)
            }
        }

        binding.listRefresh.setEnableRefresh(true).setEnableLoadMore(true)
            .setOnRefreshListener {
                offset = 0
                // Arguments are re-read so a list choice made through set() or loadInvoiceData
                // after creation decides which list gets reloaded.
                if (arguments != null) {
                    mParam1 = arguments!!.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
                    mRequestType = arguments!!.getInt(ARG_PARAM_REQUEST, 15)
                }
                if (mParam1) {
                    initGetInvoiceByCompletedStateHistoryList(offset)
                } else {
                    initGetInvoiceHistoryList(offset)
                }

            }

        binding.listRefresh.setOnLoadMoreListener {
            // Load-more does not reset offset, so it asks for the page after the last successful
            // one. The success handler then appends, because offsets is non-zero.
            if (arguments != null) {
                mParam1 = arguments!!.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
                mRequestType = arguments!!.getInt(ARG_PARAM_REQUEST, 15)
            }
            if (mParam1) {
                initGetInvoiceByCompletedStateHistoryList(offset)
            } else {
                initGetInvoiceHistoryList(offset)
            }

        }


    }

    override fun initData() {
        super.initData()

        // The first load requests the list chosen by mParam1, like refresh and load-more.
        offset = 0
        if (mParam1) {
            initGetInvoiceByCompletedStateHistoryList(offset)
        } else {
            initGetInvoiceHistoryList(offset)
        }
    }

    /**
     * Hides both the empty/error layout and the list. Neither is visible until a response handler
     * sets them again.
     */
    fun goneView() {

        binding.epLayout.setVisibility(View.GONE)
        binding.lvList.setVisibility(View.GONE)
    }


    /**
     * Host contract enforced in onAttach.
     */
    public interface OnFragmentInteractionListener {
        /**
         * 进入Pdf详情
         */
        fun onJumpWebView(requestType: InvoicingHistoryBean)

        fun onFragmentInteraction(requestType: InvoicingHistoryBean)
    }


    /**
     * Stores the choice in mParam1 and in the arguments, so later refresh and load-more keep it,
     * then clears the shown items and fetches the first page. With no argument bundle, putBoolean
     * does nothing and refresh keeps the mParam1 set here.
     */
    fun loadInvoiceData(isLoadCompletedData: Boolean) {
        offset = 0
        try {
            mIsClickSeeCompleted = isLoadCompletedData
            mParam1 = isLoadCompletedData
            arguments?.putBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, isLoadCompletedData)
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

    /**
     * Fetches one page of the plain list starting at offsets. A response for offsets 0 ends the
     * refresh animation and rebuilds dataList. Any other offset ends the load-more animation and
     * appends.
     */
    internal fun initGetInvoiceHistoryList(offsets: Int) {
        sendHttpRequest(
            api.getInvoicingList(offsets, rowsCount, mRequestType),
            object : AbstractRequestCallback<InvoicingHistoryList>() {
                override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                    super.onSuccess(res, msg)
                    Log.d("InvoicingList:", res.toString())
                    try {
                        if (offsets == 0) {
                            binding.listRefresh.finishRefresh(true)
                            dataList.clear()
                            // On the first page, an empty response shows the no-result layout in
                            // place of the list. A non-empty one shows the list.
                            if (res!!.listData.isEmpty()) {
                                binding.epLayout.visibility = View.VISIBLE
                                binding.epLayout.setEmpty(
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
                        // "F" marks the last page: load-more is disabled and offset is left
                        // unchanged. Any other value moves offset forward. For example, a page at
                        // offset 20 sets it to 40 for the next load-more.
                        if (res?.moreData == "F") {
                            binding.listRefresh.setEnableLoadMore(false)
                        } else {
                            binding.listRefresh.setEnableLoadMore(true)
                            offset += rowsCount
                        }
                        if (!res!!.listData.isEmpty()) {
                            dataList.addAll(res?.listData!!)
                            // Only the first page re-binds dataList through setNewData. Later
                            // pages rely on the notifyDataSetChanged call below.
                            if (offsets == 0) {
                                mAdapter.setNewData(dataList)
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        // Exceptions, such as a null response reaching res!!, are only logged. The
                        // views stay in whatever state was reached before the throw.
                        Log.d("InvoicingList:", e.toString())
                    }
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    // Any failure stops both refresh and load-more indicators, shows the failed
                    // state instead of the list, and sets up retry.
                    binding.listRefresh.finishRefresh(true)
                    binding.listRefresh.finishLoadMore(true)
                    binding.epLayout.setLoadState(EmptyLayout.LoadingType.RT_FAILED)
                    binding.epLayout.visibility = View.VISIBLE
                    binding.lvList.visibility = View.GONE
                    binding.epLayout.setOnRetryListener {
                        // Retry reloads the first page of this same list, whatever mParam1 holds
                        // at that moment.
                        offset = 0
                        initGetInvoiceHistoryList(offset)
                    }

                }
            }
        )
    }

    /**
     * Same flow as initGetInvoiceHistoryList, applied to the completed-state list. The api
     * receives the extra 2 before mRequestType.
     */
    internal fun initGetInvoiceByCompletedStateHistoryList(offsets: Int) {
        sendHttpRequest(
            api.getInvoicingList(offsets, rowsCount, 2, mRequestType),
            object : AbstractRequestCallback<InvoicingHistoryList>() {
                override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                    super.onSuccess(res, msg)
                    Log.d("Completed State:", res.toString())
                    try {
                        if (offsets == 0) {
                            binding.listRefresh.finishRefresh(true)
                            dataList.clear()
                            if (res!!.listData.isEmpty()) {
                                binding.epLayout.visibility = View.VISIBLE
                                binding.epLayout.setEmpty(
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
                        if (!res!!.listData.isEmpty()) {
                            dataList.addAll(res?.listData!!)
                            if (offsets == 0) {
                                mAdapter.setNewData(dataList)
                            }
                            mAdapter.notifyDataSetChanged()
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
                    binding.epLayout.setOnRetryListener {
                        // Retry reloads the first page of the completed-state list.
                        offset = 0
                        initGetInvoiceByCompletedStateHistoryList(offset)
                    }

                }
            }
        )
    }


}
