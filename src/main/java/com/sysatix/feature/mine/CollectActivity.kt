/*
 * Tabbed collection screen with a course tab and a goods tab, built on BaseTabActivity, whose
 * pager this adapter fills. startActivity passes the starting tab as an extra.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.sysatix.core.base.BaseTabActivity

/**
 * 我的收藏: the collected courses (tab 0) and goods (tab 1); it opens on the tab it is started with.
 */
class CollectActivity : BaseTabActivity() {

    private val titles = arrayOf("球场", "商品")

    /**
     * Returns -1 as the title resource; the title is set as text in initWidget instead.
     */
    override fun getBaseTitle(): Int = -1

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        setTitle("我的收藏")
        // A missing extra opens tab 0.
        mViewPager.currentItem = intent.getIntExtra(EXTRA_TAB, 0)
    }

    override fun getAdapter(): FragmentPagerAdapter {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed.
        return object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment =
                if (position == 0) SpaceCollectFragment.getInstance() else MallCollectFragment.getInstance()

            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
    }

    companion object {
        private const val EXTRA_TAB = "extra_tab"

        fun startActivity(context: Context, tab: Int = 0) {
            context.startActivity(Intent(context, CollectActivity::class.java).putExtra(EXTRA_TAB, tab))
        }
    }
}
