/*
 * Holds the city's full sale list in panicList and the chosen tab in selectedArea, and showList
 * draws the goods from those two, so a tab tap filters locally with no new request. refresh()
 * cancels running requests and then loads tabs and sales for the main city in parallel, with each
 * response updating its own part. Detaching cancels them too.
 */
package com.sysatix.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.databinding.WidgetHomePanicBinding
import com.sysatix.entity.PanicBuy
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.entity.resbody.PanicAreaBean
import com.sysatix.entity.resbody.PanicBuyAreaResBody
import com.sysatix.feature.home.adapter.HomePanicAdapter
import com.sysatix.feature.home.adapter.HomePanicAreaAdapter
import com.sysatix.feature.panic.PanicBuyMainActivity
import com.sysatix.feature.panic.PanicDetailActivity
import com.sysatix.utils.GlobalCityUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 首页抢购组件: the flash sales of the current city, with its flash-sale areas as tabs ("all"
 * first). refresh() loads them again. "More" goes through the home page (which asks for location)
 * and comes back through onMoreClick to open the flash-sale list on the chosen area.
 */
class HomePanicWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetHomePanicBinding.inflate(LayoutInflater.from(context), this, true)
    private val panicAdapter = HomePanicAdapter()
    private val panicList = ArrayList<PanicBuy>()
    /**
     * The AREA_ALL tab is recognised by area_id in showList and means no filter.
     */
    private var selectedArea = PanicAreaBean.AREA_ALL
    /**
     * Given by the home page; a header tap hands it this view's id.
     */
    private var moreClicked: ((Int) -> Unit)? = null
    private val requests = ArrayList<Disposable>()

    private val areaAdapter = HomePanicAreaAdapter {
        selectedArea = it
        showList()
    }

    init {
        binding.clHeader.setOnClickListener { moreClicked?.invoke(id) }
        binding.rvArea.adapter = areaAdapter
        binding.rvPanic.adapter = panicAdapter
        panicAdapter.setOnItemClickListener { _, _, position ->
            panicAdapter.getItem(position)?.let {
                // The detail URL gets "&request_type=android" appended as a further query
                // parameter.
                PanicDetailActivity.startActivity(context, it.details_url + "&request_type=android", context.getString(R.string.text_spike))
            }
        }
    }

    fun setMoreClicked(listener: (Int) -> Unit) {
        moreClicked = listener
    }

    fun onMoreClick() {
        PanicBuyMainActivity.startActivity(context, selectedArea.area_name)
    }

    fun refresh() {
        // Earlier requests are disposed first, so a late answer for an old city cannot overwrite
        // the new one.
        requests.forEach { it.dispose() }
        requests.clear()
        val city = GlobalCityUtils.getMainCity()
        requests.add(HttpUtils.request(GolfApplication.apiService.panicBuyArea(city),
            object : AbstractRequestCallback<PanicBuyAreaResBody>() {
                override fun onSuccess(res: PanicBuyAreaResBody?, msg: String?) {
                    val areas = arrayListOf(PanicAreaBean.AREA_ALL)
                    res?.items?.let { areas.addAll(it) }
                    areaAdapter.setSelectedPosition(0)
                    areaAdapter.setNewData(areas)
                }
            }))
        requests.add(HttpUtils.request(GolfApplication.apiService.golfPanicBuyAppIndex(city),
            object : AbstractRequestCallback<BaseListResBody<PanicBuy>>() {
                override fun onSuccess(res: BaseListResBody<PanicBuy>?, msg: String?) {
                    panicList.clear()
                    res?.items?.let { panicList.addAll(it) }
                    // New sales reset the filter to all, matching the tab reset to position 0 in
                    // the other response.
                    selectedArea = PanicAreaBean.AREA_ALL
                    showList()
                }
            }))
    }

    private fun showList() {
        // Example: with sales in areas 1, 1 and 2, choosing area 1 shows two, and the all tab
        // shows all three.
        val shown = if (selectedArea.area_id == PanicAreaBean.AREA_ALL.area_id) panicList
        else panicList.filter { it.area_id == selectedArea.area_id }
        // A copy is handed over, so the adapter does not share panicList, which refresh clears.
        panicAdapter.setNewData(ArrayList(shown))
        binding.tvEmpty.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        // The widget hides only when the city has no sales at all; an area without sales shows the
        // empty text instead.
        visibility = if (panicList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending requests are disposed so no response updates the widget after it leaves the
        // window.
        requests.forEach { it.dispose() }
    }
}
