/*
 * Wraps the start of navigation to an order's venue as a no-argument function: it holds the detail
 * activity and the order detail, and invoking it passes the space's name, longitude and latitude
 * to NavigationUtil.startNav.
 */
package com.sysatix.feature.space

import com.sysatix.entity.SpaceOrderDetail
import com.sysatix.utils.NavigationUtil

internal class SpaceOrderDetailActivitySetUpViewNavigationClosure : () -> Unit {
    private val activity: SpaceOrderDetailActivity
    private val bean: SpaceOrderDetail

    constructor(activity: SpaceOrderDetailActivity, bean: SpaceOrderDetail) {
        this.activity = activity
        this.bean = bean
    }

    /**
     * Throws if bean.space is null; navigation needs the space's name and coordinates.
     */
    override fun invoke() {
        NavigationUtil.startNav(activity, bean.space!!.name, bean.space!!.longitude, bean.space!!.latitude)
    }
}
