/*
 * Requests a one-off device location, reverse-geocodes it to province and city, and broadcasts the
 * result to observers. startLocation asks LocationUpdateService for a single fix and starts a
 * LocationThread that polls the service's stored location once a second. When a fix appears,
 * parseLocation geocodes it and hands the result to DefaultLocationListener, which saves it,
 * notifies the default observable and then clears its observers. A failed permission or GPS check,
 * a geocoding error or a timeout each produce LocationInfo(false, null). A second observable
 * carries locations pushed through changeGlobalLocation.
 */
package com.sysatix.feature.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.util.Log
import com.sysatix.GolfApplication
import com.sysatix.core.extension.hasPermission
import com.sysatix.entity.CityInfo
import com.sysatix.entity.LocationInfo
import com.sysatix.feature.space.GPSPresenter
import com.sysatix.service.LocationUpdateService
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.Tools
import java.util.Locale
import java.util.Observable
import java.util.Observer

object TemaLocationManager {
    //地图监听
    class LocationObservable : Observable() {
        /**
         * setChanged must come first, because java.util.Observable ignores notifyObservers unless
         * the changed flag is set, and it clears the flag after notifying.
         */
        fun refreshLocation(info: LocationInfo) {
            setChanged()
            notifyObservers(info)
        }
    }

    lateinit var locationThread: LocationThread
    /**
     * Guards against starting a second polling thread; it is reset by parseLocation or by the
     * thread's timeout.
     */
    var isLocationStarted = false // 标记是否正在定位
    private val defaultLocationObservable: LocationObservable by lazy {
        LocationObservable()
    }
    /**
     * Carries locations pushed through changeGlobalLocation; stopLocation does not clear its
     * observers, so they stay until unregistered.
     */
    private val localLocationObservable: LocationObservable by lazy {
        LocationObservable()
    }

    private val defaultLocationListener: DefaultLocationListener by lazy {
        DefaultLocationListener {
            defaultLocationObservable.refreshLocation(it)
        }
    }

    /**
     * The ONCE extra asks LocationUpdateService for a single fix; the thread started next waits
     * for that fix to appear in sLocation.
     */
    @Synchronized
    fun startLocation(context: Context, observer: LocationObserver? = null) {
        val bt_intent = Intent(context, LocationUpdateService::class.java)
        bt_intent.putExtra("ONCE", true) //单次定位
        context.startService(bt_intent)

        startLocation(observer)
    }

    private fun startLocation(observer: LocationObserver? = null) {
        if (observer != null) {
            registerLocationObserver(observer)
        }
        // With an observer, checkPermission sends it the failure itself; without one, the failure
        // goes out through the default listener so that already registered observers still hear
        // it.
        if (!checkPermission(observer)) {
            if (observer == null) defaultLocationListener.onReceiveLocation(null)
            return
        }
        // Only one thread runs at a time; a repeated call just adds its observer and waits for the
        // same result.
        if (!isLocationStarted){
            locationThread = LocationThread()
            locationThread.start()
            isLocationStarted = true
        }
        Log.i("golf", "startLocation~")
    }

    fun isStarted(): Boolean{
        return isLocationStarted
    }

    fun registerLocalLocationObserver(observer: LocationObserver) {
        if (!checkPermission(observer)) {
            return
        }
        localLocationObservable.addObserver(observer)
    }

    fun unRegisterLocalLocationObserver(observer: LocationObserver) {
        localLocationObservable.deleteObserver(observer)
    }

    fun registerLocationObserver(observer: LocationObserver) {
        if (!checkPermission(observer)) {
            return
        }
        defaultLocationObservable.addObserver(observer)
    }

    fun unregisterLocationObserver(observer: LocationObserver) {
        defaultLocationObservable.deleteObserver(observer)
    }

    /**
     * Passes only with fine location permission granted and GPS enabled; on failure the observer,
     * if any, is told directly rather than through an observable.
     */
    private fun checkPermission(observer: LocationObserver? = null): Boolean {
        if (!GolfApplication.appContext.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            || !GPSPresenter.isGPSOpen(GolfApplication.appContext)
        ) {
            observer?.onLocationChanged(LocationInfo(false, null))
            return false
        }
        return true
    }

    @Synchronized
    fun stopLocation() {
        defaultLocationObservable.deleteObservers()
        // Reading locationThread before any thread was assigned throws, since it is lateinit; the
        // empty catch absorbs that.
        try {
            if (!locationThread.isInterrupted && locationThread.isAlive){
                locationThread.interrupt()
            }
        }catch (e: Exception){

        }
    }

    fun changeGlobalLocation(info: LocationInfo) {
        localLocationObservable.refreshLocation(info)
    }

    // 轮询等待定位结果，超时后回调空位置
    class LocationThread : Thread(){
        override fun run() {

            // Counts one-second waits without a fix; after the 21st miss the request times out,
            // about 21 seconds in.
            var count = 0

            while(true){
                try {

                    sleep(1000)

                    if (LocationUpdateService.sLocation != null){
                        // parseLocation runs inside a Looper on this thread; the Looper is quit
                        // before loop(), which then only handles messages already due and returns,
                        // so the thread ends.
                        Looper.prepare()
                        parseLocation(LocationUpdateService.sLocation)
                        Looper.myLooper()?.quitSafely()
                        Looper.loop()
                        break
                    }

                    count++

                    if (count > 20){
                        defaultLocationListener.onReceiveLocation(null)
                        isLocationStarted = false
                        break
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

        }
    }

    class TemaLocation{
        var latitude = 0.0
        var longitude = 0.0
        var province = ""
        var city = ""
    }

    /**
     * Called from LocationThread, so the blocking geocoder lookup runs off the main thread.
     */
    fun parseLocation(location: Location){
        val temaLocation = TemaLocation()
        val geocoder = Geocoder(GolfApplication.application, Locale.SIMPLIFIED_CHINESE)

        temaLocation.latitude = location.latitude
        temaLocation.longitude = location.longitude

        try{
            Thread.sleep(1000)
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)

            // At most one address is requested; if none comes back, province and city stay empty
            // strings and still go out as a success.
            for (i in addresses.indices) {
                val address = addresses[i]

                temaLocation.province = address.adminArea
                temaLocation.city = address.locality
            }

            // The listener notifies observers before clearing them; the stopLocation call here
            // repeats that clearing.
            defaultLocationListener.onReceiveLocation(temaLocation)
            stopLocation()

        }catch (ex: Exception){
            Log.e("LocationListener ", "LocationListener Exception")
            defaultLocationListener.onReceiveLocation(null)
        }

        // Runs even when geocoding throws, so a failed lookup does not block later starts; in that
        // case observers receive a failed result.
        isLocationStarted = false
    }

    fun getMainLocation(): Location{
        return LocationUpdateService.sLocation
    }

    abstract class AbstractLocationListener {
        abstract fun onReceiveLocation(location: TemaLocation?)
    }

    //自定义定位监听
    class DefaultLocationListener(private val locationObservable: (LocationInfo) -> Unit) :
        AbstractLocationListener() {
        /**
         * A non-null location has either suffix removed from its province and its city passed
         * through Tools.deleteCityIndex, is saved to GlobalCityUtils, and is sent as a successful
         * CityInfo with coordinates as strings.
         */
        override fun onReceiveLocation(location: TemaLocation?) {
            Log.i("golf", "onReceiveLocation~")
            if (location != null) {
                Log.i("golf", "定位信息 =  address=" + location.city + " + "+ location.province)
                if (location.city != null) {
                    val city = Tools.deleteCityIndex(location.city)
                    val province = location.province.replace("省", "").replace("自治区", "")
                    GlobalCityUtils.saveLocation(province, city, location.latitude.toString(), location.longitude.toString())
                    val info = LocationInfo(true, CityInfo(province, city, location.latitude.toString(), location.longitude.toString()))
                    locationObservable(info)
                } else {
                    locationObservable(LocationInfo(false, null))
                }
            } else {
                locationObservable(LocationInfo(false, null))
            }
            // Clears every default observer after this single delivery, so
            // registerLocationObserver subscribers receive one result per registration.
            stopLocation()
        }
    }

    /**
     * update ignores any argument that is not a LocationInfo, so implementers only supply
     * onLocationChanged.
     */
    interface LocationObserver : Observer {
        override fun update(o: Observable?, arg: Any?) {
            if (arg is LocationInfo) {
                onLocationChanged(arg)
            }
        }

        fun onLocationChanged(locationInfo: LocationInfo)
    }
}
