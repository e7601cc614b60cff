/*
 * Generic list wrapper whose items land in orderList under either key, plus a moreData flag.
 */
package com.sysatix.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class OrderResponse<T> {
    /**
     * Starts as "T" unless a value replaces it.
     */
    var moreData="T"

    // 有些接口返回order，有些则返回listData
    @SerializedName(value = "order", alternate = ["listData"])
    var orderList = ArrayList<T>()
}
