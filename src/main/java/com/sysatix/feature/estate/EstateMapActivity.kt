/*
 * Shows a map centred on a location from the launch intent, marks it with a red pin, and searches
 * nearby places by category tab. Each real tab starts an asynchronous keyword search within 3000
 * metres of that point. onPoiSearched draws the results through AMapPoiOverlay, which gets its
 * marker icon from markerRes, the icon of the last chosen tab. The map view must receive the
 * activity's create, resume, pause and destroy calls, which the lifecycle overrides forward.
 */
package com.sysatix.feature.estate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.AMapOptions
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.utils.ListUtils
import com.sysatix.utils.UiTools
import kotlinx.android.synthetic.main.activity_map.*

class EstateMapActivity : BaseActivity(), PoiSearch.OnPoiSearchListener {
    private var poiSearch: PoiSearch? = null
    private var mBaiduMap: AMap? = null
    // Centre of the map and of every search; it is read with !! throughout, so the launch intent
    // must carry a "latlng" extra, as startActivity does.
    private var mLatLng: LatLng? = null
    private var poiOverlay: AMapPoiOverlay? = null
    private var mTitle: String? = null

    override fun getBaseTitle() = 0
    override fun getLayoutId() = R.layout.activity_map

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mLatLng = intent.getParcelableExtra("latlng")
        mTitle = intent.getStringExtra("title")
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        title = mTitle
        // Tab i gets keyword i as text and drawables[i] as icon, so the keyword array must not be
        // longer than drawables.
        val arrays = resources.getStringArray(R.array.poi_search_keywords)
        for (i in arrays.indices) {
            tabLayout.addTab(tabLayout.newTab().setText(arrays[i]).setIcon(drawables[i]))
        }
        //在末尾插入一个宽度为0的占位tab并默认选中
        val view = View(mContext)
        view.layoutParams = FrameLayout.LayoutParams(0, 0)
        tabLayout.addTab(tabLayout.newTab().setCustomView(view), true)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Ignores the placeholder: with nine keywords it sits at position 9, and 9 > 8
                // (markerIcons.size - 1) returns early.
                if (tab.position > markerIcons.size - 1) return
                doSearchQuery(tab.text!!.toString())
                // The search is asynchronous, so markerRes is already updated when its results are
                // drawn.
                markerRes = markerIcons[tab.position]
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position > markerIcons.size - 1) return
                doSearchQuery(tab.text!!.toString())
                markerRes = markerIcons[tab.position]
            }
        })

        mBaiduMap = mapView.map
        // The listener gives the overlay whatever markerRes holds when it asks, so result markers
        // follow the selected tab.
        poiOverlay = AMapPoiOverlay(
            mContext, mBaiduMap, mLatLng!!,
            object : AMapPoiOverlay.MarkerIconListener {
                override fun getIcon(): Int {
                    return markerRes
                }
            })
        val rp = CameraPosition.Builder()
            .target(mLatLng)
            .zoom(16f)
            .bearing(0f)
            .tilt(30f)
            .build()
        val options = AMapOptions()
        options.scaleControlsEnabled(false).zoomControlsEnabled(false).camera(rp)
        val settings = mBaiduMap!!.uiSettings
        settings.isZoomControlsEnabled = false
        settings.isScaleControlsEnabled = true
        mBaiduMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(rp))
        addCurrentLocation()
    }

    private fun doSearchQuery(keyWord: String) {
        onLoad("")
        val query = PoiSearch.Query(keyWord, "")
        query.pageNum = 0
        query.setCityLimit(true)
        // A new PoiSearch is built for each query, replacing the previous one; only the first
        // page, pageNum 0, is requested.
        poiSearch = PoiSearch(this, query)
        poiSearch!!.setBound(PoiSearch.SearchBound(LatLonPoint(mLatLng!!.latitude, mLatLng!!.longitude), 3000))
        poiSearch!!.setOnPoiSearchListener(this)
        poiSearch!!.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        onStopLoad()
        // Any code other than 1000 only stops the loading indicator and leaves the map unchanged.
        if (rCode == 1000) {
            if (result != null && result.query != null) {
                val poiItems = result.pois
                if (!ListUtils.isEmpty(poiItems)) {
                    // The red pin is added again after the result markers so the centre stays
                    // marked.
                    poiOverlay!!.setPoiMarks(poiItems)
                    addCurrentLocation()
                } else {
                    // No results: every marker, including old results, is cleared, then the centre
                    // pin is restored.
                    mBaiduMap!!.clear()
                    addCurrentLocation()
                    UiTools.showToast("没有结果")
                }
            } else {
                mBaiduMap!!.clear()
                addCurrentLocation()
                UiTools.showToast("没有结果")
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem, i: Int) {

    }

    private fun addCurrentLocation() {
        mBaiduMap!!.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_pin_red)).position(mLatLng)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {

        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume()

        super.onResume()
    }

    override fun onPause() {

        mapView.onPause()

        super.onPause()

    }

    override fun onDestroy() {

        mapView.onDestroy()

        super.onDestroy()

    }

    companion object {
        /**
         * The extra keys used here must match the ones read in initIntentData.
         */
        fun startActivity(fromActivity: Activity, title: String, latLng: LatLng) {
            val intent = Intent(fromActivity, EstateMapActivity::class.java)
            intent.putExtra("latlng", latLng)
            intent.putExtra("title", title)
            fromActivity.startActivity(intent)
        }
    }

    private val drawables = intArrayOf(
        R.drawable.selector_bank,
        R.drawable.selector_bus,
        R.drawable.selector_subway,
        R.drawable.selector_education,
        R.drawable.selector_hospital,
        R.drawable.selector_relaxation,
        R.drawable.selector_shopping,
        R.drawable.selector_fit,
        R.drawable.selector_food
    )
    // Result marker icons, in the same order as drawables; its size also marks where the real tabs
    // end.
    private val markerIcons = intArrayOf(
        R.mipmap.ic_bank_white,
        R.mipmap.ic_bus_white,
        R.mipmap.ic_subway_white,
        R.mipmap.ic_education_white,
        R.mipmap.ic_hospital_white,
        R.mipmap.ic_relaxation_white,
        R.mipmap.ic_shopping_white,
        R.mipmap.ic_fit_white,
        R.mipmap.ic_food_white
    )
    // Stays the red pin until a real tab is selected.
    private var markerRes=R.mipmap.ic_pin_red
}
