/*
 * Holds one tracked result's id, title, type and integer expiry.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Track(
    val result_id: String,
    val result_title: String,
    val result_type: String,
    val result_expire_at: Int
) : Entity()
