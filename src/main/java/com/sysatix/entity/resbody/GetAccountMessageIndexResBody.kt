/*
 * Response body wrapping the list of account messages.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.AccountMessage
import com.sysatix.entity.base.Entity

data class GetAccountMessageIndexResBody(
        val messages: List<AccountMessage>
) : Entity()
