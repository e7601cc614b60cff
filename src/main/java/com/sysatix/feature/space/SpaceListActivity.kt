/*
 * Hosts the space list screen. It holds the city, province, sort key and booking date that
 * SpaceIndexFragment reads back through the SpaceBookInterface getters, and it turns each change
 * of that state into a list reload. Changes come from the global city event, the city and date
 * pickers, the sort tabs, pull-to-refresh and later resumes. Each path updates its field first and
 * then calls refreshList, which forwards to the fragment. refreshList dereferences
 * mSpaceIndexFragment, so every path that calls it relies on initUI having created the fragment.
 */
package com.sysatix.feature.space

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.show
import com.sysatix.databinding.ActivitySpaceListBinding
import com.sysatix.entity.CityItem
import com.sysatix.entity.resbody.IpLocationBody
import com.sysatix.feature.common.CitySelectActivity
import com.sysatix.feature.common.CommonChooseDateActivity
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.TimeUtils

import java.text.ParseException
import java.util.Calendar

class SpaceListActivity : BaseBindActivity<ActivitySpaceListBinding>(), SpaceBookInterface {

    companion object {
        const val BUNDLE_SPACE_IDS = "bundle_space_ids"

        fun startActivity(context: Context) {
            val intent = Intent(context, SpaceListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created once in initUI and used by every refresh path; it is null until then.
     */
    private var mSpaceIndexFragment: SpaceIndexFragment? = null

    private var cityName = ""
    /**
     * Taken from the ids query parameter of a VIEW intent; it becomes an empty string when that
     * parameter is absent.
     */
    private var spaceIds: String? = ""
    /**
     * One of default, distance or price, set by the sort tab; the fragment reads it through
     * getSortType.
     */
    private var sortType = "default"
    /**
     * Mutated in place rather than replaced, so the instance returned by getSelectedDate always
     * reflects the latest pick.
     */
    private val selectedDate = Calendar.getInstance()
    private var provinceName = "" // 当前省份名称（提示用）

    override fun getLayoutId(): Int {
        return R.layout.activity_space_list
    }

    override fun initData() {
        super.initData()
        // Seeds city and province from the shared city store; a null province becomes empty, so
        // the province notice never shows null.
        GlobalCityUtils.getSpaceOrPracticeCity(this).let {
            cityName = it.name
            provinceName = it.province ?: ""
        }
        setCurrentCityName()

        // 当切换城市时，刷新列表
        observerEvent("event_global_city_change") {
            refreshCity()
        }
    }

    /**
     * Re-reads the shared city instead of using an event payload, then forces a full reload.
     */
    private fun refreshCity() {
        GlobalCityUtils.getSpaceOrPracticeCity(this).let {
            cityName = it.name
            provinceName = it.province ?: ""
        }

        setCurrentCityName()

        refreshList(true)
    }

    override fun initUI() {
        super.initUI()

        // 设置默认日期为当日+1
        selectedDate.add(Calendar.DATE, 1)
        // The field starts at the current time and add(DATE, 1) runs once just above, so on the
        // 10th both the label and the first query use the 11th; running initUI a second time would
        // shift it by another day.
        setSelectedDate()

        // 设置tab切换监听器
        mBinding.tabSort.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the tab index to a sort key, and an unexpected index keeps the previous
                // key. A tab change calls refreshList(false), so the fragment's tabRefresh runs
                // without resetting the refresh layout.
                sortType = when (tab.position) {
                    0 -> "default"
                    1 -> "distance"
                    2 -> "price"
                    else -> sortType
                }
                refreshList(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        // 设置日期点击事件
        mBinding.llChooseDate.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The picker receives the current date as yyyy-MM-dd and returns the new one in
            // choose_date. Only an OK result with data updates the date, and a ParseException
            // leaves the previous date and list as they were.
            AvoidOnResult(this).startActivityForResult(
                CommonChooseDateActivity.getDefaultIntent(this, TimeUtils.formatDate(selectedDate, "yyyy-MM-dd"))
            ) { _, resultCode, data ->
                if (Activity.RESULT_OK == resultCode && data != null) {
                    try {
                        val sDate = data.getStringExtra("choose_date")!!
                        selectedDate.time = TimeUtils.parseDate(sDate, "yyyy-MM-dd")
                        setSelectedDate()
                        refreshList(true)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }
        })

        // 设置搜索点击事件
        mBinding.tvSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            SpaceSearchActivity.start(this, "")
        })

        // 设置城市点击事件
        mBinding.llChooseCity.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            CitySelectActivity.startActivity(this, true, true)
        })

        // 返回按钮
        mBinding.ivBack.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onBackPressed()
        })

        // 初始化Fragment
        mSpaceIndexFragment = SpaceIndexFragment.getInstance(spaceIds!!)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, mSpaceIndexFragment!!)
            .commitAllowingStateLoss()
        // Only pull-down refresh is enabled; load-more is switched off here, which leaves
        // onLoadMore empty.
        findViewById<SmartRefreshLayout>(R.id.v_refresh).setEnableRefresh(true).setEnableLoadMore(false)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshList(true)
                }
            })
    }

    /**
     * Returns the live Calendar field itself, so a caller holding it sees later date picks.
     */
    override fun getSelectedDate(): Calendar {
        return selectedDate
    }

    override fun getProvinceName(): String {
        return provinceName
    }

    override fun getSortType(): String {
        return sortType
    }

    override fun getCurrentCity(): String {
        return cityName
    }

    override fun showProvinceNotice() {
        // Fills the recommend-province string with the current provinceName, which is empty when
        // the chosen city had no province.
        mBinding.tvProvinceNotice.text = getString(R.string.text_recommend_province_notice, provinceName)
        mBinding.tvProvinceNotice.visibility = View.VISIBLE
    }

    override fun hideProvinceNotice() {
        mBinding.tvProvinceNotice.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * intent 处理
     */
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        // Only VIEW intents that carry a URI change spaceIds; such a URI without ids resets it to
        // empty.
        if (Intent.ACTION_VIEW == action && data != null) {
            spaceIds = data.getQueryParameter("ids") ?: ""
        }
    }

    /**
     * Lets onResume skip the first resume, which follows the fragment being attached in initUI.
     */
    private var mIsFirstResume = true

    override fun initIntent() {
        super.initIntent()

        handleIntent(intent)
    }

    /**
     * Handles OK results with request code 2 that carry a data_city CityItem. Names are compared
     * ignoring case, so picking Beijing while beijing is current changes nothing and avoids a
     * reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                data!!.takeIf { intent -> intent.hasExtra("data_city") }?.let {
                    it.getParcelableExtra<CityItem?>("data_city")?.let { item ->
                        val (_, name, province) = item

                        if (!cityName.equals(name, true)) {
                            cityName = name
                            provinceName = province ?: ""
                            setCurrentCityName()
                            refreshList(true)
                        }
                    }
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        // 修改当前城市，基于ip定位
        sendHttpRequest(api.siteIpLocation(), object :
            AbstractRequestCallback<IpLocationBody?>() {
            // Stores the IP-derived city as the global current city, tagged ip, unless the city is
            // empty. It does not change cityName or reload the list itself.
            override fun onSuccess(res: IpLocationBody?, msg: String?) {
                super.onSuccess(res, msg)
                res?.run {
                    if ("" != city) {
                        GlobalCityUtils.setCurrentCity(
                            CityItem(
                                "",
                                city,
                                province,
                                "ip"
                            )
                        )
                    }
                }
            }

            // Business errors are routed into the empty onError, so a failed lookup is silent and
            // keeps the current city.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                onError(null)
            }

            override fun onError(error: Throwable?) {
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Every resume after the first forces a full reload; the flag is cleared right after,
        // whatever the branch.
        if (!mIsFirstResume) {
            refreshList(true)
        }

        mIsFirstResume = false
    }

    /**
     * When forceRefresh is true, it clears the layout's no-more-data flag, closes any open header
     * or footer and asks the fragment for onRefresh; when false, it only calls tabRefresh. In both
     * cases the no-GPS tip shows only when sorting by distance and location has not succeeded.
     */
    private fun refreshList(forceRefresh: Boolean) {
        if (forceRefresh) {
            findViewById<SmartRefreshLayout>(R.id.v_refresh).setNoMoreData(false)
            findViewById<SmartRefreshLayout>(R.id.v_refresh).closeHeaderOrFooter()
            mSpaceIndexFragment!!.onRefresh()
        } else {
            mSpaceIndexFragment!!.tabRefresh()
        }

        if ("distance" == sortType) {
            mBinding.iivNoGpsTip.show(!GlobalCityUtils.isLocatedSuccess())
        } else {
            mBinding.iivNoGpsTip.show(false)
        }
    }

    /**
     * Applies the same tip rule as refreshList without reloading, so the tip can be updated on its
     * own.
     */
    fun refreshLocationState() {
        if ("distance" == sortType) {
            mBinding.iivNoGpsTip.show(!GlobalCityUtils.isLocatedSuccess())
        } else {
            mBinding.iivNoGpsTip.show(false)
        }
    }

    /**
     * Only stops the pull-to-refresh header animation on this screen's refresh layout.
     */
    fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.v_refresh).finishRefresh()
    }

    /**
     * 设置城市名称
     */
    private fun setCurrentCityName() {
        mBinding.tvCity.text = cityName
    }

    /**
     * 设置日期
     */
    private fun setSelectedDate() {
        // The displayed format shows month, day and weekday, unlike the yyyy-MM-dd form passed to
        // and from the date picker.
        mBinding.tvDate.text =
            TimeUtils.formatDate(selectedDate, "MM月dd日 EE")
    }

}
