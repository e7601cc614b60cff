/*
 * Shows up to ten recent mall search keywords kept with LitePal, lets the user clear them, and
 * passes item taps to a listener the host sets. Each of initData, onVisible and onLazyLoad queries
 * the database again and hands the keywords to setHistoryData, which fills the flexbox list and
 * switches between the empty hint and the content block. saveKeywordToHistory only writes a row
 * and does not refresh the list, so a new keyword appears on the next of those callbacks. Every
 * read, write and delete is limited to rows whose type is "mall_search".
 */
package com.sysatix.feature.mall

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.extension.show
import com.sysatix.entity.SearchHistoryDb
import com.sysatix.feature.common.adapter.SearchHistoryAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TimeUtils

import java.util.Date

import org.litepal.crud.DataSupport

/**
 * Desc: 搜索历史
 */
class MallSearchHistoryFragment : BaseFragment() {

    private val mSearchHistoryAdapter = SearchHistoryAdapter()
    /**
     * This is kept apart from the adapter so the host can set it at any time through
     * setHistoryItemClickListener; a tap made while it is null does nothing.
     */
    private var mHistoryOnItemClickListener: BaseQuickAdapter.OnItemClickListener? = null

    companion object {
        fun getInstance(): MallSearchHistoryFragment {
            return MallSearchHistoryFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_search_history
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // The list on screen is emptied first and then the mall rows are deleted, so the view
        // changes without a new query; rows of other types stay.
        requireView().findViewById<TextView>(R.id.tv_clear_history).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            setHistoryData(ArrayList())
            clearHistory()
        })
        // The lambda reads the field when the tap happens, so a listener set after initWidget
        // still takes effect.
        mSearchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            mHistoryOnItemClickListener?.onItemClick(adapter, view, position)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_history).layoutManager = FlexboxLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_history).adapter = mSearchHistoryAdapter
    }

    override fun initData() {
        super.initData()
        setHistoryData(getHistory())
    }

    override fun onVisible() {
        super.onVisible()
        setHistoryData(getHistory())
    }

    private fun clearHistory() {
        DataSupport.deleteAll(SearchHistoryDb::class.java, "type=?", "mall_search")
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        setHistoryData(getHistory())
    }

    /**
     * This calls requireView, so it may only run while the fragment's view exists; an empty list
     * shows tv_no_search_history and hides ll_content, and any other list does the reverse.
     */
    private fun setHistoryData(data: List<String>) {
        mSearchHistoryAdapter.setNewData(data)
        requireView().findViewById<TextView>(R.id.tv_no_search_history).show(ListUtils.isEmpty(data))
        requireView().findViewById<LinearLayout>(R.id.ll_content).show(ListUtils.isNotEmpty(data))
    }

    /**
     * 保存搜索
     */
    fun saveKeywordToHistory(keyword: String) {
        // The zero-padded, largest-unit-first format makes text order match time order.
        val keywordHistory = SearchHistoryDb(keyword, TimeUtils.formatDate(Date(), "yyyy-MM-dd HH:mm:ss"), "mall_search")
        // An existing mall row with the same keyword is updated instead of duplicated, which moves
        // that keyword back to the top of the history.
        keywordHistory.saveOrUpdate("keyword=? and type=?", keyword, "mall_search")
    }

    private fun getHistory(): List<String> {
        // The limit applies after newest-first ordering, so with 12 saved keywords only the 10
        // latest are shown.
        return DataSupport.limit(10).where("type=?", "mall_search").order("timestamp DESC").find(SearchHistoryDb::class.java).map {
            it.keyword
        }.toList()
    }

    fun setHistoryItemClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        mHistoryOnItemClickListener = listener
    }
}
