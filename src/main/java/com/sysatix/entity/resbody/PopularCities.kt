/*
 * Carries a popular area with its months and cities, and moves it through an Android Parcel by
 * hand. A Parcel stores values without names, so Creator.createFromParcel must read fields in
 * exactly the order writeToParcel writes them, and reordering either side shifts every later
 * value.
 */
package com.sysatix.entity.resbody

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PopularCities(	val id: Int,
                          val name: String,
                          val area_type: Int,
                          val show_type: Int,
                          val area_type_text: String,
                          val months: ArrayList<String>,
                          val cities: List<Cities>,
                          val list_pic: String,
                          val main_pic: String):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(area_type)
        dest.writeInt(show_type)
        dest.writeString(area_type_text)
        dest.writeStringList(months)
        // Size followed by each city, without per-item null markers
        dest.writeInt(cities.size)
        for (city in cities) {
            city.writeToParcel(dest, flags)
        }
        dest.writeString(list_pic)
        dest.writeString(main_pic)
    }

    override fun describeContents(): Int {
        return 0;
    }

    class Creator : Parcelable.Creator<PopularCities> {
        override fun createFromParcel(parcel: Parcel): PopularCities {
            val id = parcel.readInt()
            // The !! throws on a null string, and writeToParcel writes these from non-null
            // properties.
            val name = parcel.readString()!!
            val areaType = parcel.readInt()
            val showType = parcel.readInt()
            val areaTypeText = parcel.readString()!!
            val months = parcel.createStringArrayList()!!
            // Reads the count written before the cities, so with 3 cities the loop below builds 3
            // entries.
            val cityCount = parcel.readInt()
            val cities = ArrayList<Cities>(cityCount)
            for (i in 0 until cityCount) {
                // Uses the creator kotlinx.parcelize resolves for Cities, which must read exactly
                // what Cities.writeToParcel writes.
                cities.add(parcelableCreator<Cities>().createFromParcel(parcel))
            }
            return PopularCities(
                    id,
                    name,
                    areaType,
                    showType,
                    areaTypeText,
                    months,
                    cities,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PopularCities?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, the name Android looks up when rebuilding the
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PopularCities> = Creator()
    }

}
