package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 卡种 产品打包
 */
data class PackageClientIndex(
        val package_id:Int=0,//卡种
        val package_name:String="",//卡种
        val quantity:String="",//年卡当前数量
        val unit_price:String=""//金额
):Entity()
