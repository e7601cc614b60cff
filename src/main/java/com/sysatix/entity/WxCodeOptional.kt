/*
 * Entity taking page and env_version; omitted width becomes 280 and omitted is_hyaline becomes
 * true.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class WxCodeOptional(val page: String,
                          val env_version: String,
                          val width: Int = 280,
                          val is_hyaline: Boolean = true): Entity()
