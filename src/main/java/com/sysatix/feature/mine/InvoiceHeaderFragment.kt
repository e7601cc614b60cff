/*
 * Shows the user's invoice headers as a paged list, fetched ten at a time, where a row can be
 * deleted on the server or picked by the hosting InvoiceHeaderActivity. loadData(offset) requests
 * one page and hands the items to setResultData, flagging whether offset is 0 (the first page). A
 * delete changes the adapter only after the server confirms it. onResume reloads from offset 0 on
 * every resume except the first, so the list is fresh after the user returns from another screen.
 */
package com.sysatix.feature.mine

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tencent.bugly.crashreport.CrashReport
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.InvoiceHeaderBean
import com.sysatix.entity.InvoiceHeaderBeanList
import com.sysatix.feature.mine.adapter.InvoiceHeaderAdapter
import com.sysatix.utils.ToastManager
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class InvoiceHeaderFragment : BaseListFragment<InvoiceHeaderBean, InvoiceHeaderAdapter>() {

    /**
     * Stays true until the first onResume ends, so the first display does not trigger a second
     * load from onResume.
     */
    var mIsFirstLoad: Boolean = true

    override fun initUI() {
        super.initUI()
        // The row is removed from the adapter only in onSuccess, so a failed or rejected delete
        // leaves the row in place.
        mAdapter.mDeleteListener = object : InvoiceHeaderAdapter.OnDelInvoiceHeaderListener {
            override fun delete(bean: InvoiceHeaderBean) {
                sendHttpPayRequest(api.deleteInvoiceHeader(bean.id), object : AbstractRequestCallback<JsonObject>() {
                    override fun onSuccess(res: JsonObject?, msg: String?) {
                        ToastManager.getInstance().toast("删除成功")
                        mAdapter.delete(bean)
                    }

                    override fun onError(error: Throwable?) {
                        ToastManager.getInstance().toast("删除失败，请重试")
                    }

                    // A business error shows the server's message unchanged, which may be null.
                    override fun onBizErr(errorCode: String?, errorMsg: String?) {
                        ToastManager.getInstance().toast(errorMsg)
                    }
                })
            }
        }
        mAdapter.mOnSelectListener =
                object : InvoiceHeaderAdapter.OnSelectInvoiceHeaderListener {
                    // The host must be an InvoiceHeaderActivity, or this cast throws
                    // ClassCastException.
                    override fun onSelect(bean: InvoiceHeaderBean) {
                        (requireActivity() as InvoiceHeaderActivity).onItemClick(bean)
                    }

                }
    }

    override fun getAdapter(): InvoiceHeaderAdapter {
        return InvoiceHeaderAdapter()
    }

    override fun loadData(offset: Int) {
        sendHttpRequest(api.getInvoiceHeader(offset, 10),
            object : AbstractRequestCallback<InvoiceHeaderBeanList>() {

                override fun onSuccess(res: InvoiceHeaderBeanList?, msg: String?) {
                    super.onSuccess(res, msg)
                    try {
                        // A null response makes res!! throw; the catch reports it to Bugly instead
                        // of crashing, and the list stays unchanged.
                        setResultData(res!!.listData, offset == 0, res.hasMoreData())

                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e);
                    }
                }
            });
    }

    override fun getEmptyView(): View {
        // Inflating with a null root means the layout_* attributes on the XML root are ignored.
        return LayoutInflater.from(context).inflate(R.layout.empty_view_gravity_center,null)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // The divider is transparent, so it only adds a divider_10 gap between rows.
        return HorizontalDividerItemDecoration.Builder(
            requireContext()
        )
            .colorResId(R.color.transparent)
            .sizeResId(R.dimen.divider_10)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // For example, the first resume sees true, skips loading and sets the flag false, so every
        // later resume reloads page 0.
        if (!mIsFirstLoad) {
            loadData(0)
        }
        mIsFirstLoad = false
    }
}
