/*
 * Wraps the list of membership groups in a single holder.
 */
package com.sysatix.entity

data class MemberShipIndex(val membership: List<MembershipGroup>)
