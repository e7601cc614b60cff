/*
 * Names a space and lists the membership items it contains.
 */
package com.sysatix.entity

data class MembershipGroup(
        val items: List<MembershipItem>,
        val space_name: String
)
