/*
 * Click function that holds a space detail screen and its loaded detail. Invoking it hands the
 * activity and the detail's location to NavigationUtil.
 */
package com.sysatix.feature.space

import com.sysatix.entity.GeneralSpaceDetail
import com.sysatix.utils.NavigationUtil

internal class SpaceDetailActivityInitUINavigationClosure(
    private val activity: SpaceDetailActivity,
    private val detail: GeneralSpaceDetail
) : () -> Unit {

    override fun invoke() {
        // Opens navigation to the space, using its name, longitude and latitude in that argument
        // order.
        NavigationUtil.startNav(activity, detail.name, detail.longitude, detail.latitude)
    }
}
