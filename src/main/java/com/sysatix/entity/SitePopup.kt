/*
 * Serializable wrapper for an optional popup message, which is null by default.
 */
package com.sysatix.entity

import java.io.Serializable

data class SitePopup(
        var message: SitePopupContent? = null
) : Serializable
