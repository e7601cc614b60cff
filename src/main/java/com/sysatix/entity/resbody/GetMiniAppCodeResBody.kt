/*
 * Holds a single image string and does not extend Entity, unlike its neighbours.
 */
package com.sysatix.entity.resbody

data class GetMiniAppCodeResBody(
    val image_base64: String
)
