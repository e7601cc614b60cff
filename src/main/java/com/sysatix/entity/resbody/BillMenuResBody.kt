/*
 * Wraps the menu of label and value pairs returned for bills.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.LabelValueBean

data class BillMenuResBody(
    val menu: ArrayList<LabelValueBean>
)
