/*
 * Wraps brands, defaulting to a new empty ArrayList when none is given.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MallBrandResBody(val brands: ArrayList<MallBrandBean> = ArrayList()) : Entity()
