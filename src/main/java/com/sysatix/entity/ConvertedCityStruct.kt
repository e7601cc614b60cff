/*
 * Holds converted city data (province items, hot cities and all city items) and writes it to a
 * Parcel by hand. Each list is written as its size followed by its items. createFromParcel reads
 * the three lists back in that same order, so the two methods must be changed together.
 */
package com.sysatix.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ConvertedCityStruct(
        val provinceItems: List<ProvinceItem>,
        val hot: ArrayList<CityItem>,
        val cityItems: List<CityItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(provinceItems.size)
        provinceItems.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(hot.size)
        hot.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(cityItems.size)
        cityItems.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConvertedCityStruct> {
        override fun createFromParcel(parcel: Parcel): ConvertedCityStruct {
            // The count that is read first sets the number of loop passes. A count of zero gives
            // an empty list, and the next readInt then reads the following list's size.
            var listLength = parcel.readInt()
            val provinceItemList = mutableListOf<ProvinceItem>()
            for (i in 0 until listLength) {
                provinceItemList.add(ProvinceItem.CREATOR.createFromParcel(parcel))
            }
            listLength = parcel.readInt()
            // This list is built as an arrayListOf because the constructor's hot parameter
            // requires an ArrayList, not a List.
            val hotCityList = arrayListOf<CityItem>()
            for (i in 0 until listLength) {
                hotCityList.add(parcelableCreator<CityItem>().createFromParcel(parcel))
            }
            listLength = parcel.readInt()
            val cityList = mutableListOf<CityItem>()
            for (i in 0 until listLength) {
                cityList.add(parcelableCreator<CityItem>().createFromParcel(parcel))
            }
            return ConvertedCityStruct(provinceItemList, hotCityList, cityList)
        }

        override fun newArray(size: Int): Array<ConvertedCityStruct?> {
            return arrayOfNulls(size)
        }
    }
}
