/*
 * Two requests run at start, both with the main city. One fills the area bar with "all" first; the
 * other caches every sale in mPanicBuyList. showList builds the shown list from that cache and
 * mAreaId, so an area tap only refilters locally and never refetches.
 */
package com.sysatix.feature.panic

import android.content.Context
import android.content.Intent
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityPanicListBinding
import com.sysatix.entity.PanicBuy
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.entity.resbody.PanicAreaBean
import com.sysatix.entity.resbody.PanicBuyAreaResBody
import com.sysatix.feature.panic.adapter.PanicAdapter
import com.sysatix.feature.panic.adapter.PanicBuyAreaAdapter
import com.sysatix.utils.GlobalCityUtils

/**
 * The flash sales of the current city, with a bar of areas above them: the "all" area shows every
 * sale, any other area only the sales in it. A tap opens the sale's page.
 */
class PanicBuyListActivity : BaseBindActivity<ActivityPanicListBinding>() {

    private val mPanicAdapter = PanicAdapter()
    private val mAreaAdapter = PanicBuyAreaAdapter(PanicAreaBean.AREA_ALL.area_id)
    /**
     * Full sale list for the city. The adapter only ever gets a copy of it or a filtered list,
     * never the list itself.
     */
    private val mPanicBuyList = ArrayList<PanicBuy>()
    /**
     * The chosen area. It starts at "all", so the first load shows every sale.
     */
    private var mAreaId = PanicAreaBean.AREA_ALL.area_id

    override fun getLayoutId(): Int = R.layout.activity_panic_list

    override fun initUI() {
        super.initUI()
        mBinding.includeToolbar.tvTitle.setText(R.string.text_spike)
        mBinding.rvArea.adapter = mAreaAdapter
        mBinding.rvPanic.adapter = mPanicAdapter
        mAreaAdapter.setOnAreaClickListener(object : PanicBuyAreaAdapter.OnAreaClickListener {
            override fun onAreaClick(area: Int) {
                mAreaId = area
                showList()
            }
        })
        mPanicAdapter.setOnItemClickListener { _, _, position ->
            mPanicAdapter.getItem(position)?.let {
                // The parameter is appended with "&", which relies on details_url already carrying
                // a query string.
                PanicDetailActivity.startActivity(this, it.details_url + "&request_type=android", getString(R.string.text_spike))
            }
        }
    }

    override fun initData() {
        super.initData()
        val city = GlobalCityUtils.getMainCity()
        sendHttpRequest(api.panicBuyArea(city), object : AbstractRequestCallback<PanicBuyAreaResBody>() {
            override fun onSuccess(res: PanicBuyAreaResBody?, msg: String?) {
                val areas = ArrayList<PanicAreaBean>()
                areas.add(PanicAreaBean.AREA_ALL)
                // A null response or item list still leaves the "all" entry, so after this the bar
                // is never empty.
                res?.items?.let { areas.addAll(it) }
                mAreaAdapter.setNewData(areas)
            }
        })
        sendHttpRequest(api.panicBuyIndex(city), object : AbstractRequestCallback<BaseListResBody<PanicBuy>>(this) {
            override fun onSuccess(res: BaseListResBody<PanicBuy>?, msg: String?) {
                // Clearing before adding means a repeated response replaces the cache instead of
                // appending to it.
                mPanicBuyList.clear()
                res?.items?.let { mPanicBuyList.addAll(it) }
                mPanicAdapter.setRefreshStatus(true)
                // Applies the current area, so an area tapped before the sales arrived is still
                // honoured.
                showList()
            }
        })
    }

    private fun showList() {
        // Example: with mAreaId 5, only sales whose area_id equals 5 are shown. The "all" case
        // passes a copy, so later changes to the cache do not reach the adapter's list.
        mPanicAdapter.setNewData(
            if (mAreaId == PanicAreaBean.AREA_ALL.area_id) ArrayList(mPanicBuyList)
            else mPanicBuyList.filter { it.area_id == mAreaId }
        )
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PanicBuyListActivity::class.java))
        }
    }
}
