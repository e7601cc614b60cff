/*
 * Pages a fixed list of already created fragments in a ViewPager2, one page per list entry, in
 * list order.
 */
package com.sysatix.feature.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sysatix.utils.ListUtils

class MessageFragmentAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragments: MutableList<out Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return ListUtils.getSize(fragments)
    }

    /**
     * Returns the instance that is already in the list rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
