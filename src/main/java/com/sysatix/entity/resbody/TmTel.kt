/*
 * Holds service and complaint telephone numbers as a response entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class TmTel(
        val service_tel: String,
        val complaint_tel: String
): Entity(){
}
