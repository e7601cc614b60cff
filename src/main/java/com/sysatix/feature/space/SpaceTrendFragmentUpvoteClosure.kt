/*
 * Handles the result of an upvote toggle on one trend item: after the base callback runs and any
 * message is toasted, the TrendBean at the captured position is changed in place and only that row
 * is redrawn. A state of "1" means the upvote was added; any other state means it was removed, so
 * the count, the is_upvoted flag and the upvoter list are rolled back.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.TrendBean
import com.sysatix.entity.UpvoteBean
import com.sysatix.utils.ListUtils

/**
 * position indexes mAdapter.data and excludes header views; it is fixed when the callback is
 * built, so the callback relies on it still pointing at the same item.
 */
class SpaceTrendFragmentUpvoteClosure(
    private val fragment: SpaceTrendFragment, private val position: Int
) : AbstractRequestCallback<UpvoteBean>(fragment){

    /**
     * The redraw adds headerLayoutCount because adapter rows count the headers, so with one
     * header, data position 2 is redrawn as row 3.
     */
    override fun onSuccess(res: UpvoteBean?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        res?.run {
            if (res.state == "1") {
                //点赞用户集合
                val upvoteItems = ArrayList<UpvoteBean>()
                if (ListUtils.isNotEmpty((fragment.mAdapter.getItem(position) as TrendBean).upvote.items)) upvoteItems.addAll(
                    (fragment.mAdapter.data[position] as TrendBean).upvote.items
                )
                // The new upvoter goes in at index 0 so it is listed first, and a count of 3
                // becomes 4.
                upvoteItems.add(0, res)
                (fragment.mAdapter.data[position] as TrendBean).upvote.items = upvoteItems
                (fragment.mAdapter.data[position] as TrendBean).is_upvoted = "T"
                (fragment.mAdapter.data[position] as TrendBean).upvote_count += 1
            } else {
                (fragment.mAdapter.data[position] as TrendBean).upvote_count -= 1
                (fragment.mAdapter.data[position] as TrendBean).is_upvoted = "F"
                (fragment.mAdapter.data[position] as TrendBean).upvote.items =
                    (fragment.mAdapter.data[position] as TrendBean).upvote.items.filter {
                        // Removal matches upvoters by id, so every entry with the responded id is
                        // dropped.
                        it.id != res.id
                    } as ArrayList<UpvoteBean>
            }
            (fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount))
        }
    }
}
