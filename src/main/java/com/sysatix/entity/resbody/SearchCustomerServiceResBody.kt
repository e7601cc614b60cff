/*
 * Immutable data class holding one customer-service entry's id, name, code and avatar as strings.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class SearchCustomerServiceResBody(val id: String,
                                        val name: String,
                                        val code: String,
                                        val avatar: String
) : Entity()
