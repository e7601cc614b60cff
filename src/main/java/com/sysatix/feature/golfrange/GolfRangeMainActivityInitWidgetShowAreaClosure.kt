/*
 * Ignores its argument, since GetAreaMenuLoadedClosure has already stored the area list on the
 * activity before calling a handler such as this one.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.resbody.GolfRangeAreaMenuRes

internal class GolfRangeMainActivityInitWidgetShowAreaClosure (
    private val mainActivity: GolfRangeMainActivity
) : (GolfRangeAreaMenuRes) -> Unit {
    /**
     * Used as the area menu success handler: once the menu has loaded, the area dialog opens.
     */
    override fun invoke(it: GolfRangeAreaMenuRes) {
        mainActivity.showAreaDialog()
    }
}
