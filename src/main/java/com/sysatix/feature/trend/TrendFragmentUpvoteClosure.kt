/*
 * Applies the result of an upvote toggle to the trend at a fixed adapter position: the returned
 * upvote record decides whether the item gains or loses that upvoter, then the row is redrawn.
 */
package com.sysatix.feature.trend

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.TrendBean
import com.sysatix.entity.UpvoteBean
import com.sysatix.utils.ListUtils

class TrendFragmentUpvoteClosure internal constructor(private val fragment: TrendFragment, private val position: Int) : AbstractRequestCallback<UpvoteBean>(fragment) {
    override fun onSuccess(res: UpvoteBean?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        res?.let {
            val bean = fragment.mAdapter.data[position] as TrendBean
            // State "1" prepends the returned record and increments, e.g. a count of 3 becomes 4
            // with the new upvoter listed first; any other state decrements and drops entries with
            // the same id.
            if (it.state == "1") {
                val list = arrayListOf<UpvoteBean>()
                if (ListUtils.isNotEmpty(bean.upvote.items)) {
                    list.addAll(bean.upvote.items)
                }
                list.add(0, it)
                bean.upvote.items = list
                bean.is_upvoted = "T"
                bean.upvote_count++
            } else {
                bean.upvote_count--
                bean.is_upvoted = "F"
                bean.upvote.items = bean.upvote.items.filter { user ->
                    user.id != it.id
                } as ArrayList<UpvoteBean>
            }
            fragment.mAdapter.notifyItemChanged(position)
        }
    }
}
