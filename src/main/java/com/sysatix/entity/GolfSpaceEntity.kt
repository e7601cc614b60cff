/*
 * Describes one golf space: its location, lowest price, sort order and status flags.
 */
package com.sysatix.entity

import com.google.gson.annotations.Expose

/**
 * distance is a var that defaults to 0.0; its Expose flags stop a Gson built with
 * excludeFieldsWithoutExposeAnnotation from reading or writing it.
 */
data class GolfSpaceEntity(
          val id: Int,
          val isMembership: String,
          val isSpecial: String,
          val isVoucherAvailable: String,
          val latitude:Double,
          val logoUrl: String,
          val longitude:Double,
          val minPrice: Int,
          val sort: Int,
          val name: String,
          val status: Int,
          @Expose(deserialize = false, serialize = false) var distance : Double = 0.0
       )
