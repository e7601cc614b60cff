/*
 * Wraps the list of golf spaces in a single object, one GolfSpaceEntity per element.
 */
package com.sysatix.entity

data class GolfSpaceIndex(val spaces: List<GolfSpaceEntity>)
