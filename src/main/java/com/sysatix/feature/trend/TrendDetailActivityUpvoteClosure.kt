/*
 * Applies an upvote toggle result to the activity's cached trend and re-renders it. State "1"
 * copies the current upvoters, adds the returned one and increments the count; any other state
 * decrements and drops entries with a matching id.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.UpvoteBean
import com.sysatix.utils.ListUtils

class TrendDetailActivityUpvoteClosure internal constructor(private val activity: TrendDetailActivity) : AbstractRequestCallback<UpvoteBean>(activity) {
    override fun onSuccess(res: UpvoteBean?, msg: String?) {
        super.onSuccess(res, msg)
        res?.let {
            val trendBean = activity.mTrendBean!!
            if ("1" == it.state) {
                val upvote = ArrayList<UpvoteBean>()
                if (ListUtils.isNotEmpty(trendBean.upvote.items)) {
                    upvote.addAll(trendBean.upvote.items)
                }
                // Index 0 puts the newest upvoter first; for example, items [A, B] with count 2
                // become [X, A, B] with count 3.
                upvote.add(0, it)
                trendBean.upvote.items = upvote
                trendBean.is_upvoted = "T"
                trendBean.upvote_count += 1
            } else {
                trendBean.upvote_count -= 1
                trendBean.is_upvoted = "F"
                trendBean.upvote.items = trendBean.upvote.items.filterNot { item -> item.id == it.id } as ArrayList<UpvoteBean>
            }
            activity.setTrendData(trendBean)
        }

    }
}
