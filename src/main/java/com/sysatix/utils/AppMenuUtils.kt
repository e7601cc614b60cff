/*
 * Picks one navigation menu: those inside their display window are sorted by priority descending,
 * ties broken by newer updated_at, and the first is returned, or null when none qualify.
 */
package com.sysatix.utils

import com.sysatix.database.table.Menu

/**
 * 应用导航栏菜单帮助类
 */
object AppMenuUtils {
    /**
     * 筛选出当前时间在配置的显示时段内的菜单，如果有多个菜单，优先返回优先级最高的那个
     *
     * @param menu 全部菜单
     * @return 优先级最高的菜单
     */
    fun getFilterMenu(menu: List<Menu>): Menu? {
        // 找出当前时段可用的菜单
        val filterMenu = menu.filter { it.inDisplayDuration() }

        if (ListUtils.isNotEmpty(filterMenu)) {
            val sortedMenu = filterMenu.sortedWith { o1, o2 ->
                //排序，如果优先级相同，按照更新时间从高到底排序，否则按优先级从高到底排序
                if (o1.priority == o2.priority) o2.updated_at - o1.updated_at else o2.priority - o1.priority
            }
            return sortedMenu[0]
        }
        return null
    }
}
