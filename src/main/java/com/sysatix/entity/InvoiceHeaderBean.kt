/*
 * Holds one invoice header for a person or a company, with the codes below for its default flag
 * and title type.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class InvoiceHeaderBean(
    var id: String = "",
    var title: String = "",

    var is_default: String = "", // 1 否; 2 是
    var title_type: String = "", // 1 个人; 2 单位
    var type: String = "",
    var type_text: String = "",
    var title_type_text: String = "",
    var tin: String = "", // 税号

    // 企业
    var company_address: String = "", // 企业注册地址
    var company_tel: String = "", // 企业注册电话
    var bank_name: String = "", // 企业开户银行
    var bank_card: String = "", // 企业银行账号

     var created_at: String = "",
     var updated_at: String = ""
) : Entity() {
    /**
     * is_default and title_type are strings, so compare them with these string constants rather
     * than numbers.
     */
    companion object {
        const val DEFAULT_YES = "2"
        const val DEFAULT_NO = "1"

        const val TITLE_TYPE_PERSONAL = "1"
        const val TITLE_TYPE_COMPANY = "2"
    }
}
