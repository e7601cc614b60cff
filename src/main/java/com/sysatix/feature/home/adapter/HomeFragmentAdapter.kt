/*
 * Backs a ViewPager2 with a fixed list of fragments: position n returns the fragment at index n,
 * and the page count is ListUtils.getSize of the list.
 */
package com.sysatix.feature.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sysatix.utils.ListUtils

class HomeFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return ListUtils.getSize(fragments)
    }
}
