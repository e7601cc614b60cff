/*
 * Wraps the mall home-page modules; listData defaults to an empty list.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MallMainModulesResBody(
    val listData: List<MallMainModule> = arrayListOf()
) : Entity()
