/*
 * Handles the response to upvoting, or withdrawing an upvote on, one trend in the fragment's list,
 * and updates that TrendBean in place. It toasts any server message. It then changes the upvote
 * list, the flag and the count according to `res.state`. Finally it refreshes only that row.
 * `position` is an index into `adapter.data`, so the header count is added only when the row is
 * refreshed.
 */
package com.sysatix.feature.golfrange

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.TrendBean
import com.sysatix.entity.UpvoteBean
import com.sysatix.utils.ListUtils

class GolfRangeTrendFragmentUpvoteClosure(private val fragment: GolfRangeTrendFragment, private val position: Int): AbstractRequestCallback<UpvoteBean>(fragment) {

    override fun onSuccess(res: UpvoteBean?, msg: String?) {
        super.onSuccess(res, msg)
        if (msg != null) {
            msg.toast(gravity = 17)
        }
        if (res != null) {
            val adapter = fragment.mAdapter
            val i = position
            // State "1" means the upvote went through. Any other state is handled as a withdrawal.
            if ("1" == res.state) {
                //点赞成功，则将其添加到点赞列表中
                val list = ArrayList<UpvoteBean>()

                if (ListUtils.isNotEmpty((adapter.getItem(i) as TrendBean).upvote.items)) {
                    list.addAll((adapter.data[i] as TrendBean).upvote.items)
                }
                list.add(0, res)
                (adapter.data[i] as TrendBean).upvote.items = list
                (adapter.data[i] as TrendBean).is_upvoted = "T"
                (adapter.data[i] as TrendBean).upvote_count = (adapter.data[i] as TrendBean).upvote_count + 1
            } else {
                (adapter.data[i] as TrendBean).upvote_count = (adapter.data[i] as TrendBean).upvote_count - 1
                (adapter.data[i] as TrendBean).is_upvoted = "F"
                // The withdrawal removes every upvote whose id equals the returned bean's id, and
                // keeps the rest in their order.
                val upvote = (adapter.data[i] as TrendBean).upvote
                upvote.items = (adapter.data[i] as TrendBean).upvote.items.filter {
                    it.id != res.id
                } as ArrayList<UpvoteBean>
            }
            // Adapter positions count header views before the data rows. For example, with one
            // header the data index 2 is refreshed at adapter position 3.
            adapter.notifyItemChanged(i + adapter.headerLayoutCount)
        }
    }
}
