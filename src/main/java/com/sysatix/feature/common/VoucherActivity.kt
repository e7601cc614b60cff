/*
 * Hosts three voucher fragments in a pager under a tab strip that is inflated into the activity's
 * own root view. The tab titles come from titles. setAvailableCnt, called by the usable tab,
 * rewrites only the first tab's text with the count appended. tabs is lateinit, so initUI must
 * have run before setAvailableCnt is called.
 */
package com.sysatix.feature.common

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.sysatix.R
import com.sysatix.databinding.ActivityBaseTabBinding
import com.sysatix.databinding.ActivityVoucherBinding
import com.sysatix.core.base.BaseBindActivity

/**
 * 我的优惠券: the user's vouchers in three tabs, usable, used and expired. The usable tab reports
 * its total through setAvailableCnt, which is shown in that tab's title.
 */
class VoucherActivity : BaseBindActivity<ActivityVoucherBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_voucher

    private lateinit var tabs: ActivityBaseTabBinding
    private val titles = arrayOf("可使用", "已使用", "已过期")

    override fun initUI() {
        super.initUI()
        // The page's own layout holds the common tab strip and pager.
        tabs = ActivityBaseTabBinding.inflate(layoutInflater, mBinding.root as ViewGroup, true)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment resumed,
        // while the other pages stay merely started.
        tabs.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Any position other than 0 or 1 maps to the expired tab; getCount keeps positions
            // within 0 to 2.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> VoucherAvailableFragment.getInstance()
                1 -> VoucherUsedFragment.getInstance()
                else -> VoucherExpiredFragment.getInstance()
            }

            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        tabs.viewTabLayout.setupWithViewPager(tabs.viewPager)
    }

    /** Shows the number of usable vouchers in the first tab, e.g. "可使用(3)". */
    fun setAvailableCnt(count: Int) {
        tabs.viewTabLayout.getTabAt(0)?.text = "${titles[0]}($count)"
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, VoucherActivity::class.java))
        }
    }
}
