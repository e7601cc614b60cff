/*
 * Hosts three child pages in a ViewPager2 with a separate bottom tab list and keeps the two in
 * step. Tapping a tab refreshes that page's fragment and moves the pager, while swiping the pager
 * moves the tab highlight. A pull-to-refresh layout wraps the pager, refreshes whichever page is
 * current and closes its header after a fixed delay. The header image is fetched from the server
 * once during data setup. A floating button opens the publish screen only after the login check
 * succeeds.
 */
package com.sysatix.feature.home

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.core.extension.getDp
import com.sysatix.databinding.FragmentTabCommunityBinding
import com.sysatix.entity.AppImage
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.home.adapter.HomeBottomTabAdapter
import com.sysatix.feature.home.adapter.HomeFragmentAdapter
import com.sysatix.feature.information.InformationFragment
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.membership.HotMemberShipActivity
import com.sysatix.feature.trend.TrendFragment
import com.sysatix.feature.trend.TrendPublishActivity
import com.sysatix.utils.BarUtils
import com.sysatix.widget.HomeHotShipContainer
import com.sysatix.widget.HomeRefreshHeader
import com.youth.banner.listener.OnPageChangeListener

class CommunityFragment : BaseBindingFragment<FragmentTabCommunityBinding>(),
    OnPageChangeListener {

    /**
     * A position in this list is the page index. The TAB_* constants and the casts in
     * updatePageCurrentItem and the refresh listener depend on this order: 0 is
     * InformationFragment, 1 is TrendFragment and 2 is AttentionFragment.
     */
    private val mBottomFragments: ArrayList<Fragment> =
        arrayListOf(InformationFragment(), TrendFragment.getInstance(), AttentionFragment())

    private lateinit var mRefreshHeader: HomeRefreshHeader

    /**
     * Tab labels in the same order as mBottomFragments, so a tab index is also a page index.
     */
    private val tabItem: ArrayList<String> = arrayListOf("资讯", "广场", "关注")

    private lateinit var mBottomTabAdapter: HomeBottomTabAdapter

    override fun getLayoutId() = R.layout.fragment_tab_community

    override fun initUI() {
        super.initUI()
        BarUtils.addPaddingStatuesBarHeight(mBinding.root)
        // The lambda receives the tapped tab position and routes it through updatePageCurrentItem.
        mBottomTabAdapter = HomeBottomTabAdapter(
            tabItem
        ) { self ->
            updatePageCurrentItem(self)
        }
        mBinding.rvCommunityBottomTab.adapter = mBottomTabAdapter
        // With three pages, a limit of 3 keeps every page attached once it is created, so swiping
        // does not recreate them.
        mBinding.communityPager.offscreenPageLimit = 3
        mBinding.communityPager.adapter = HomeFragmentAdapter(
            childFragmentManager,
            lifecycle,
            mBottomFragments
        )
        // Swipes reach the tab list through this callback, and tab taps reach the pager through
        // updatePageCurrentItem, so both directions stay in sync.
        mBinding.communityPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBottomTabAdapter.setSelectedPosition(position)
            }
        })
        mBinding.communityPager.currentItem = 0
        //跳转到动态发布页
        mBinding.ivCommunityBackTop.setOnClickListener {
            // The callback's second argument is the result code, and the publish screen opens only
            // when it equals RESULT_OK.
            LoginMainActivity.checkForLogin(this) { _, result, _ ->
                if (Activity.RESULT_OK == result) {
                    TrendPublishActivity.startActivity(requireContext())
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // This must run before getRefreshHeaderImg, because the request callback writes to the
        // lateinit mRefreshHeader that is created here.
        initRefreshView()
        getRefreshHeaderImg()
    }

    /** 更新页面选中item */
    private fun updatePageCurrentItem(currentPosition: Int) {
        // Refreshes the fragment for the tapped tab before switching to it. A position outside
        // 0..2 refreshes nothing but is still assigned to the pager and the tab adapter.
        when (currentPosition) {
            TAB_INFORMATION -> {//资讯
                (mBottomFragments[currentPosition] as InformationFragment).refresh()
            }
            TAB_DYNAMIC -> {//动态
                (mBottomFragments[currentPosition] as TrendFragment).refresh()
            }
            TAB_ATTENTION -> {//关注
                (mBottomFragments[currentPosition] as AttentionFragment).refresh()
            }
        }
        mBinding.communityPager.currentItem = currentPosition
        mBottomTabAdapter.setSelectedPosition(currentPosition)
    }

    private fun initRefreshView() {
        mRefreshHeader = HomeRefreshHeader(requireContext())
        mBinding.communityRefreshLayout.setEnableLoadMore(false)
        // A width of -1 is the layout match-parent value, and the header is 50dp tall.
        mBinding.communityRefreshLayout.setRefreshHeader(mRefreshHeader, -1, getDp(50))
        mBinding.communityRefreshLayout.setOnRefreshListener(OnRefreshListener {
            // Only the page currently shown is refreshed. For example, pulling while the pager is
            // on index 1 calls TrendFragment.refresh().
            when (mBinding.communityPager.currentItem) {
                TAB_INFORMATION -> {
                    (mBottomFragments[mBinding.communityPager.currentItem] as InformationFragment).refresh()
                }
                TAB_DYNAMIC -> {
                    (mBottomFragments[mBinding.communityPager.currentItem] as TrendFragment).refresh()
                }
                TAB_ATTENTION -> {
                    (mBottomFragments[mBinding.communityPager.currentItem] as AttentionFragment).refresh()
                }
            }
            // The header closes after 2500 ms whether or not the fragment's refresh has finished.
            mBinding.root.postDelayed({
                mBinding.communityRefreshLayout.finishRefresh(true)
            }, 2500)
        })
    }

    /** 加载刷新背景 */
    private fun getRefreshHeaderImg() {
        val request = api.getAppImages("5")
        sendHttpRequest(request, object : AbstractRequestCallback<AppImage>() {
            override fun onSuccess(res: AppImage?, msg: String?) {
                // A null response passes a null URL on to the header.
                mRefreshHeader.setHeaderImageUrl(res?.pic)
            }
        })
    }
    private var membershipClickListener = object : HomeHotShipContainer.ItemShipContentListener {
        override fun onShipClick(url: String) {
            BaseWebActivity.startActivity(requireContext(), url)
        }

        override fun onMoreShipClick(cid: Int) {
            HotMemberShipActivity.startActivity(requireContext(), cid)
        }

    }
    /**
     * These listener methods are empty. Page changes are handled by the ViewPager2 callback
     * registered in initUI.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }
    /**
     * Each value is an index into both mBottomFragments and tabItem.
     */
    companion object {
        /** 资讯 */
        private const val TAB_INFORMATION = 0

        /** 动态 */
        private const val TAB_DYNAMIC = 1

        /** 关注 */
        private const val TAB_ATTENTION = 2
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }


    override fun onResume() {
        super.onResume()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
