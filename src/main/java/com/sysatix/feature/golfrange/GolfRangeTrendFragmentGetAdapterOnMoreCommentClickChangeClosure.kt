/*
 * Handler for the trend fetched after "more comments" is tapped: the returned trend replaces the
 * one at the stored position, and that row is redrawn, offset by the header count.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.TrendBean

/** 更多评论 */
internal class GolfRangeTrendFragmentGetAdapterOnMoreCommentClickChangeClosure(
    private val fragment: GolfRangeTrendFragment,
    private val position: Int
) : (TrendBean) -> Unit {

    /**
     * Replaces the whole trend with the fetched one, expanded comments included.
     */
    override fun invoke(it: TrendBean) {
        fragment.mAdapter.data[position] = it
        fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
    }
}
