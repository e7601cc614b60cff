/*
 * Flat Entity of eight String fields, including state beside its state_text, held in
 * DeliveryItemBean.infos lists.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class DeliveryInfoBean(
        val info_content: String,
        val name: String,
        val process_info: String,
        val state: String,
        val state_text: String,
        val tel: String,
        val upload_time: String,
        val waybill_no: String
        ) : Entity()
