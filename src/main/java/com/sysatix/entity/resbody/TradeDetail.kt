/*
 * Holds a single trade record; every record field starts as an empty string, so an unset field
 * reads as empty rather than null.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class TradeDetail(
        var record: TradeRecordBean
) : Entity() {

    class TradeRecordBean : Entity() {
        var amount: String = ""
        var balance: String = ""
        var trade_time: String = ""
        var type: String = ""
        var body: String = ""
        var type_text: String = ""
    }
}
