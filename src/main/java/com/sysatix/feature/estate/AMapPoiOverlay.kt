/*
 * Draws POI search results as markers on an AMap 2D map and moves the camera to frame them.
 * setPoiMarks replaces the stored list and clears the map, then addToMap creates one marker per
 * POI with the PoiItem attached, and zoomToSpan fits the camera to all POIs plus the fixed latLng.
 * Marker icons are square views sized 32dp whose background comes from markerIconListener.
 */
package com.sysatix.feature.estate

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.LatLngBounds
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.sysatix.utils.SizeUtils

class AMapPoiOverlay(
        private val context: Context,
        private val mamap: AMap?,
        private val latLng: LatLng,
        private val markerIconListener: MarkerIconListener
) {

    /**
     * Markers created by addToMap, in the same order as mPois.
     */
    private val mPoiMarks = arrayListOf<Marker>()
    private val mPois: MutableList<PoiItem> = arrayListOf()
    /**
     * Icon side length in pixels, converted once from 32dp.
     */
    private val width = SizeUtils.dp2px(32f)

    private val latLngBounds: LatLngBounds
        private get() {
            val b: LatLngBounds.Builder = LatLngBounds.builder()
            for (i in mPois.indices) {
                b.include(LatLng(mPois[i].latLonPoint.latitude,
                        mPois[i].latLonPoint.longitude))
            }
            // The fixed point is added to every bounds, so the camera keeps it in view even when
            // it lies outside the POIs.
            b.include(latLng)
            return b.build()
        }

    /**
     * 增加要显示的POI数据
     *
     * @param markers
     */
    fun setPoiMarks(markers: List<PoiItem>) {
        mPois.clear()
        mPois.addAll(markers)
        // The !! means setPoiMarks throws when the map is null.
        mamap!!.clear()
        removeFromMap()
        addToMap()
        zoomToSpan()
    }

    /**
     * 将所有的要素添加到地图上
     */
    fun addToMap() {
        for (i in mPois.indices) {
            val marker: Marker = mamap!!.addMarker(getMarkerOptions(i))
            val poiItem = mPois[i]
            // Attaching the PoiItem lets code handling marker events get the POI back from the
            // marker.
            marker.`object` = poiItem
            mPoiMarks.add(marker)
        }
    }

    private fun removeFromMap() {
        for (mark in mPoiMarks) {
            mark.remove()
        }
    }

    /**
     * 移动镜头到当前的视角。
     */
    private fun zoomToSpan() {
        if (mPois != null && mPois.size > 0) {
            if (mamap == null) return
            val bounds = latLngBounds
            // 100 is the padding in pixels kept between the bounds and the map edges.
            mamap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        }
    }

    private fun getMarkerOptions(index: Int): MarkerOptions {
        val iconView = ImageView(context)
        iconView.layoutParams = ViewGroup.LayoutParams(width, width)
        // Called once per marker; the returned value is used as a drawable resource id.
        iconView.setBackgroundResource(markerIconListener.getIcon())
        return MarkerOptions()
                .position(LatLng(
                        mPois[index].latLonPoint.latitude,
                        mPois[index].latLonPoint.longitude))
                .title(getTitle(index)).snippet(getSnippet(index))
                .icon(BitmapDescriptorFactory.fromView(iconView))
    }

    private fun getTitle(index: Int): String {
        return mPois[index].title
    }

    private fun getSnippet(index: Int): String {
        return mPois[index].snippet
    }

    /**
     * Supplies the background resource used for every marker icon.
     */
    interface MarkerIconListener {
        fun getIcon(): Int
    }
}
