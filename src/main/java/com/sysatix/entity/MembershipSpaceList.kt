/*
 * A page of SpaceListBean items plus a moreData flag defaulting to "F"; Gson reads the items from
 * "items" or "listData".
 */
package com.sysatix.entity

import com.google.gson.annotations.SerializedName
import com.sysatix.entity.base.Entity

data class MembershipSpaceList(
    @SerializedName(value = "items", alternate = ["listData"])
    var items: ArrayList<SpaceListBean> = ArrayList(),
    var moreData: String = "F"
) : Entity()
