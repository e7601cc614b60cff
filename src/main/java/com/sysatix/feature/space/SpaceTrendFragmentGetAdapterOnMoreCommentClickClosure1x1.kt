package com.sysatix.feature.space

import com.sysatix.entity.TrendBean

class SpaceTrendFragmentGetAdapterOnMoreCommentClickClosure1x1(
    private val fragment: SpaceTrendFragment,
    private val position: Int
) : (TrendBean) -> Unit {
    override fun invoke(it: TrendBean) {
        // Replaces the whole trend at this index with the returned one, including its full comment
        // list.
        fragment.mAdapter.data[position] = it
        fragment.mAdapter.notifyItemChanged(position + fragment.mAdapter.headerLayoutCount)
    }
}
