/*
 * Puts a trend handed back by the caller into TrendFragment's list at the given row and redraws
 * that row; position must still be a valid index of the adapter's data.
 */
package com.sysatix.feature.trend

import com.sysatix.entity.TrendBean

/**
 * Replaces the trend at the position with the updated one
 */
internal class TrendFragmentGetAdapterOnMoreCommentClickChangeClosure(
    private val fragment: TrendFragment,
    private val position: Int
) : Function1<TrendBean, Unit> {
    override fun invoke(data: TrendBean) {
        // Swaps in the whole trend, so the row shows its comments and counts as they are in the
        // returned object.
        fragment.mAdapter.data[position] = data
        fragment.mAdapter.notifyItemChanged(position)
    }
}
