/*
 * Immutable holder for four service telephone numbers, each a non-null string.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class ServiceTel(val main_tel: String,
                      val mall_main_tel: String,
                      val mall_major_tel: String,
                      val complaint_tel: String
) : Entity()
