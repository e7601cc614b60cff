package com.sysatix.entity

/**
 * 全部热门会籍: 按城市分组的会籍(items)及城市菜单(menu)
 */
data class AllHotMembershipEntity(
    val items: ArrayList<AllHotMembershipItemWrap>,
    val menu: ArrayList<AllHotMembershipMenu>
)
