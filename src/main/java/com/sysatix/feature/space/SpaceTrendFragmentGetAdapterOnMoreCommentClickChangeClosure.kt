/*
 * Receives a refreshed trend from the more-comments action and writes it into the adapter's list
 * at the captured data index. It then redraws that row, offset by the header rows.
 */
package com.sysatix.feature.space

import com.sysatix.entity.TrendBean

class SpaceTrendFragmentGetAdapterOnMoreCommentClickChangeClosure(
    private val fragment: SpaceTrendFragment,
    private val position: Int
) : (TrendBean) -> Unit {
    override fun invoke(trend: TrendBean) {
        // Replaces the whole trend at this index with the returned one, including its full comment
        // list.
        fragment.mAdapter.data[position] = trend
        fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
    }
}
