/*
 * Shows a pageable, pull-to-refresh list of invoicing history, loaded either as the general list
 * or as the completed-state list. A boolean argument chooses which list. onCreate reads that
 * boolean and the request type from the arguments, initWidget wires the adapter and the refresh
 * and load-more listeners, and initData or loadInvoiceData start the first request. Both loaders
 * share offset, rowsCount and dataList: a first page (offsets 0) replaces dataList and switches
 * between the list and the empty layout, while later pages append to it. Item taps and confirm
 * callbacks go to the host activity through OnFragmentInteractionListener, which onAttach
 * requires.
 */
package com.sysatix.feature.invoicing

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.entity.InvoicingHistoryBean
import com.sysatix.entity.InvoicingHistoryList
import com.sysatix.feature.invoicing.adapter.InvoicingHistoryAdapter
import com.sysatix.widget.EmptyLayout
import kotlinx.android.synthetic.main.fragment_invoicing_history.*

class CommonHistoryFragment : BaseFragment() {

    // Created in initWidget; loadInvoiceData uses it inside a try block.
    lateinit var mAdapter: InvoicingHistoryAdapter
    // Set in onAttach; the adapter's confirm callback and the item-click listener call into it.
    private lateinit var mListener: OnFragmentInteractionListener
    // True selects the completed-state list and false the general list; it is re-read from the
    // arguments before each refresh and load-more.
    private var mParam1 = false
    // Stays 0 if the fragment has no arguments, otherwise onCreate reads it with a default of 11;
    // every list request sends it.
    var mRequestType = 0
    // Start index of the next page. Each successful response whose moreData is not "F" adds
    // rowsCount, so pages go 0, 20, 40; refresh, retry and loadInvoiceData put it back to 0.
    var offset = 0
    // Page size sent with each request, and the step added to offset.
    val rowsCount = 20
    // Both loaders share this list, and every first-page response clears it, so items from the two
    // lists never mix in it.
    val dataList = arrayListOf<InvoicingHistoryBean>()

    companion object {
        const val ARG_PARAM_REQUEST = "param2"//Type

        // Key of the boolean that selects the list; onCreate, both swipe listeners and
        // loadInvoiceData read it, and loadInvoiceData also writes it.
        const val ARG_PARAM_IS_LOAD_COMPLETED_DATA = "param1"
        // The requestType default of 11 matches the default used wherever the arguments are read.
        fun set(isLoadCompletedData: Boolean, requestType: Int = 11) {
            val args = Bundle()
            args.putBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, isLoadCompletedData)
            args.putInt(ARG_PARAM_REQUEST, requestType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
            mRequestType = it.getInt(ARG_PARAM_REQUEST, 11)
        }
        Log.d("invoicing Booking", "====onCreate")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; any other context makes attach fail with
        // a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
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

    override fun getLayoutId(): Int =
        R.layout.fragment_invoicing_history

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        Log.d("invoicing Booking", "====initWidget")
        mAdapter = InvoicingHistoryAdapter(object : InvoicingHistoryAdapter.IConfirmCallback {

            override fun onConfirm(bean: InvoicingHistoryBean) {
                mListener.onFragmentInteraction(bean)
            }
        })
        lv_list.setLayoutManager(LinearLayoutManager(mContext).apply {
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        })
        lv_list.setAdapter(mAdapter)

        // A null item is skipped; any other item is handed to the host's onJumpWebView.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                mListener.onJumpWebView(item)
            }
        }


        // Refresh restarts at offset 0 and re-reads the arguments, so it follows the list last
        // stored by loadInvoiceData.
        list_refresh.setEnableRefresh(true).setEnableLoadMore(true)
                .setOnRefreshListener {

                    offset = 0
                    if (arguments != null) {
                        arguments?.let {
                            mParam1 = it.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
                            mRequestType = it.getInt(ARG_PARAM_REQUEST, 11)
                        }
                    }
                    if (mParam1) {
                        initGetInvoiceByCompletedStateHistoryList(offset)
                    } else {
                        initGetInvoiceHistoryList(offset)
                    }
                }
        // Load-more keeps the offset advanced by the last successful page, for example 20 after
        // one first page, and asks for the same list again.
        list_refresh.setOnLoadMoreListener {
            if (arguments != null) {
                arguments?.let {
                    mParam1 = it.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
                    mRequestType = it.getInt(ARG_PARAM_REQUEST, 11)
                }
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
        offset = 0
        // The first load asks for the list that the argument chooses.
        if (mParam1) {
            initGetInvoiceByCompletedStateHistoryList(offset)
        } else {
            initGetInvoiceHistoryList(offset)
        }
    }

    // Lets the host switch lists: offset goes back to 0 and the shown items are dropped before the
    // new first page is requested. If mAdapter is not yet initialized, the access throws inside
    // the try block, the stack trace is printed, and the request is still sent.
    fun loadInvoiceData(isLoadCompletedData: Boolean) {
        offset = 0
        try {
            if (arguments != null) {
                arguments?.let {
                    mParam1 = it.getBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, false)
                    mRequestType = it.getInt(ARG_PARAM_REQUEST, 11)
                }
            }
            // Clearing here empties the list the adapter may be holding, so the adapter is
            // notified at once.
            dataList.clear()
            mAdapter.notifyDataSetChanged()


        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The parameter, not the argument read just above, decides which list is loaded; it is
        // stored in the argument so that refresh and load-more later stay on the same list.
        mParam1 = isLoadCompletedData
        // With no arguments nothing is stored, but mParam1 keeps the choice, since refresh and
        // load-more re-read only when arguments exist.
        arguments?.putBoolean(ARG_PARAM_IS_LOAD_COMPLETED_DATA, isLoadCompletedData)
        if (!isLoadCompletedData) {
            initGetInvoiceHistoryList(offset)
        } else {
            initGetInvoiceByCompletedStateHistoryList(offset)
        }
    }

    /**
     * Loads one page of invoicing history for the current request type.
     */
    fun initGetInvoiceHistoryList(offsets: Int) {

        // offsets is the value captured for this call, and the callback compares it with 0 to tell
        // a first page from a later page; the offset field is what gets advanced.
        sendHttpRequest(api.getInvoicingList(
                offsets,
                rowsCount,
                mRequestType),

                object : AbstractRequestCallback<InvoicingHistoryList>() {
                    override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                        super.onSuccess(res, msg)
                        Log.d("InvoicingList:", "" + res)
                        try {

                            // finishRefresh runs before res is dereferenced, so a null response
                            // still ends the refresh indicator; the NullPointerException from
                            // res!! is then caught and logged below.
                            if (offsets == 0) {
                                list_refresh.finishRefresh(true)
                                dataList.clear()
                                if (res!!.listData!!.size == 0) {
                                    ep_layout.visibility = View.VISIBLE
                                    ep_layout.setEmpty(mContext.getString(R.string.text_invoicing_no_result), R.mipmap.ic_no_invoice_header);
                                    lv_list.visibility = View.GONE
                                } else {
                                    ep_layout.visibility = View.GONE

                                    lv_list.visibility = View.VISIBLE
                                }
                            } else {
                                list_refresh.finishLoadMore(true)
                            }

                            // A moreData of "F" disables load-more and leaves offset unchanged;
                            // any other value re-enables it and moves offset by rowsCount, for
                            // example from 0 to 20.
                            if (res?.moreData == "F") {
                                list_refresh.setEnableLoadMore(false)
                            } else {
                                list_refresh.setEnableLoadMore(true)
                                offset += rowsCount
                            }

                            if (!res!!.listData!!.isEmpty()) {

                                dataList.addAll(res!!.listData!!)
                                // Only a first page hands dataList to the adapter through
                                // setNewData; later pages are appended to dataList and followed by
                                // notifyDataSetChanged alone.
                                if (offsets == 0) mAdapter.setNewData(dataList)
                            }


                            mAdapter.notifyDataSetChanged()


                        } catch (e: Exception) {
                            Log.d("InvoicingList:", "" + e.toString())
                        }
                    }

                    // Ends both the refresh and load-more indicators, since the failed call may be
                    // either one. It then replaces the list with the failure state and offers a
                    // retry that restarts this same list at offset 0.
                    override fun onError(error: Throwable?) {
                        super.onError(error)
                        list_refresh.finishRefresh(true)
                        list_refresh.finishLoadMore(true)
                        ep_layout.setLoadState(EmptyLayout.LoadingType.RT_FAILED);
                        ep_layout.visibility = View.VISIBLE
                        lv_list.visibility = View.GONE
                        ep_layout.setOnRetryListener {
                            offset = 0
                            initGetInvoiceHistoryList(offset)
                        }

                    }
                })

    }

    fun initGetInvoiceByCompletedStateHistoryList(offsets: Int) {

        // Same paging and display logic as the general loader, but the request also carries the
        // argument 2 before mRequestType.
        sendHttpRequest(api.getInvoicingList(
                offsets,
                rowsCount,
                // completed state
                2,
                mRequestType),

                object : AbstractRequestCallback<InvoicingHistoryList>() {
                    override fun onSuccess(res: InvoicingHistoryList?, msg: String?) {
                        super.onSuccess(res, msg)
                        Log.d("Completed State:", "" + res)
                        try {
                            if (offsets == 0) {
                                list_refresh.finishRefresh(true)
                                dataList.clear()
                                if (res!!.listData!!.size == 0) {
                                    ep_layout.visibility = View.VISIBLE
                                    ep_layout.setEmpty(mContext.getString(R.string.text_invoicing_no_result), R.mipmap.ic_no_invoice_header);
                                    ep_layout.invalidate()
                                    lv_list.visibility = View.GONE
                                } else {
                                    ep_layout.visibility = View.GONE
                                    lv_list.visibility = View.VISIBLE
                                }
                            } else {
                                list_refresh.finishLoadMore(true)
                            }


                            if (res?.moreData == ("F")) {
                                list_refresh.setEnableLoadMore(false)
                            } else {
                                list_refresh.setEnableLoadMore(true)
                                offset += rowsCount
                            }

                            // In this loader the adapter is notified only when the page brought
                            // items.
                            if (!res!!.listData!!.isEmpty()) {

                                dataList.addAll(res!!.listData!!)
                                if (offsets == 0) mAdapter.setNewData(dataList)
                                mAdapter.notifyDataSetChanged()
                            }


                        } catch (e: Exception) {
                            Log.d("InvoicingList:", "" + e.toString())
                        }

                    }

                    override fun onError(error: Throwable?) {
                        super.onError(error)
                        list_refresh.finishRefresh(true)
                        list_refresh.finishLoadMore(true)
                        ep_layout.setLoadState(EmptyLayout.LoadingType.RT_FAILED);
                        ep_layout.visibility = View.VISIBLE
                        lv_list.visibility = View.GONE
                        // Retry reloads the completed-state list from its first page.
                        ep_layout.setOnRetryListener {
                            offset = 0
                            initGetInvoiceByCompletedStateHistoryList(offset)
                        }

                    }
                })

    }


}
