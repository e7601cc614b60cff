/*
 * Response body carrying the mall cart count as a string, not a number.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetMallCartCountResBody(
    val count: String
) : Entity()
