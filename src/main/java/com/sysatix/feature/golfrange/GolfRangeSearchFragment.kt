/*
 * Searches golf ranges by keyword, by a fixed id string, or both, and shows the results; tapping a
 * row opens that range's detail screen. The hosting activity supplies ids through the arguments
 * and pushes each typed keyword through onSearch, which reloads from offset 0. Each response gets
 * a distance from the current location filled into every item. The items are then reordered by
 * GolfRangeItemComparator before they replace the adapter's data.
 */
package com.sysatix.feature.golfrange

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.GolfRangeItem
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.golfrange.adapter.GolfRangeAdapter
import com.sysatix.utils.DistanceTools
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.ListUtils
import io.reactivex.rxjava3.core.Observable
import kotlin.math.abs

class GolfRangeSearchFragment : BaseListFragment<GolfRangeItem, GolfRangeAdapter>() {

    companion object {

        private const val BUNDLE_IDS = "ids"

        /**
         * ids is stored even when null; initArguments reads it back through requireArguments,
         * which needs this bundle to be present.
         */
        fun getInstance(ids: String? = null): GolfRangeSearchFragment {
            val fragment = GolfRangeSearchFragment()

            val bundle = Bundle()
            bundle.putString(BUNDLE_IDS, ids)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var ids: String? = null

    override fun initArguments() {
        super.initArguments()
        ids = requireArguments().getString(BUNDLE_IDS)
    }

    override fun initUI() {
        super.initUI()
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.get(position)
            GolfRangeDetailActivity.startActivity(requireContext(), item.id)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //明显滑动时收起键盘
                if (abs(dy) > 10) {
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            }
        })
    }

    /**
     * Holds the last submitted keyword, which is sent with each request and handed to the adapter
     * when results arrive.
     */
    internal var mKeyword = ""

    fun onSearch(keyword: String) {
        mKeyword = keyword
        loadData(0)
    }

    override fun loadData(offset: Int) {
        // With neither a keyword nor ids there is nothing to query, so the list is cleared without
        // a request. For example, an empty keyword with ids set still searches by ids.
        if (TextUtils.isEmpty(mKeyword) && TextUtils.isEmpty(ids)) {
            mAdapter.setNewData(emptyList())
            return
        }
        sendHttpRequest(api.golfRangeIndex(null, mKeyword, ids, null, null), object : AbstractRequestCallback<BaseListResBody<GolfRangeItem>>(this) {
            override fun onSuccess(res: BaseListResBody<GolfRangeItem>?, msg: String?) {
                super.onSuccess(res, msg)
                // The adapter gets the keyword before the new data, so the rows render with it.
                mAdapter.setKeyword(mKeyword)
                val data: List<GolfRangeItem> = sortResultData(res!!.items)
                setResultData(data, true, false)
            }
        })
    }

    override fun getAdapter(): GolfRangeAdapter {
        return GolfRangeAdapter()
    }

    /*距离排序并补充 distance 字段*/
    internal fun sortResultData(data: List<GolfRangeItem>): List<GolfRangeItem> {
        // An empty or null-equivalent list is returned as is, without reading the location.
        if (ListUtils.isEmpty(data)) {
            return data
        }

        // Longitude is the X argument and latitude the Y argument of getDistance, matching the
        // item's longitude-then-latitude order.
        val baseX = GlobalCityUtils.getLocationLongitude().toDouble()
        val baseY = GlobalCityUtils.getLocationLatitude().toDouble()
        // Stays as the unsorted input if the stream reports an error.
        var result: List<GolfRangeItem> = data

        // With no scheduler set, the stream runs synchronously on the calling thread, so result is
        // assigned before the return below. The distance is written onto the original item
        // objects, not onto copies.
        Observable.fromIterable(data)
            .map {
                //填 distance 字段
                it.distance = DistanceTools.getDistance(it.longitude, it.latitude, baseX, baseY)
                it
            }
            .toSortedList(GolfRangeItemComparator())
            .subscribe({ result = it }) {
                it.printStackTrace()
            }
        return result
    }


}
