/*
 * Describes one voucher whose equality uses only id and price, so entries that differ only in
 * source, expire_date or the mutable flags are equal.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class TransVoucherInfo(val id: Int, val price: Int, val source: String,val expire_date: String,var newly_received: String = "",var expired_soon: String = ""): Entity(){

    override fun equals(other: Any?): Boolean {
        return when{
            other === this -> true
            other == null -> false
            // For example, two vouchers with id 5 and price 100 but different expiry dates compare
            // equal.
            other is TransVoucherInfo -> id == other.id && price == other.price
            else -> false
        }
    }

    /**
     * Hashes the same two fields as equals. For example, id 2 and price 10 give (17*31+2)*31+10 =
     * 16409.
     */
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + id
        result = result * 31 + price
        return result
    }

}
