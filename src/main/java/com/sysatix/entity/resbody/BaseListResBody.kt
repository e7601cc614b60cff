/*
 * Holds a list of results plus a string flag that hasMoreData turns into a Boolean.
 */
package com.sysatix.entity.resbody

import com.google.gson.annotations.SerializedName
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

open class BaseListResBody<T> : Entity() {

    /**
     * Gson fills this list from whichever of listData, items, list or item appears in the JSON.
     */
    @SerializedName(value = "listData", alternate = ["items", "list", "item"])
    var items = arrayListOf<T>()

    var moreData = "F"

    fun hasMoreData(): Boolean {
        return StringConversionUtils.parseBoolean(moreData)
    }
}
