/*
 * Callbacks for cancelling a collected item at a position and for tapping an item.
 */
package com.sysatix.feature.common.adapter

interface CollectAdapterCallback<T> {


    fun onCancelCollect(data: T, position: Int)

    fun onItemClick(data: T)
}
