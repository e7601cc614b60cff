/*
 * Wraps a read-only list of categories as one Entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.MallCategoryBean
import com.sysatix.entity.base.Entity

data class MallCategoryResBody(val categories: List<MallCategoryBean>) : Entity()
