/*
 * Holds two string flags, isCancel and isRecover, as an Entity subtype.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Operate(val isCancel: String,
              val isRecover: String): Entity()
