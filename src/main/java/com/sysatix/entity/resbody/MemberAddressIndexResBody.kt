/*
 * Pairs a list of address entries with a moreData string that is kept unparsed.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MemberAddressIndexResBody(
    val items: MutableList<MemberAddressDetailResBody> = mutableListOf(),
    val moreData: String
) : Entity()
