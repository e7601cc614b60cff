/*
 * Wraps the raw is_collected flag string and exposes it as a Boolean.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class SetFavoriteSpaceResBody(
        val is_collected: String
) : Entity() {
    /**
     * Recomputed on every access from is_collected; parsing rules live in StringConversionUtils.
     */
    val isCollected: Boolean
        get() = StringConversionUtils.parseBoolean(is_collected)
}
