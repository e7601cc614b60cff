/*
 * Holds an update-check reply: a has_new flag string and package details read from the JSON key
 * package.
 */
package com.sysatix.entity

import com.google.gson.annotations.SerializedName
import com.sysatix.entity.base.Entity

data class UpdateInfo(
    var has_new: String,
    @SerializedName("package")
    var packageX: PackageBean
) : Entity()
