/*
 * Immutable Entity for one use record: date, person, amount and verify code, all kept as strings.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class UseRecordBean(val date: String,
                         val person_name: String,
                         val amount: String,
                         val verify_code: String): Entity()
