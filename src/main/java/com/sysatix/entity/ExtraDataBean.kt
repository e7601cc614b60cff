/*
 * Carries fansCount and followCount as read-only values on an Entity.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class ExtraDataBean(
    val fansCount: Int,
    val followCount: Int
    ) : Entity() {

}
