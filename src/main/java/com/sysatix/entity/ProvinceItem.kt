/*
 * Lets a province and its city list pass through Android Parcels: writeToParcel writes the city
 * count, each city, the initial and the province, and Creator must read them back in exactly that
 * order.
 */
package com.sysatix.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProvinceItem(
    val cities: List<CityItem>,
    var initial: String? = "",    //分类用
    val province: String

) : Parcelable {
    class Creator : Parcelable.Creator<ProvinceItem> {
        override fun createFromParcel(parcel: Parcel): ProvinceItem {
            // The count comes first so it can size the list and bound the loop; a count of 0 gives
            // an empty city list.
            val size = parcel.readInt()
            val cities = ArrayList<CityItem>(size)
            for (i in 0 until size) {
                cities.add(parcelableCreator<CityItem>().createFromParcel(parcel))
            }
            val initial = parcel.readString()
            val province = parcel.readString()
            // initial may come back null, but province!! throws if a null string is read.
            return ProvinceItem(cities, initial, province!!)
        }

        override fun newArray(size: Int): Array<ProvinceItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceItem> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cities.size)
        for (city in cities) {
            city.writeToParcel(parcel, flags)
        }
        parcel.writeString(initial)
        parcel.writeString(province)
    }

    override fun describeContents(): Int {
        return 0
    }
}
