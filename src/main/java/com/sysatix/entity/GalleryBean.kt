/*
 * Pairs an id and picture string with AdExtras in an immutable Entity subclass.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class GalleryBean(
    val id: String,
    val pic: String,
    val extras: AdExtras
) : Entity()
