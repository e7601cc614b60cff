/*
 * Holds the details of one order as a Kotlin data class that extends Entity, with nested payment,
 * package, use-record and invoice data. The Gson annotation on the creation time lets JSON supply
 * that value under either of two keys.
 */
package com.sysatix.entity

import com.google.gson.annotations.SerializedName
import com.sysatix.entity.base.Entity

/**
 * Every property except invoice_permitted has a default: an empty string or list, zero, null, or a
 * new PaymentClientIndex. So code that builds one only has to pass invoice_permitted. The three
 * consignee fields are the only nullable ones, so their default is null rather than an empty
 * string.
 */
data class PanicBuyOrderDetail(
    val amount: String = "",
    val cancel_permitted: String = "",
    val contact_man: String = "",
    val contact_tel: String = "",
    @SerializedName(value = "created_at", alternate = ["create_at"])
    val created_at: String = "",
    val delete_permitted: String = "",
    val details_url: String = "",
    val extra_tee_date: String = "",
    val is_deposit: String = "",
    val notice: List<String> = emptyList(),
    val order_no: String = "",// 订单号
    val packages: List<PackageClientIndex> = arrayListOf(),
    val pay_permitted: String = "",
    val payment: PaymentClientIndex = PaymentClientIndex(),
    val payment_amount: String = "",
    val pid: Int = 0,
    val remark: String = "",
    val service_tel: String = "",
    val state: Long = 0,
    val state_text: String = "",
    val title: String = "",
    val total_price: String = "",
    val use_date_range: String = "", // 使用日期范围
    val use_records: List<UseRecordBean> = arrayListOf(),
    val used_amount: Int = 0, // 已使用次数
    val used_verify_code: String = "",//已使用的验证码
    val verify_code: String = "",
    val recharge_tel: String = "",
    val recharge_tel_label: String = "",
    val consignee_name: String? = null,
    val consignee_tel: String? = null,
    val consignee_address: String? = null,
    val invoice_permitted: InvoicePermittedBean
) :
    Entity()
