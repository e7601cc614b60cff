package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import java.math.BigDecimal

/**
 * Snake_case property names are kept as they stand, presumably so they match the keys of the data
 * this entity is built from; renaming them could break that mapping.
 */
data class PanicBuy(
        var id: String = "",
        var area_id: Int,
        var city_name: String = "",
        var title: String = "",
        var remark: String = "",
        var price: String = "",
        var original_price: String = "",
        var buy_start_time: String = "",
        var buy_end_time: String = "",
        var status: String = "",
        var details_url: String = "",
        var is_deposit: String,

        val active_tag: String?,
        val tag: String?,

        val pic: String,

        // The sale's area name, matched against the chosen area on the panic-buy main screen.
        val area: String? = null

) : Entity() {
    /**
     * Derived on every read from original_price; the parsing rules for blank or malformed text
     * belong to StringConversionUtils.parseBigDecimal.
     */
    val originPrice: BigDecimal
        get() = StringConversionUtils.parseBigDecimal(original_price)

    /** Milliseconds left until the sale ends; negative once it has ended. */
    val endTimeDiff: Long
        get() = TimeUtils.parseDate(buy_end_time, "yyyy-MM-dd HH:mm:ss").time - System.currentTimeMillis()

}
