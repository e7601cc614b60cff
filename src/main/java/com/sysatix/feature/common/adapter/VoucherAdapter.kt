/*
 * Supplies the three voucher tabs to a ViewPager2: available, used and expired fragments, created
 * once when the adapter is built and kept in a SparseArray keyed by page position.
 */
package com.sysatix.feature.common.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sysatix.feature.common.VoucherAvailableFragment
import com.sysatix.feature.common.VoucherExpiredFragment
import com.sysatix.feature.common.VoucherUsedFragment

class VoucherAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = SparseArray<Fragment>().apply {
        put(0, VoucherAvailableFragment.getInstance())
        put(1, VoucherUsedFragment.getInstance())
        put(2, VoucherExpiredFragment.getInstance())
    }

    override fun getItemCount(): Int = fragments.size()

    /**
     * Pages 0 to 2 map straight to the keys put above.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
