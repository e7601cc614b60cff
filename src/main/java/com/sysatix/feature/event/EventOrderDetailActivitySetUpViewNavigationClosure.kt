/*
 * No-argument action bound to the event order detail activity and the loaded order detail, so
 * route guidance to the venue can start whenever it is invoked.
 */
package com.sysatix.feature.event

import com.sysatix.entity.EventOrderDetail
import com.sysatix.utils.NavigationUtil

/**
 *路线引导
 */
class EventOrderDetailActivitySetUpViewNavigationClosure(private val activity: EventOrderDetailActivity, private val bean: EventOrderDetail) : Function0<Unit> {
    override fun invoke() {
        // Hands the venue name and its baidu_x/baidu_y coordinates to NavigationUtil to start
        // route guidance to the event venue.
        NavigationUtil.startNav(activity, bean.space_name, bean.baidu_x, bean.baidu_y)
    }
}
