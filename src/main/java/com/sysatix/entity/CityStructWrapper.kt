/*
 * Packs two ConvertedCityStruct values into one Parcelable by writing the inland struct and then
 * the oversea struct into the same Parcel, and reading them back in that order.
 */
package com.sysatix.entity

import android.os.Parcel
import android.os.Parcelable

data class CityStructWrapper(
        val inlandCityStruct: ConvertedCityStruct,
        val overseaCityStruct: ConvertedCityStruct) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(inlandCityStruct) {
            writeToParcel(dest, flags)
        }
        with(overseaCityStruct) {
            writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CityStructWrapper> {
        override fun createFromParcel(parcel: Parcel): CityStructWrapper {
            // The order in which the arguments are evaluated matters here: the first read takes
            // the inland struct's bytes and the second takes the oversea struct's, which matches
            // writeToParcel.
            return CityStructWrapper(ConvertedCityStruct.CREATOR.createFromParcel(parcel) , ConvertedCityStruct.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CityStructWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
