/*
 * Lists the fire sales of the city named in the intent, paging by offset. initWidget wires the
 * two-column grid, pull-to-refresh, load-more and the error-view retry to loadData. initData shows
 * the loading state and fetches the first page. loadData replaces the data at offset 0 and appends
 * otherwise, then settles the refresh view and the empty or error layout. Card taps go through the
 * companion's fireSalesClicked.
 */
package com.sysatix.feature.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.databinding.ActivityMoreFiresalesBinding
import com.sysatix.entity.FireSaleBean
import com.sysatix.entity.FireSaleList
import com.sysatix.feature.home.adapter.FireSalesAdapter
import com.sysatix.feature.push.strategy.MessageStrategyManager

/**
 * 精彩推荐 (more fire sales): every fire sale of the given city in a two-column grid, ten a page,
 * pulled to refresh and loaded on as the list is scrolled. A card opens what its extras point at.
 */
class MoreFireSalesActivity : BaseActivity() {

    private lateinit var binding: ActivityMoreFiresalesBinding
    /**
     * Empty when the intent has no city extra; the request is still sent with the empty name.
     */
    private var cityName = ""
    /**
     * Built at construction. The callback only captures this activity, for taps that come later.
     */
    private val adapter = FireSalesAdapter(object : HomeFireSaleWidget.OnFireSaleClick {
        override fun onClick(item: FireSaleBean) = fireSalesClicked(this@MoreFireSalesActivity, item)
    })

    override fun getBaseTitle(): Int = -1

    override fun getLayoutId(): Int = R.layout.activity_more_firesales

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        cityName = intent.getStringExtra(EXTRA_CITY_NAME) ?: ""
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        setTitle("精彩推荐")
        // Binds to the first child of mBaseContent instead of inflating again, so it must follow
        // super.initWidget.
        binding = ActivityMoreFiresalesBinding.bind(mBaseContent.getChildAt(0))
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.addItemDecoration(HomeFireSaleWidget.SalesItemDecoration())
        binding.rvList.adapter = adapter
        binding.vRefresh.setOnRefreshListener { loadData(0) }
        // The offset is the count of items already held. For example, after two full pages it asks
        // from offset 20.
        binding.vRefresh.setOnLoadMoreListener { loadData(adapter.data.size) }
        binding.epLayoutContent.setOnRetryListener { loadData(0) }
    }

    override fun initData() {
        super.initData()
        binding.epLayoutContent.showLoading()
        loadData(0)
    }

    private fun loadData(offset: Int) {
        sendHttpRequest(api.getFireSaleList(cityName, offset, ROWS), object : AbstractRequestCallback<FireSaleList>() {
            override fun onSuccess(res: FireSaleList?, msg: String?) {
                val list = res?.listData ?: arrayListOf()
                // Offset 0 (first load, refresh or retry) replaces the data; any other offset
                // appends to it.
                if (offset == 0) adapter.setNewData(list) else adapter.addData(list)
                binding.vRefresh.finishRefresh()
                // The third argument marks the end of the data when a page is short. Seven items
                // on a page of 10 stops load-more. Exactly 10 leaves it open, so one more request
                // may come back empty.
                binding.vRefresh.finishLoadMore(0, true, list.size < ROWS)
                // After the data change, an empty adapter shows the empty view; otherwise the
                // loading overlay is hidden.
                if (adapter.data.isEmpty()) binding.epLayoutContent.setEmpty() else binding.epLayoutContent.hideLoading()
            }

            override fun onError(error: Throwable?) {
                binding.vRefresh.finishRefresh(false)
                binding.vRefresh.finishLoadMore(false)
                // Items already shown stay visible after a failure. The network-error view
                // replaces the content only when nothing is loaded, and its retry starts again
                // from offset 0.
                if (adapter.data.isEmpty()) binding.epLayoutContent.setNetError()
            }
        })
    }

    companion object {
        private const val EXTRA_CITY_NAME = "extra_city_name"
        private const val ROWS = 10

        fun startActivity(activity: Activity, cityName: String) {
            activity.startActivity(Intent(activity, MoreFireSalesActivity::class.java).putExtra(EXTRA_CITY_NAME, cityName))
        }

        /** A fire sale opens the screen its extras name; one without extras does nothing. */
        fun fireSalesClicked(activity: Activity, item: FireSaleBean) {
            item.extras?.let { MessageStrategyManager.handleMessage(activity, it) }
        }
    }
}
