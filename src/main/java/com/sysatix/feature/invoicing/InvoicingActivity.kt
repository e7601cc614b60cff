/*
 * Shows three invoicing fragments for one order in a ViewPager2 that only a TabLayout of custom
 * text tabs can move. startActivity puts the order id and the starting tab into the intent. initUI
 * reads both, builds the fragments and the pager, styles and selects the starting tab, and then
 * registers a listener that keeps tab text styles and the visible page in step. onRestart asks
 * each hosted fragment to load its invoice data again when the screen returns.
 */
package com.sysatix.feature.invoicing

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityInvoicingBinding

class InvoicingActivity : BaseBindActivity<ActivityInvoicingBinding>() {
    private val mTitles = arrayOf("订场", "旅游", "练习场")

    override fun getLayoutId(): Int = R.layout.activity_invoicing
    override fun initUI() {
        super.initUI()
        val orderId = intent.getStringExtra(BUNDLE_ORDER_ID).toString()
        // Falls back to the first tab when the caller gave no position.
        val selectedPosition = intent.getIntExtra(BUNDLE_POSITION, 0)
        //初始化mFragments
        val mFragments : MutableList<Fragment> = ArrayList()
        mFragments.add(InvoicingBookingFragment.newInstance(false, orderId))
        mFragments.add(InvoicingTourFragment.newInstance(false, orderId))
        mFragments.add(InvoicingDrivingRangeFragment.newInstance(false, orderId))

        // The adapter returns the fragment instances built above for each position, so the pager's
        // page order matches the tab order in mTitles.
        mBinding.viewPage.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position] }
        }
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not recreate them.
        mBinding.viewPage.offscreenPageLimit = mFragments.size
        // With swiping off, the page changes only through onTabSelected or the direct assignment
        // after the listener is set up.
        mBinding.viewPage.isUserInputEnabled = false
        //添加tab
        for (i in mTitles.indices) {
            val tabItemView: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
            val tabTitle: TextView = tabItemView.findViewById(R.id.tab_text)
            tabTitle.text = mTitles[i]
            if (i == selectedPosition) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tabTitle.setTextAppearance(R.style.TextViewStyleSelected)
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) tabTitle.setTextAppearance(R.style.TextviewStyleNormal)
            }
            // The TextView itself becomes the custom view, so later findViewById calls with its
            // own id return that same view.
            mBinding.tabSort.addTab(mBinding.tabSort.newTab().setCustomView(tabTitle))
        }
        // This runs before the listener is added, so selectTab here neither restyles through
        // onTabSelected nor moves the pager. That is why this loop sets the selected style itself
        // and currentItem is assigned separately afterwards.
        for (i in mBinding.tabSort.tabCount - 1 downTo 0) {
            val tabAt = mBinding.tabSort.getTabAt(i)
            if (tabAt == null || i != selectedPosition) continue
            mBinding.tabSort.selectTab(tabAt)
            val customView = tabAt.customView ?: continue
            val textView = customView.findViewById<TextView>(R.id.tab_text)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) textView.setTextAppearance(
                R.style.TextViewStyleSelected
            )
        }
        mBinding.tabSort.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView ?: return
                val textView = customView.findViewById<TextView>(R.id.tab_text)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) textView.setTextAppearance(
                    R.style.TextviewStyleNormal
                )
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView != null) {
                    val textView = customView.findViewById<TextView>(R.id.tab_text)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) textView.setTextAppearance(
                        R.style.TextViewStyleSelected
                    )
                }
                Log.d("InvoicingHistory:", "onTabSelected :" + tab.position)
                // Tab positions equal page indexes because tabs and fragments are both added in
                // mTitles order.
                mBinding.viewPage.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.d("InvoicingHistory:", "onTabReselected:" + tab?.position)
            }
        })

        mBinding.tvSeeInvoicingHistory.setOnClickListener {
            InvoicingHistoryActivity.startActivity(this)
        }
        // This sets the starting page directly, since selecting the tab earlier did not reach the
        // listener.
        mBinding.viewPage.currentItem = selectedPosition
        mBinding.ivBack.setOnClickListener { finish() }
    }

    companion object {
        private const val BUNDLE_ORDER_ID = "BUNDLE_ORDER_ID"
        private const val BUNDLE_POSITION = "BUNDLE_POSITION"

        @JvmStatic
        fun startActivity(context: Context, orderId: String, position: Int = 0) {
            val intent = Intent(context, InvoicingActivity::class.java)
            intent.putExtra(BUNDLE_ORDER_ID, orderId)
            intent.putExtra(BUNDLE_POSITION, position)
            // CLEAR_TOP without SINGLE_TOP removes the activities above an existing instance on
            // the task and replaces that instance with a new one, so initUI reads the new extras.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }


    }

    override fun onRestart() {
        super.onRestart()
        Log.d("InvoicingHistory:", "=========Invoice onRestart")
        // Only fragments of the three invoicing types are refreshed, and each gets the same true
        // argument.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is InvoicingBookingFragment) {
                fragment.loadInvoiceData(true)
            }else if (fragment is InvoicingTourFragment) {
                fragment.loadInvoiceData(true)
            }else if (fragment is InvoicingDrivingRangeFragment) {
                fragment.loadInvoiceData(true)
            }
        }
    }
}
