/*
 * One entry of DeliveryBean.items, nesting GoodsSummaryBean and DeliveryInfoBean lists;
 * DeliveryInfoBean repeats the waybill_no field.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.GoodsSummaryBean
import com.sysatix.entity.base.Entity

data class DeliveryItemBean(
        val express_name: String,
        val id: String,
        val waybill_no: String,
        val goods: ArrayList<GoodsSummaryBean>,
        val infos: ArrayList<DeliveryInfoBean>
        ) : Entity()
