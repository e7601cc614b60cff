/*
 * Sets up a tabbed screen: the subclass supplies a FragmentPagerAdapter, and its pages go into the
 * view pager that the tab layout follows.
 */
package com.sysatix.core.base

import android.view.View

import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.widget.CustomViewPager

abstract class BaseTabActivity : BaseActivity() {
    protected lateinit var mViewPager: CustomViewPager
    protected lateinit var mTabLayout: TabLayout
    protected lateinit var mPagerAdapter: FragmentPagerAdapter

    override fun getLayoutId() = R.layout.activity_base_tab

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        mViewPager = findViewById(R.id.view_pager)
        mTabLayout = findViewById(R.id.view_tab_layout)

        mPagerAdapter = getAdapter()
        mViewPager.adapter = mPagerAdapter

        // This must come after the adapter is set, because setupWithViewPager builds the tabs from
        // the adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager)
    }

    protected abstract fun getAdapter(): FragmentPagerAdapter
}
