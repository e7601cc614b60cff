/*
 * Holds a page of invoice headers and a text flag saying whether more data exists.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class InvoiceHeaderBeanList(
    val listData: ArrayList<InvoiceHeaderBean>,
    val moreData: String
): Entity() {

    /**
     * The result depends wholly on how StringConversionUtils.parseBoolean reads moreData.
     */
    fun hasMoreData(): Boolean {
        return StringConversionUtils.parseBoolean(moreData)
    }

}
