/*
 * Immutable Entity data record carrying an id and a URL.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class InformationExtendBean constructor(
        val id: String,
        val url: String
): Entity()
