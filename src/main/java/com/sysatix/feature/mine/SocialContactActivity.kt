/*
 * Shows either the follow list or the fans list in one container and labels both tabs with counts
 * from SocialContactViewModel. The starting tab comes from the intent extra that startActivity
 * sets. initIntent starts collectors on the two count flows, and initUI wires the tab listener and
 * shows the first fragment. Each tab change swaps the container to one of two lazily created
 * fragment instances.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.base.BaseListFragment
import com.sysatix.databinding.ActivitySocialContactBinding

class SocialContactActivity : BaseBindActivity<ActivitySocialContactBinding>() {

    private val mFansFragment by lazy { FansFragment() }
    private val mFollowFragment by lazy { FollowFragment() }
    private var mTabPosition: Int = 0

    private val socialContactViewModel by viewModels<SocialContactViewModel>()

    override fun initIntent() {
        super.initIntent()
        mTabPosition = intent.getIntExtra(EXTRA_TAB, 0)

        // Collection is suspended until the activity is started. The !! assumes the tab layout has
        // a tab at each index.
        lifecycleScope.launchWhenStarted {
            socialContactViewModel.followAmount.collect {
                mBinding.tabLayout.getTabAt(TAB_FOLLOW)!!.text = "关注 $it"
            }
        }

        lifecycleScope.launchWhenStarted {
            socialContactViewModel.fansAmount.collect {
                mBinding.tabLayout.getTabAt(TAB_FANS)!!.text = "粉丝 $it"
            }
        }
    }

    override fun initUI() {
        super.initUI()
        mBinding.includeToolbar.tvTitle.text = userViewModel.mUser.value?.nickName
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTab(tab!!.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Selecting the tab that is already selected fires only onTabReselected, which does
        // nothing here, so the fragment is also shown directly. For position 0, the direct call
        // alone fills the container.
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(mTabPosition))
        selectedTab(mTabPosition)
    }

    private fun selectedTab(position: Int) {
        // Any position other than TAB_FANS, such as 0 or 5, shows the follow list.
        val fragment: BaseListFragment<*, *> = if (position == TAB_FANS) mFansFragment else mFollowFragment
        // Commits synchronously and without throwing after state is saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitNowAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_social_contact
    }

    companion object {
        private const val EXTRA_TAB = "tab"
        const val TAB_FOLLOW = 0
        const val TAB_FANS = 1
        /**
         * @param tab tab==0/tab==1 定位到关注/粉丝页面
         */
        fun startActivity(context: Context, tab: Int) {
            context.startActivity(Intent(context, SocialContactActivity::class.java).apply {
                putExtra(EXTRA_TAB, tab)
            })
        }
    }
}
