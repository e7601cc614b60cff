/*
 * start passes the keyword as an extra. initWidget puts it into the search box and runs the first
 * search itself, because autoRefresh is off. Each search sends the trimmed box text. On success it
 * ends the pull refresh, gives the adapter the keyword and then the results, and switches between
 * the list and the empty state. A failed request marks the refresh as failed and shows the network
 * error state.
 */
package com.sysatix.feature.tour

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.databinding.ActivitySearchTourBinding
import com.sysatix.entity.TourEntity
import com.sysatix.feature.tour.adapter.TourSearchAdapter
import com.sysatix.utils.KeyboardUtils

/**
 * The tours matching a keyword (a destination or course name picked on the tour search page),
 * with the keyword coloured in each title; the keyword can be changed in the box on top. A tour
 * opens its detail; no match shows the empty state.
 */
class SearchTourActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchTourBinding
    /**
     * A single adapter is kept for the page's life; each search replaces its data instead of
     * creating a new adapter.
     */
    private val adapter = TourSearchAdapter()

    override fun getBaseTitle(): Int = -1

    override fun getLayoutId(): Int = R.layout.activity_search_tour

    override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    override fun autoRefresh(): Boolean = false

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        binding = ActivitySearchTourBinding.bind(mBaseContent.getChildAt(0))
        binding.ivTourSearchBack.setOnClickListener { onBackPressed() }
        binding.ivDelete.setOnClickListener { binding.etCustomerServiceId.setText("") }
        // Only pull-to-refresh is used: each search fills the list from one request.
        binding.searchTourRefresh.setEnableLoadMore(false)
        binding.searchTourRefresh.setOnRefreshListener { search() }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { TourDetailActivity.startActivity(this, it.id) }
        }
        binding.rlSearchTourList.adapter = adapter
        // Handles both the keyboard's search action and a hardware Enter key (event is null for
        // the former). Returning true consumes the event, and any other action falls through to
        // default handling.
        binding.etCustomerServiceId.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtils.hideKeyboard(this)
                search()
                true
            } else false
        }
        binding.etCustomerServiceId.setText(intent.getStringExtra(EXTRA_KEYWORD))
        search()
    }

    private fun search() {
        val keyword = binding.etCustomerServiceId.text.toString().trim()
        // A blank keyword, such as "   " trimmed to "", sends no request; the refresh spinner
        // stops and the previous results stay.
        if (TextUtils.isEmpty(keyword)) {
            binding.searchTourRefresh.finishRefresh()
            return
        }
        sendHttpRequest(api.tourSearch(keyword), object : AbstractRequestCallback<ArrayList<TourEntity>>(this) {
            override fun onSuccess(res: ArrayList<TourEntity>?, msg: String?) {
                binding.searchTourRefresh.finishRefresh()
                // The keyword is set before setNewData, so rows bound by setNewData highlight the
                // current keyword.
                adapter.setKeyword(keyword)
                adapter.setNewData(res ?: arrayListOf())
                // A null result and an empty list both lead to the empty state.
                if (res.isNullOrEmpty()) binding.emptySearchTourLayout.setEmpty() else binding.emptySearchTourLayout.hideLoading()
            }

            override fun onError(error: Throwable?) {
                binding.searchTourRefresh.finishRefresh(false)
                binding.emptySearchTourLayout.setNetError()
            }
        })
    }

    companion object {
        private const val EXTRA_KEYWORD = "extra_keyword"

        fun start(context: Context, keyword: String) {
            context.startActivity(Intent(context, SearchTourActivity::class.java).putExtra(EXTRA_KEYWORD, keyword))
        }
    }
}
