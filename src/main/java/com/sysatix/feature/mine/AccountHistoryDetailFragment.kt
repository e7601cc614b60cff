/*
 * Pages trade records into a list: each loadData asks for ten records from the given offset, with
 * transaction type 2 when the mall flag is set and 1 otherwise. It hands each page to the base
 * list fragment and tells the hosting TradeRecordActivity whether to show its header. initUI wires
 * item taps to the trade detail screen, sets up the empty view and the transparent dividers, then
 * asks the activity to load data. The host must therefore be a TradeRecordActivity. setIsMall
 * should be called before loading starts, because every request reads the flag.
 */
package com.sysatix.feature.mine

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.TradeRecordDetailBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.common.TradeDetailActivity
import com.sysatix.feature.common.adapter.AccountHistoryAdapter
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class AccountHistoryDetailFragment : BaseListFragment<TradeRecordDetailBean, AccountHistoryAdapter>() {

    /**
     * False by default, so requests use transaction type 1 until setIsMall(true) is called.
     */
    private var mIsMall: Boolean = false

    override fun initUI() {
        super.initUI()

        mAdapter.setOnItemClickListener { _, _, position ->
            TradeDetailActivity.startActivity(requireActivity(), mAdapter.data[position].id)
        }

        val emptyLayout = getEmptyView() as EmptyLayout
        emptyLayout.setEmpty(resources.getString(R.string.text_no_trade_detail), R.mipmap.ic_no_trade_history)
        mAdapter.setEmptyView(emptyLayout)
        mBinding.recyclerView.setBackgroundResource(R.color.bg_grey)
        mBinding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext()).colorResId(R.color.transparent).sizeResId(R.dimen.radius_5).build())
        (activity as TradeRecordActivity).loadData()
    }

    override fun loadData(offset: Int) {
        val transactionType = if (mIsMall) 2 else 1
        val call = api.getTransactionRecord(offset, 10, transactionType)

        sendHttpRequest(call, object : AbstractRequestCallback<BaseListResBody<TradeRecordDetailBean>>() {
            override fun onSuccess(res: BaseListResBody<TradeRecordDetailBean>?, msg: String?) {
                // offset == 0 marks the result as a first page, and moreData arrives as text, so
                // it is parsed into the flag for further pages.
                setResultData(res!!.items, offset == 0, StringConversionUtils.parseBoolean(res.moreData))
                (activity as TradeRecordActivity).setHeaderVisibility(res.items != null && res.items!!.size != 0)
            }
        })
    }

    override fun getAdapter(): AccountHistoryAdapter {
        return AccountHistoryAdapter()
    }

    fun setIsMall(isMall: Boolean) {
        this.mIsMall = isMall
    }
}
