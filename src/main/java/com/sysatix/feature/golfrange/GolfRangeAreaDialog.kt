/*
 * Shows a partial-shadow popup that lists golf range areas, with a location row that either picks
 * the nearby option or leads the user to turn location on. onCreate binds the layout, fills the
 * adapter from the given list and wires the open and refresh buttons. updateLocationInfo then sets
 * the location row from the permission, GPS and located state. The refresh button's location
 * result clears areaId, reports the nearby item and stores the GPS city. onDestroy stops both the
 * polling and the location updates.
 */
package com.sysatix.feature.golfrange

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.lxj.xpopup.impl.PartShadowPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.hasPermission
import com.sysatix.core.extension.visible
import com.sysatix.databinding.DialogGolfRangeAreaBinding
import com.sysatix.entity.CityItem
import com.sysatix.entity.GolfRangeAreaItem
import com.sysatix.entity.LocationInfo
import com.sysatix.feature.common.TemaLocationManager
import com.sysatix.feature.common.dialog.ReqLocPermissionDialog
import com.sysatix.feature.common.dialog.ReqOpenPermissionTipDialog
import com.sysatix.feature.golfrange.adapter.GolfRangeAreaAdapter
import com.sysatix.feature.space.GPSPresenter
import com.sysatix.utils.GlobalCityUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class GolfRangeAreaDialog(context: Context, var areaId: String?, private val data: MutableList<GolfRangeAreaItem>,
                          val openLocationListener: () -> Unit, val onAreaClickListener: (GolfRangeAreaItem) -> Unit): PartShadowPopupView(context) {

    private var mListenLocDisposable: Disposable? = null

    lateinit var binding: DialogGolfRangeAreaBinding

    override fun getImplLayoutId() = R.layout.dialog_golf_range_area

    override fun onCreate() {
        super.onCreate()
        binding = DialogGolfRangeAreaBinding.bind(popupImplView)
        val adapter = GolfRangeAreaAdapter(areaId)
        // dismissWith runs the callback only after the popup has closed, so the caller gets the
        // item once the dismiss finishes.
        adapter.setOnItemClickListener { _, _, position -> dismissWith { onAreaClickListener(adapter.data[position]) } }
        adapter.setNewData(data)
        binding.rvArea.adapter = adapter
        // A null or empty areaId means the nearby option is the current choice, so the location
        // row starts selected.
        binding.tvLocation.isSelected=TextUtils.isEmpty(areaId)
        binding.tvOpenLocation.setOnClickListener (DotOnclickListener.getDotOnclickListener{
            if (!GPSPresenter.isGPSOpen(context)) {
                ReqOpenPermissionTipDialog(context) {}.show()
                (context as GolfRangeMainActivity).onOpenLocation()
                // Poll until location permission and GPS are both available, then refresh
                mListenLocDisposable?.dispose()
                // Emits 0 to 59: the first after 2 seconds, then one each second, so there are at
                // most 60 checks over about 61 seconds before polling gives up.
                mListenLocDisposable = Observable.intervalRange(0, 60, 2, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {

                            if (context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                if(GPSPresenter.isGPSOpen(context)){
                                    // Stops the polling at the first tick where both checks pass,
                                    // so the refresh click fires only once.
                                    mListenLocDisposable!!.dispose()
                                    binding.tvRefreshLocation.callOnClick()
                                }
                            }
                        }
                        .doOnError { Log.i("mListenLocDisposable2", "doOnError") }
                        .subscribe { Log.i("mListenLocDisposable", "" + it) }
            } else {
                if (context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    binding.tvRefreshLocation.callOnClick()
                } else {
                    // GPS is on but permission is missing: confirming the dialog closes this popup
                    // and then hands off to openLocationListener.
                    ReqLocPermissionDialog(context) { dismissWith{openLocationListener()} }.show()
                }
            }
        })
        binding.tvRefreshLocation.setOnClickListener (DotOnclickListener.getDotOnclickListener{
            if (!GPSPresenter.isGPSOpen(context)) {
                ReqOpenPermissionTipDialog(context) {}.show()
                return@getDotOnclickListener
            }
            TemaLocationManager.startLocation(context, object : TemaLocationManager.LocationObserver {
                override fun onLocationChanged(info: LocationInfo) {
                    // Posting to the view runs the UI updates on its main-thread queue, whatever
                    // thread delivers the location.
                    binding.tvLocation.post {
                        if (!info.successLocated) return@post
                        binding.tvLocation?.isSelected= true
                        // A located result overrides any chosen area: the adapter loses its
                        // selection and the caller gets the nearby item.
                        areaId=null
                        adapter.setSelectedAreaId(areaId)
                        onAreaClickListener(GolfRangeAreaItem(null, "附近"))
                        updateLocationInfo()
                        // Builds the city from the located province and city with an empty id and
                        // the "gps" source; cityInfo must be non-null on success, or this throws.
                        val item= CityItem("",  info.cityInfo!!.city, info.cityInfo!!.province, "gps")
                        GlobalCityUtils.setCurrentCity(item)
                    }
                }
            })
        })
        updateLocationInfo()
    }

    fun updateLocationInfo() {
        // If either the permission or GPS is missing, the row shows the open-location state and
        // its click does nothing.
        if (!context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)||!GPSPresenter.isGPSOpen(context)) {
            binding.tvRefreshLocation.gone()
            binding.tvOpenLocation.visible()
            binding.tvLocation.text = "定位未开"
            binding.tvLocation.setOnClickListener (DotOnclickListener.getDotOnclickListener(null))
            return
        }
        binding.tvOpenLocation.gone()
        // With location available, the result of the last locate attempt decides between the
        // nearby shortcut and showing the refresh button.
        if (GlobalCityUtils.isLocatedSuccess()) {
            binding.tvRefreshLocation.gone()
            binding.tvLocation.text = "附近（智能范围）"
            binding.tvLocation.setOnClickListener (DotOnclickListener.getDotOnclickListener{
            dismissWith { onAreaClickListener(GolfRangeAreaItem(null, "附近")) }
            })
        } else {
            binding.tvRefreshLocation.visible()
            binding.tvLocation.text = "定位失败"
            binding.tvLocation.setOnClickListener (DotOnclickListener.getDotOnclickListener(null))
        }
    }

    override fun onDestroy() {
        // Disposing here stops the pending poll ticks from touching the binding after the popup is
        // destroyed.
        mListenLocDisposable?.let {
            if(!it.isDisposed){
                it.dispose()
            }
        }
        TemaLocationManager.stopLocation()
        super.onDestroy()
    }
}
