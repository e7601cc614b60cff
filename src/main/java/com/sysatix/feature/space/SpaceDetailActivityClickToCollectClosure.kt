/*
 * Request callback for a favourite request: on success it writes the returned flag into the
 * activity's spaceDetail, shows a toast, redraws the collect state and posts a page refresh for
 * SpaceCollectFragment.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.entity.resbody.SetFavoriteSpaceResBody
import com.sysatix.feature.mine.SpaceCollectFragment

internal class SpaceDetailActivityClickToCollectClosure(
    private val activity: SpaceDetailActivity
) : AbstractRequestCallback<SetFavoriteSpaceResBody>(activity) {

    override fun onSuccess(res: SetFavoriteSpaceResBody?, msg: String?) {
        val detail = activity.spaceDetail!!
        detail.is_collected = res!!.is_collected
        // The message is picked by isCollected, which comes from the same response whose
        // is_collected was just stored.
        if (res.isCollected) {
            "收藏成功~".toast()
        } else {
            "已取消收藏~".toast()
        }
        activity.refreshCollect(activity.spaceDetail!!)
        // Posts a refresh event keyed by SpaceCollectFragment's class.
        LiveEventBusEvent.sentPageRefresh(SpaceCollectFragment::class.java)
    }
}
