/*
 * Carries a tour destination with its month list and sub-cities, and passes it between Android
 * components through hand-written Parcelable code. writeToParcel and Creator.createFromParcel must
 * use the same field order: the ints and strings in declaration order, then months, then a city
 * count followed by each city's data. A field added on one side must be added at the same place on
 * the other, or every later read shifts.
 */
package com.sysatix.entity.resbody

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TourBean(
    val id: Int,
    val name: String,
    val area_type: Int,
    val show_type: Int,
    val area_type_text: String,
    val list_pic: String,
    val main_pic: String,
    val months: ArrayList<String>,
    val subs: ArrayList<Cities>
) : Parcelable {
    class Creator : Parcelable.Creator<TourBean> {
        override fun createFromParcel(parcel: Parcel): TourBean {
            val id = parcel.readInt()
            val name = parcel.readString()
            val area_type = parcel.readInt()
            val show_type = parcel.readInt()
            val area_type_text = parcel.readString()
            val list_pic = parcel.readString()
            val main_pic = parcel.readString()
            val months = parcel.createStringArrayList()
            // This count, written before the cities, tells the loop how many Cities records
            // follow; with 0, nothing is read and subs stays empty.
            val subsSize = parcel.readInt()
            val subs = ArrayList<Cities>(subsSize)
            repeat(subsSize) {
                subs.add(parcelableCreator<Cities>().createFromParcel(parcel))
            }
            // The !! checks throw if a string or months was read back as null; writeToParcel never
            // writes null here, because those properties are non-null.
            return TourBean(
                id,
                name!!,
                area_type,
                show_type,
                area_type_text!!,
                list_pic!!,
                main_pic!!,
                months!!,
                subs
            )
        }

        override fun newArray(size: Int): Array<TourBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(area_type)
        dest.writeInt(show_type)
        dest.writeString(area_type_text)
        dest.writeString(list_pic)
        dest.writeString(main_pic)
        dest.writeStringList(months)
        dest.writeInt(subs.size)
        subs.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourBean> =
            Creator()
    }
}
