/*
 * Loads the golf course list for one city and date, then re-sorts it on the device by default
 * order, distance or price. loadMore requests the index and keeps it in golfSpaceIndex;
 * sortByDistance stamps each course with its distance from the last location; orderListData then
 * builds the list for the current sortType. Each finished order is kept in spaceListCache, so
 * switching tabs replays it and does not sort again. The host activity supplies the city, date,
 * province and sort type through SpaceBookInterface, and must be a SpaceListActivity because the
 * callbacks cast it to that class.
 */
package com.sysatix.feature.space

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.entity.CityItem
import com.sysatix.entity.GolfSpaceEntity
import com.sysatix.entity.GolfSpaceIndex
import com.sysatix.entity.LocationInfo
import com.sysatix.feature.common.CitySelectActivity
import com.sysatix.feature.common.TemaLocationManager
import com.sysatix.feature.space.adapter.SpaceIndexAdapter
import com.sysatix.utils.DistanceTools
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.view.ui.BaseListFragment

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

/**
 * @description 球场首页列表，距离排序在app端完成
 */
class SpaceIndexFragment : BaseListFragment<GolfSpaceEntity>(), GPSInterface {

    //匹配搜索
    private var spaceIds: String? = ""

    /**
     * Without a SpaceBookInterface host, the selected date passed to the detail screen is null.
     */
    override fun itemClick(position: Int, itemBean: GolfSpaceEntity, view: View) {
        SpaceDetailActivity.startActivity(requireActivity(), mSpaceBookInterface?.getSelectedDate(), itemBean.id.toString())
    }

    /**
     * 日历接口
     */
    private var mSpaceBookInterface: SpaceBookInterface? = null

    override fun createAdapter(): BaseRecyclerAdapter<GolfSpaceEntity> {
        return SpaceIndexAdapter(requireContext())
    }

    /**
     * If the activity does not implement SpaceBookInterface, mSpaceBookInterface stays null and
     * every call made through it does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is SpaceBookInterface) {
            mSpaceBookInterface = activity as SpaceBookInterface
        }
    }


    /**
     * Latest server response; null means no index is loaded, so orderListData goes to onLoading
     * instead of sorting.
     */
    private var golfSpaceIndex: GolfSpaceIndex? = null

    private var currentCity = "深圳"
    private var selectedDate = ""
    private var sortType = "default"
    /**
     * Rebuilt from scratch on each request, so a value from an earlier request is never sent.
     */
    private val mapParameters: HashMap<String, String> = HashMap()
    /**
     * Set once the request has fallen back from the city to its province; only onRefresh sets it
     * back to false.
     */
    private var isRequestProvinceData = false
    private var provinceName = ""

    override fun autoLoadingOnCreate(): Boolean {
        return true
    }

    override fun isRefreshable(): Boolean {
        return false
    }

    /**
     * The offset only decides whether the province fallback may run; the request itself always
     * asks for the same city and date.
     */
    override fun loadMore(offset: Int) {
        mapParameters.clear()
        mapParameters["cityName"] = currentCity
        mapParameters["date"] = selectedDate
        // When the fragment was created with course ids, for example from a search, the server is
        // asked for just those courses.
        if (!TextUtils.isEmpty(spaceIds)) {
            mapParameters["ids"] = spaceIds!!
        }
        sendHttpRequest(api.getGolfSpaceIndex(mapParameters), object : AbstractRequestCallback<GolfSpaceIndex?>() {
            override fun onSuccess(res: GolfSpaceIndex?, msg: String) {
                super.onSuccess(res, msg)
                golfSpaceIndex = res
                //当前城市球场没数据的时候，根据省数据
                if (!TextUtils.isEmpty(provinceName) && currentCity != provinceName && offset == 0 && ListUtils.isEmpty(res?.spaces)) {
                    // For example, city "X" in province "P" returns an empty list at offset 0, so
                    // currentCity becomes "P" and a second request is sent. On that second pass
                    // currentCity equals provinceName, so the fallback runs at most once.
                    isRequestProvinceData = true
                    currentCity = provinceName
                    loadMore(0)
                } else {
                    res?.spaces?.let {
                        // Both branches sort right away. When no location is known, location is
                        // also started, and the observer sorts again once a fix arrives.
                        if (GlobalCityUtils.isLocatedSuccess()) {
                            sortByDistance(it)
                        } else {
                            sortByDistance(it)
                            //预热定位
                            TemaLocationManager.startLocation(requireContext(), localLocationObserver(it))
                        }
                    }
                }
                // After a fallback, the notice is shown only when the province request actually
                // returned courses. The first, empty pass lands here too and hides it.
                if (isRequestProvinceData && !ListUtils.isEmpty(res?.spaces)) {
                    mSpaceBookInterface?.showProvinceNotice()
                } else {
                    mSpaceBookInterface?.hideProvinceNotice()
                }
            }

            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                mSpaceBookInterface?.hideProvinceNotice()
            }

            // The host must be a SpaceListActivity; any other host makes this cast throw.
            override fun onAfter() {
                super.onAfter()
                (requireActivity() as SpaceListActivity).finishRefresh()
            }
        })
    }

    /**
     * 按距离排序，直接走异步多线程
     */
    private fun sortByDistance(listData: List<GolfSpaceEntity>) {
        // The coordinates are read once, when the method is called. A fix that arrives during the
        // stream is not used until the observer calls this method again.
        val longitude: Double = GlobalCityUtils.getLocationLongitude().toDouble()
        val latitude: Double = GlobalCityUtils.getLocationLatitude().toDouble()
        // Each entity is changed in place. They are the same objects held in golfSpaceIndex, so
        // distance-based orders read these values later.
        addRequest(Observable
                .fromIterable(listData)
                .compose(TransformerHelper.io_main())
                .map { golfSpaceListItemBean: GolfSpaceEntity ->
                    if (GlobalCityUtils.isLocatedSuccess()) {
                        golfSpaceListItemBean.distance = DistanceTools.getDistance(golfSpaceListItemBean.longitude, golfSpaceListItemBean.latitude, longitude, latitude)
                    }
                    golfSpaceListItemBean
                }
                .toSortedList { o1, o2 -> o1.distance.compareTo(o2.distance) }
                .subscribe({
                    // Orders cached before the distances changed are now stale, so they are
                    // dropped and the current sortType is rebuilt.
                    spaceListCache.clear()
                    orderListData()
                }) {
                    it.printStackTrace()
                }
        )
    }

    private var mGPSPresenter: GPSPresenter? = null

    override fun onStart() {
        super.onStart()
        // GPSPresenter reports GPS switch changes back through onGPGSwitchState.
        mGPSPresenter = GPSPresenter(requireContext(), this)
    }

    override fun onDestroyView() {
        // Stops location updates, so a late fix does not re-sort the list after the view is gone.
        TemaLocationManager.stopLocation()
        mGPSPresenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onGPGSwitchState(isOpen: Boolean) {
        // Turning GPS off does nothing. Turning it on starts location and reloads the first page,
        // so distances can be filled in.
        if (isOpen) {
            TemaLocationManager.startLocation(requireContext())
            loadMore(0)
        }
    }

    private fun localLocationObserver(all: List<GolfSpaceEntity>): TemaLocationManager.LocationObserver {
        return object : TemaLocationManager.LocationObserver {
            override fun onLocationChanged(info: LocationInfo) {
                // A failed fix is ignored and the observer stays registered, waiting for the next
                // update.
                if (info.successLocated) {
                    val currentCity = CityItem("", info.cityInfo!!.city, info.cityInfo!!.province, "gps")
                    GlobalCityUtils.setCurrentCity(currentCity)
                    // The observer removes itself after the first successful fix, so it re-sorts
                    // only once per load.
                    TemaLocationManager.unregisterLocationObserver(this)
                    // The sort updates the list views, so it is run on the UI thread.
                    if (!this@SpaceIndexFragment.isDetached) {
                        activity?.runOnUiThread {
                            sortByDistance(all)
                            (requireActivity() as SpaceListActivity).refreshLocationState()
                        }
                    }
                }
            }
        }
    }

    private fun orderListData() {
        // onRefresh clears the index to null, so a refresh always ends here and loads again
        // through the base list.
        if (golfSpaceIndex == null) {
            onLoading(0)
            return
        }
        // Each sort type is computed once per loaded index. Switching tabs replays the cached list
        // until onRefresh or a new distance sort clears it. An unknown sortType matches no branch and changes nothing.
        if (spaceListCache.containsKey(sortType)) {
            onSortedListResult(spaceListCache[sortType] ?: listOf())
            return
        } else if (sortType == "default") {
            orderByDefault(ArrayList(golfSpaceIndex!!.spaces))
            return
        } else if (sortType == "distance") {
            orderByDistance(ArrayList(golfSpaceIndex!!.spaces))
            return
        } else if (sortType == "price") {
            orderByPrice(ArrayList(golfSpaceIndex!!.spaces))
            return
        }
    }

    private var spaceListCache: HashMap<String, List<GolfSpaceEntity>> = HashMap()

    /**
     * Every sorted result replaces the whole list and scrolls back to the top.
     */
    private fun onSortedListResult(list: List<GolfSpaceEntity>) {
        onLoadResultData(list, true, false)
        lvList.smoothScrollToPosition(0)
        // An empty result shows a tip whose click opens city selection.
        if (ListUtils.isEmpty(list)) {
            val tips1 = SpanUtils()
                    .append("定位获取缓慢\n请尝试")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_dark))
                    .append("手动选择区域")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                    .create()
            val tips2 = SpanUtils()
                    .append("当前位置未找到球场\n请尝试")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_dark))
                    .append("手动选择其它区域")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                    .create()
            val onClickListener = View.OnClickListener { CitySelectActivity.startActivity(requireActivity(), true, true) }
            // An empty or still-locating city means no city is known yet, so the tip points to
            // slow location rather than to a city with no courses.
            if ("" == mSpaceBookInterface?.getCurrentCity() || "定位中" == mSpaceBookInterface?.getCurrentCity()) {
                epLayout.setEmpty2(tips1, R.mipmap.ic_location_tip, onClickListener)
            } else {
                epLayout.setEmpty2(tips2, R.mipmap.ic_location_tip, onClickListener)
            }
        }
    }

    /**
     * 按默认排序
     */
    private fun orderByDefault(spaceList: List<GolfSpaceEntity>) {
        // The order is built by the io_main transformer chain. It is shown first and then stored
        // as a copy under its sort key; the other two order methods work the same way.
        addRequest(Observable.create<List<GolfSpaceEntity>> { e: ObservableEmitter<List<GolfSpaceEntity>> ->
            e.onNext(spaceList.golfOrderByDefault())
            e.onComplete()
        }
                .compose(TransformerHelper.io_main())
                .subscribe(Consumer {
                    onSortedListResult(it)
                    spaceListCache["default"] = ArrayList(it)
                }) { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * 按距离排序
     */
    private fun orderByDistance(spaceList: List<GolfSpaceEntity>) {
        addRequest(Observable.create<List<GolfSpaceEntity>> { e: ObservableEmitter<List<GolfSpaceEntity>> ->
            e.onNext(spaceList.golfOrderByDistance())
            e.onComplete()
        }
                .compose(TransformerHelper.io_main())
                .subscribe(Consumer {
                    onSortedListResult(it)
                    spaceListCache["distance"] = ArrayList(it)
                }) { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * 按价格排序
     */
    private fun orderByPrice(spaceList: List<GolfSpaceEntity>) {
        addRequest(Observable.create<List<GolfSpaceEntity>> { e: ObservableEmitter<List<GolfSpaceEntity>> ->
            e.onNext(spaceList.golfOrderByPrice())
            e.onComplete()
        }
                .compose(TransformerHelper.io_main())
                .subscribe(Consumer {
                    onSortedListResult(it)
                    spaceListCache["price"] = ArrayList(it)
                }) { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * 相应切换Tab，排序条件 执行刷新
     */
    fun tabRefresh() {
        // Reads the new parameters but keeps the loaded index and cache, so a tab switch only
        // re-sorts or replays. A changed city or date takes effect only on the next request.
        mSpaceBookInterface?.let {
            currentCity = it.getCurrentCity()
            selectedDate = TimeUtils.formatDate(it.getSelectedDate(), "yyyy-MM-dd")
            provinceName = it.getProvinceName()
            sortType = it.getSortType()
        }
        orderListData()
    }

    /**
     * 相应地址切换，日期切换，执行刷新
     */
    override fun onRefresh() {
        mSpaceBookInterface?.let {
            currentCity = it.getCurrentCity()
            selectedDate = TimeUtils.formatDate(it.getSelectedDate(), "yyyy-MM-dd")
            provinceName = it.getProvinceName()
            sortType = it.getSortType()
        }
        // A full refresh drops the fallback state, the index and every cached order, so the city
        // and date are requested again.
        isRequestProvinceData = false
        golfSpaceIndex = null
        spaceListCache.clear()
        orderListData()
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // This key matches the one getInstance writes.
        spaceIds = bundle.getString("bundle_space_ids")
    }

    companion object {
        /**
         * @param spaceIds 主要用于搜索匹配球场
         */
        fun getInstance(spaceIds: String): SpaceIndexFragment {
            // The ids travel in the arguments bundle and are read back in initArguments.
            val fragment = SpaceIndexFragment()
            val bundle = Bundle()
            bundle.putString("bundle_space_ids", spaceIds)
            fragment.arguments = bundle
            return fragment
        }
    }
}
