/*
 * Resolves and stores the app's current city and the last device location. Each city source (ip,
 * gps, manual) is kept twice, as a parcelable in CacheUtils and as a plain name in SharedPrefs.
 * setCurrentCity writes both copies, a shared "global_city" entry and a change event. getMainCity
 * and getSpaceOrPracticeCity read the copies back and rank manual above gps above ip. Coordinates,
 * a success flag and a timestamp are written together by saveLocation and read back with defaults;
 * clearCity and clearLocation each reset only their own group of keys.
 */
package com.sysatix.utils

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.sysatix.GolfApplication
import com.sysatix.core.extension.hasPermission
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.entity.CityItem
import com.sysatix.feature.space.GPSPresenter

object GlobalCityUtils {

    /**
     * Value is in milliseconds, 10 * 60 * 1000 = 600000; isValidLocation compares the elapsed time
     * against it with a strict less-than.
     */
    private const val LOCATION_VALID_TIME = 10 * 60 * 1000 // 10分钟为有效期，超出时间，建议更新定位信息

    /**
     * Returns only a name. Later checks overwrite earlier ones, so the last non-empty entry wins
     * in this order: ip parcel, ip pref, gps parcel, gps pref, manual parcel, manual pref. For
     * example, an IP pref name plus a GPS parcel name yields the GPS name. With every entry empty,
     * the literal default is returned.
     */
    fun getMainCity(): String {
        val gpsCity = CacheUtils.decodeParcelable("KEY_IS_GPS_LOCATION_RETURN", CityItem::class.java)
        val ipCity = CacheUtils.decodeParcelable("KEY_IS_IP_LOCATION_RETURN", CityItem::class.java)
        val manualCity = CacheUtils.decodeParcelable("KEY_IS_MANUAL_LOCATION", CityItem::class.java)
        var city = "深圳"
        val sharedPrefs = SharedPrefs.getInstance(GolfApplication.appContext)
        if (ipCity != null && "" != ipCity.name) {
            city = ipCity.name!!
        }
        // Read after the parcel, so a non-empty SharedPrefs name for the same source replaces the
        // parcel's name.
        val ipCityStr = sharedPrefs.getString("KEY_IS_IP_LOCATION_RETURN", "")
        if (!TextUtils.isEmpty(ipCityStr)) {
            city = ipCityStr
        }
        if (gpsCity != null && "" != gpsCity.name) {
            city = gpsCity.name!!
        }
        val gpsCityStr = sharedPrefs.getString("KEY_IS_GPS_LOCATION_RETURN", "")
        if (!TextUtils.isEmpty(gpsCityStr)) {
            city = gpsCityStr
        }
        if (manualCity != null && "" != manualCity.name) {
            city = manualCity.name!!
        }
        val manualCityStr = sharedPrefs.getString("KEY_IS_MANUAL_LOCATION", "")
        if (!TextUtils.isEmpty(manualCityStr)) {
            city = manualCityStr
        }
        return city
    }

    /**
     * Returns a whole CityItem and ranks sources manual, then gps, then ip, then the built-in
     * default. Unlike getMainCity it never reads SharedPrefs.
     */
    fun getSpaceOrPracticeCity(context: Context? = null): CityItem {
        val gpsCity = CacheUtils.decodeParcelable("KEY_IS_GPS_LOCATION_RETURN", CityItem::class.java)
        val ipCity = CacheUtils.decodeParcelable("KEY_IS_IP_LOCATION_RETURN", CityItem::class.java)
        val manualCity = CacheUtils.decodeParcelable("KEY_IS_MANUAL_LOCATION", CityItem::class.java)
        var returnCity = CityItem(DEFAULT_CITY_ID, DEFAULT_CITY_NAME, DEFAULT_PROVINCE_NAME)
        if (ipCity != null && "" != ipCity.name) {
            returnCity = ipCity
        }
        // With no context, a stored GPS city is used without any check. With a context, it is used
        // only when fine-location permission is granted and GPS is on. So a context lacking
        // permission falls back to the IP city even if a GPS city is cached.
        if (null == context) {
            if (gpsCity != null && gpsCity.name != "") {
                returnCity = gpsCity
            }
        } else if (context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && GPSPresenter.isGPSOpen(context)) {
            if (gpsCity != null && gpsCity.name != "") {
                returnCity = gpsCity
            }
        }
        if (manualCity != null && "" != manualCity.name) {
            returnCity = manualCity
        }
        Log.i("location----", "---ip city=" + ipCity?.name)
        return returnCity
    }

    /**
     * Clears only the three per-source entries in both stores and commits the pref changes.
     * "global_city" and the coordinates stay as they are; clearLocation resets those.
     */
    fun clearCity() {
        CacheUtils.encode("KEY_IS_IP_LOCATION_RETURN", null as String?)
        CacheUtils.encode("KEY_IS_GPS_LOCATION_RETURN", null as String?)
        CacheUtils.encode("KEY_IS_MANUAL_LOCATION", null as String?)

        val sharedPrefs = SharedPrefs.getInstance(GolfApplication.appContext)
        sharedPrefs.put("KEY_IS_GPS_LOCATION_RETURN", "")
        sharedPrefs.put("KEY_IS_IP_LOCATION_RETURN", "")
        sharedPrefs.put("KEY_IS_MANUAL_LOCATION", "")
        sharedPrefs.commit()
    }

    /**
     * 【空间】定位在 深圳
     */
    const val DEFAULT_CITY_NAME = "深圳"
    const val DEFAULT_PROVINCE_NAME = "广东"
    private const val DEFAULT_CITY_ID = "158"
    private const val DEFAULT_LATITUDE = "22.611739"
    private const val DEFAULT_LONGITUDE = "114.067868"

    /**
     * Goes through setCurrentCity, so the item is cached under whatever its source field holds,
     * and the global entry and change event are always written.
     */
    fun setDefaultCity() {
        val defaultCityItem = CityItem(DEFAULT_CITY_ID, DEFAULT_CITY_NAME, DEFAULT_PROVINCE_NAME)
        setCurrentCity(defaultCityItem)
    }

    /**
     * 设置当前城市，并按来源缓存
     */
    fun setCurrentCity(city: CityItem) {
        val sharedPrefs = SharedPrefs.getInstance(GolfApplication.appContext)
        // This when has no else branch. A source other than the three strings, null included,
        // skips the per-source caches, but the global entry and event below still happen.
        when (city.source) {
            "manual" -> {
                CacheUtils.encode("KEY_IS_MANUAL_LOCATION", city)
                sharedPrefs.put("KEY_IS_MANUAL_LOCATION", city.name)
            }
            "ip" -> {
                CacheUtils.encode("KEY_IS_IP_LOCATION_RETURN", city)
                sharedPrefs.put("KEY_IS_IP_LOCATION_RETURN", city.name)
            }
            "gps" -> {
                CacheUtils.encode("KEY_IS_GPS_LOCATION_RETURN", city)
                sharedPrefs.put("KEY_IS_GPS_LOCATION_RETURN", city.name)
            }
        }
        sharedPrefs.commit()
        // Written for every source, so currentCity always reflects the last city set here,
        // wherever it came from. Observers of the event receive the same item.
        CacheUtils.encode("global_city", city)
        LiveEventBusEvent.postEvent("event_global_city_change", city)
    }

    /**
     * 是否定位成功
     */
    fun isLocatedSuccess() = CacheUtils.decodeBoolean("location_success", false)

    /**
     * 经度
     */
    fun getLocationLongitude() = CacheUtils.decodeString("location_longitude", "").let {
        // An empty or missing stored value falls back to the default longitude, so callers never
        // get an empty string.
        if (TextUtils.isEmpty(it)) DEFAULT_LONGITUDE else it
    }

    /**
     * 纬度
     */
    fun getLocationLatitude() = CacheUtils.decodeString("location_latitude", "").let {
        // Same fallback as the longitude, using the default latitude.
        if (TextUtils.isEmpty(it)) DEFAULT_LATITUDE else it
    }

    /**
     * 定位城市
     */
    fun getLocationCityName() = CacheUtils.decodeString("location_city_name")

    //解析本地缓存地址
    //默认深圳
    val currentCity get() = CacheUtils.decodeParcelable("global_city", CityItem::class.java)
    /**
     * The getter decodes the cache on each access. With nothing stored, for example after
     * clearLocation, the default name is returned.
     */
    fun getCurrentCityName() = if (currentCity == null) DEFAULT_CITY_NAME else currentCity!!.name

    /**定位是否有效性
     */
    fun isValidLocation() = (System.currentTimeMillis() - CacheUtils.decodeLong("location_last_time")) < LOCATION_VALID_TIME

    /**
     * 保存定位信息
     */
    @JvmStatic
    fun saveLocation(province: String, city: String, latitude: String, longitude: String) {
        CacheUtils.encode("location_province", province)
        CacheUtils.encode("location_city_name", city)
        CacheUtils.encode("location_latitude", latitude)
        CacheUtils.encode("location_longitude", longitude)
        // Setting the flag and the timestamp here lets isLocatedSuccess and isValidLocation
        // reflect this save.
        CacheUtils.encode("location_success", true)
        CacheUtils.encode("location_last_time", System.currentTimeMillis())
    }

    /**
     * 清除定位信息
     */
    fun clearLocation() {
        CacheUtils.encode("location_city_name", "")
        CacheUtils.encode("location_latitude", "")
        CacheUtils.encode("location_longitude", "")
        CacheUtils.encode("location_success", false)
        CacheUtils.encode("location_province", "")
        // Removing "global_city" makes currentCity decode to null, so getCurrentCityName returns
        // the default.
        CacheUtils.encode("global_city", null as String?)
    }
}
