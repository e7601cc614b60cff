/*
 * Wraps a list of Menu table rows as one entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.database.table.Menu
import com.sysatix.entity.base.Entity

data class AppMenuRes(
    val menus: List<Menu>,
): Entity()
