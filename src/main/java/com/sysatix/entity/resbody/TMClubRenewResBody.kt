/*
 * Wraps a single order number as a response entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class TMClubRenewResBody(
    val orderNo: String
): Entity(){
}
