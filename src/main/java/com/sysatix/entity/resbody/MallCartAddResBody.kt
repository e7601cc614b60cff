/*
 * Carries a cart count, held as a String rather than a number.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MallCartAddResBody(val count:String):Entity()
