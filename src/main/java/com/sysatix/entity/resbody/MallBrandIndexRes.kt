/*
 * Wraps a mutable list of brands and, unlike the other classes here, does not extend Entity.
 */
package com.sysatix.entity.resbody

data class MallBrandIndexRes(val brands: MutableList<MallBrandBean>)
