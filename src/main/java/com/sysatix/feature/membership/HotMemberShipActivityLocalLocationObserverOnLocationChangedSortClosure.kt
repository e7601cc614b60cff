/*
 * Runnable that re-sorts the hot membership list by distance, using the entity captured when the
 * location changed.
 */
package com.sysatix.feature.membership

import com.sysatix.entity.AllHotMembershipEntity

/**
 * 按距离排序
 */
class HotMemberShipActivityLocalLocationObserverOnLocationChangedSortClosure
    (private val activity: HotMemberShipActivity, private val entity: AllHotMembershipEntity) : Runnable{

    override fun run() {
        activity.sortByDistance(entity)
    }
}
