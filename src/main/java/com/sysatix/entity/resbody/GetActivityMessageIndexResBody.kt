/*
 * Response body wrapping the list of activity messages.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.ActivityMessage
import com.sysatix.entity.base.Entity

data class GetActivityMessageIndexResBody(
        val messages: List<ActivityMessage>
) : Entity()
