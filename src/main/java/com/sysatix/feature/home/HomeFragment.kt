/*
 * Builds the home tab: a search bar with the current city, an image banner, a menu grid,
 * hot-membership, fire-sale, panic, tour and mall sections, and a four-page feed pager driven by
 * two tab strips kept in sync. Data comes from `sendHttpRequest` calls, which run once when the
 * main queue first goes idle and again on each pull-to-refresh. Location drives two things:
 * membership sorting by distance, and a ten-second timer that falls back to a default city. The
 * shared `MainViewModel` supplies message and voucher counts. A delayed once-a-day update check
 * decides whether the site popup is shown.
 */
package com.sysatix.feature.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.RequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.hasPermission
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.listener.ScrollToTopCallback
import com.sysatix.core.work.MenuDownloadWork
import com.sysatix.database.AppDatabase
import com.sysatix.database.table.Menu
import com.sysatix.databinding.FragmentTabHomeBinding
import com.sysatix.entity.AdExtras
import com.sysatix.entity.AppImage
import com.sysatix.entity.CityItem
import com.sysatix.entity.FireSaleBean
import com.sysatix.entity.FireSaleList
import com.sysatix.entity.GalleryBean
import com.sysatix.entity.HomeHotMembershipEntity
import com.sysatix.entity.LocationInfo
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.SitePopup
import com.sysatix.entity.resbody.GetSiteGalleryResBody
import com.sysatix.entity.resbody.GetTourListResBody
import com.sysatix.entity.resbody.MallGoodsListResBody
import com.sysatix.feature.MainActivity
import com.sysatix.feature.club.ClubRightsActivity
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.CitySelectActivity
import com.sysatix.feature.common.TemaLocationManager
import com.sysatix.feature.common.VoucherActivity
import com.sysatix.feature.common.dialog.PromotionMessageDialog
import com.sysatix.feature.event.ClubActivity
import com.sysatix.feature.golfrange.GolfRangeMainActivity
import com.sysatix.feature.home.adapter.HomeBottomTabAdapter
import com.sysatix.feature.home.adapter.HomeFragmentAdapter
import com.sysatix.feature.home.adapter.HomeMenuAdapter
import com.sysatix.feature.home.adapter.HomeMenuDefaultAdapter
import com.sysatix.feature.home.adapter.HomeTopTabAdapter
import com.sysatix.feature.information.InformationFragment
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mall.MallMainActivity
import com.sysatix.feature.membership.HotMemberShipActivity
import com.sysatix.feature.membership.MemberShipMainActivity
import com.sysatix.feature.mine.MessageCategoryActivity
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.feature.space.SpaceListActivity
import com.sysatix.feature.space.SpaceSearchActivity
import com.sysatix.feature.tour.TourMainActivity
import com.sysatix.feature.trend.TrendFragment
import com.sysatix.utils.AppMenuUtils
import com.sysatix.utils.AppUpdateManager
import com.sysatix.utils.AppUtils
import com.sysatix.utils.BarUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DistanceTools
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.RegionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.HomeHotShipContainer
import com.sysatix.widget.HomeRefreshHeader
import com.sysatix.widget.HomeSearchView
import com.sysatix.widget.banner.RectangleIndicator
import com.sysatix.widget.itemdecoration.MenuDecoration
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Implements the banner's `OnPageChangeListener` because `setAdData` registers this fragment on
 * the banner; only `onPageSelected` does any work.
 */
class HomeFragment : BaseBindingFragment<FragmentTabHomeBinding>(),
    OnPageChangeListener {

    /**
     * Activity-scoped view model, so its counts are shared with the host activity. `setMenu` and
     * `setDefaultMenu` read the voucher count only once, when they build their adapters.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Null until the first `setAdData` call creates it. Later calls reuse it and only swap its
     * data, and `onPageSelected` reads items from it by position.
     */
    private var mBannerAdapter: BannerImageAdapter<GalleryBean>? = null

    /**
     * Gates banner impression events. `onResume` sets it true, `onPause` sets it false, and the
     * host can override it through `setFragmentVisible`.
     */
    private var mIsVisible = false

    /**
     * Holds the view id of the widget whose "more" action is waiting for the location permission.
     * The initial 0 matches none of the binding ids checked in `onMoreClick`, so nothing opens
     * until a widget records itself.
     */
    private var mWhichMoreClicked = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // `super` receives null instead of `savedInstanceState`, so the base class restores no
        // saved fragment state when the fragment is recreated.
        super.onCreate(null)
    }

    companion object {
        /**
         * Name the pager positions 0 to 3, in the same order as `tabItem` and `mBottomFragments`.
         */
        private const val TAB_ATTENTION = 0
        private const val TAB_RECOMMEND = 1
        private const val TAB_DYNAMIC = 2
        private const val TAB_INFORMATION = 3
    }

    override fun initUI() {
        super.initUI()
        // `launchWhenStarted` suspends collection while the lifecycle is below STARTED and resumes
        // it afterwards, so updates are only handled while the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            mainViewModel.mMessageCount.collect(HomeFragmentInitUIMessageCountClosure(this@HomeFragment))
        }
        lifecycleScope.launchWhenStarted {
            mainViewModel.mVoucherExpiringCount.collect(HomeFragmentInitUIVoucherExpiringClosure(this@HomeFragment))
        }
        // 初始化顶部高度 沉浸式状态栏
        BarUtils.addPaddingStatuesBarHeight(mBinding.root)
        initRegionData()
        // Registered here and unregistered in `onDestroyView`, so the observer lives exactly as
        // long as the view.
        TemaLocationManager.registerLocalLocationObserver(locationListener)
        observerEvent("event_global_city_change") {
            mBinding.viewSearch.setCurrentCity(GlobalCityUtils.getMainCity())
        }
        observerEvent("event_login_success") {
            mainViewModel.getVoucherExpireCount()
        }
        observerEvent("event_login_out") {
            mainViewModel.resetVoucherExpiringCount()
        }
        // Index 2 of `mBottomFragments` is the `TrendFragment`, so this cast depends on the list's
        // order.
        observerEvent("event_refresh_dynamic") {
            (mBottomFragments[2] as TrendFragment).refresh()
        }
        // 关注、推荐、动态、资讯
        mTopTabAdapter = HomeTopTabAdapter(tabItem) {
            scrollToBottomTabArea()
            mBottomTabAdapter.setSelectedPosition(it)
            updatePageCurrentItem(it)
        }
        mBinding.rvTopTab.adapter = mTopTabAdapter
        // 关注、推荐、动态、资讯
        mBottomTabAdapter = HomeBottomTabAdapter(tabItem) {
            mTopTabAdapter.setSelectedPosition(it)
            updatePageCurrentItem(it)
        }
        mBinding.rvBottomTab.adapter = mBottomTabAdapter
        // With four pages and the pager starting at page 1, a limit of 2 keeps positions 0 through
        // 3 alive, so no feed page is ever destroyed by swiping.
        mBinding.pager.offscreenPageLimit = 2
        mBinding.pager.adapter = HomeFragmentAdapter(childFragmentManager, lifecycle, mBottomFragments)
        // Swipes change the page without going through either tab adapter's click, so both strips
        // are updated here.
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mTopTabAdapter.setSelectedPosition(position)
                mBottomTabAdapter.setSelectedPosition(position)
            }
        })
        // initialize the viewpager in default page item
        mBinding.pager.currentItem = 1

        // 获取CoordinatorLayout在窗口中的位置
        var coordinatorLayoutWindowY = 0
        // One-shot listener: it captures the coordinator's Y position in the window after the
        // first layout and then removes itself, so later layouts do not update the value.
        mBinding.coordinator.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val location = IntArray(2)
                mBinding.coordinator.getLocationInWindow(location)
                coordinatorLayoutWindowY = location[1]
                mBinding.coordinator.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // listen to offset changes of the app bar
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            // 处理回到顶部按钮显隐
            mBinding.ivBackTop.show(abs(offset) >= appBarLayout.totalScrollRange)
            // 处理分类标签背景色渐变
            val location = IntArray(2)
            mBinding.rvBottomTab.getLocationInWindow(location)
            if(location[1] == coordinatorLayoutWindowY) {
                mBinding.rvBottomTab.setBackgroundColor(requireContext().getCompatColor(R.color.c_white))
            } else {
                mBinding.rvBottomTab.setBackgroundColor(requireContext().getCompatColor(R.color.c_page_bg))
            }
        })

        // Only String city names are handled. The fire-sale reload is not forced, so choosing the
        // same city again is skipped in `getFireSaleData`.
        mBinding.viewSearch.registerCityChangeListener { _, cityName ->
            if (cityName is String) {
                mBinding.panicWidget.refresh()
                getFireSaleData(cityName, false)
            }
        }
        mBinding.ivBackTop.setOnClickListener(View.OnClickListener {
            backToTop()
        })
        mBinding.rvMenu.addItemDecoration(MenuDecoration())
        mBinding.fireSalesContainer.setFireSaleClickListener(object : HomeFireSaleWidget.FireSaleClickListener {
            override fun onMoreClick() {
                mWhichMoreClicked = mBinding.fireSalesContainer.id
                // With the permission already granted, the more-fire-sales screen opens right
                // away. Otherwise the widget id is stored so `onMoreClick` can finish the action
                // later.
                if (!requireActivity().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestLocPerm() // 申请定位权限，点击更多或精彩推荐-更多的优惠
                } else {
                    MoreFireSalesActivity.startActivity(activity!!, mBinding.viewSearch.getCurrentCity())
                }
            }

            override fun onFireSaleClick(item: FireSaleBean) {
                MoreFireSalesActivity.fireSalesClicked(activity!!, item)
            }

        })
        // The panic and tour widgets always go through the activity's permission request, whether
        // or not the permission is already held.
        mBinding.panicWidget.setMoreClicked { widgetId ->
            mWhichMoreClicked = widgetId
            requestLocPerm() // 申请定位权限，点击更多或精彩推荐-更多的优惠
        }
        mBinding.homeTourWidget.setMoreClicked { widgetId ->
            mWhichMoreClicked = widgetId
            requestLocPerm() // 申请定位权限，点击更多或精彩推荐-更多的优惠
        }
        initMenu()
        onGetLocationTimeOut()
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than `MainActivity`.
     */
    private fun requestLocPerm() {
        (requireActivity() as MainActivity).requestLocPerm()
    }

    /**
     * Public entry point that replays the pending "more" action. It opens the widget whose id was
     * recorded in `mWhichMoreClicked`.
     */
    fun onMoreClick() {
        when(mWhichMoreClicked) {
            mBinding.fireSalesContainer.id -> {
                MoreFireSalesActivity.startActivity(activity!!, mBinding.viewSearch.getCurrentCity())
            }
            mBinding.panicWidget.id -> {
                mBinding.panicWidget.onMoreClick()
            }
            mBinding.homeTourWidget.id -> {
                mBinding.homeTourWidget.onMoreClick()
            }
        }
    }

    /**
     * 定位超时处理
     */
    private var mListenLocDisposable: Disposable? = null
    /**
     * `intervalRange(0, 11, 0, 1, SECONDS)` emits 0 through 10, one per second starting
     * immediately, so completion comes about ten seconds later. At that point the default city is
     * set only if the search bar still shows no city or the "locating" text. The disposable is
     * also cleared in `onDestroy` in case the view goes away first.
     */
    private fun onGetLocationTimeOut() {
        mListenLocDisposable = io.reactivex.rxjava3.core.Observable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                mBinding ?: return@doOnComplete
                try {
                    // 如果超过10秒钟内地理位置都没有变化的，则定位为默认城市
                    if (TextUtils.isEmpty(mBinding.viewSearch?.getCurrentCity()) || mBinding.viewSearch?.getCurrentCity()?.equals(
                            getString(R.string.text_locating)) == true
                    ) {
                        GlobalCityUtils.setDefaultCity()
                    }
                } catch (e: Exception) {
                }
                mListenLocDisposable?.dispose()
            }
            .doOnError {
            }
            .subscribe()
    }

    /**
     * Selecting the page that is already showing refreshes it instead. The casts assume the order
     * in `mBottomFragments`, and positions outside 0 to 3 do nothing.
     */
    private fun updatePageCurrentItem(position: Int) {
        if (mBinding.pager.currentItem == position) {
            when (position) {
                0 -> (mBottomFragments[position] as AttentionFragment).refresh()
                1 -> (mBottomFragments[position] as RecommendFragment).refresh()
                2 -> (mBottomFragments[position] as TrendFragment).refresh()
                3 -> (mBottomFragments[position] as InformationFragment).refresh()
                else -> {}
            }
        } else {
            mBinding.pager.currentItem = position
        }
    }

    /**
     * Reads page-1 menus from the database on the calling thread. A filtered menu whose assets are
     * cached is shown as is. Otherwise its download is started by `_id` and the built-in menu is
     * shown meanwhile, which is also the result when the query returns nothing.
     */
    fun initMenu() {
        val menuList = AppDatabase.getInstance().menuDao.queryMenuByPage(1)
        if (ListUtils.isNotEmpty(menuList)) {
            val menu = AppMenuUtils.getFilterMenu(menuList)
            if (menu != null && menu.isCached()) {
                setMenu(menu)
            } else {
                menu?.let { MenuDownloadWork.beginDownloadMenu(it._id) }
                setDefaultMenu()
            }
        } else {
            setDefaultMenu()
        }
    }

    private fun setMenu(menu: Menu) {
        // The grid's column count comes from the menu record itself, not a fixed value.
        mBinding.rvMenu.layoutManager = GridLayoutManager(requireContext(), menu.column)
        val adapter = HomeMenuAdapter(menu, mainViewModel.mVoucherExpiringCount.value)
        adapter.setOnItemClickListener { adapter1, view, position ->
            val iconItem = menu.icons[position]
            val extras = iconItem.extras

            // 处理消息协议
            when (extras.type) {
                // Extras type 14 goes to the login-gated voucher flow. Every other type goes to
                // `MessageStrategyManager`, and when that returns false an upgrade-required toast
                // is shown.
                14 -> {
                    jumpToVoucher()
                }
                else -> {
                    if (!MessageStrategyManager.handleMessage(requireContext(), extras)) {
                        "请升级后使用".toast()
                    }
                }
            }
        }
        mBinding.rvMenu.adapter = adapter
    }

    private fun setDefaultMenu() {
        // The eight entries fill two rows of the four-column grid. Their order must match the
        // position branches in the click listener below.
        val menuList = arrayListOf(
            "订场" to R.mipmap.ic_home_space,
            "活动排期" to R.mipmap.ic_home_event,
            "旅游" to R.mipmap.ic_home_tour,
            "商城" to R.mipmap.ic_home_mall,
            "练习场" to R.mipmap.ic_home_golf_range,
            "会籍交易" to R.mipmap.ic_home_membership,
            "会员" to R.mipmap.ic_home_club,
            "代金券" to R.mipmap.ic_home_voucher,
        )
        mBinding.rvMenu.layoutManager = GridLayoutManager(requireContext(), 4)
        val adapter = HomeMenuDefaultAdapter(menuList, mainViewModel.mVoucherExpiringCount.value)
        adapter.setOnItemClickListener { adapter1, view, position ->
            when (position) {
                0 -> SpaceListActivity.startActivity(requireContext())
                1 -> ClubActivity.startActivity(requireContext(), 0)
                2 -> TourMainActivity.startActivity(requireActivity())
                3 -> MallMainActivity.startActivity(requireContext())
                4 -> GolfRangeMainActivity.startActivity(requireContext())
                5 -> MemberShipMainActivity.startActivity(requireContext())
                6 -> ClubRightsActivity.startActivity(requireContext())
                7 -> jumpToVoucher()
            }
        }
        mBinding.rvMenu.adapter = adapter
    }

    private fun jumpToVoucher() {
        // Runs only after a successful login check. It stores the current time in seconds as the
        // moment vouchers were last viewed, then asks the view model to reload the expiring count.
        LoginMainActivity.checkForLogin(this@HomeFragment) { requestCode, resultCode, data ->
            if (Activity.RESULT_OK == resultCode) {
                VoucherActivity.startActivity(requireContext())
                // 记录查看代金券的时间
                CacheUtils.encode(
                    "voucher_expire_count_since",
                    System.currentTimeMillis() / 1000
                )
                mainViewModel.getVoucherExpireCount()
            }
        }
    }

    private fun initRegionData() {
        // Copies the bundled region database only when it does not exist yet, so repeated calls
        // leave an existing copy alone.
        if (!RegionUtils.checkDBExist()) {
            RegionUtils.copyDataBase()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_home
    }

    override fun initData() {
        super.initData()
        // 下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            getHomePic()
            getHotShip()
            getMallData()
            getTourData()
            mBinding.panicWidget.refresh()
            getFireSaleData(mBinding.viewSearch.getCurrentCity(), true)
        }
        initRefreshView()
        // Activity-result launchers must be registered before the fragment reaches STARTED, so
        // this registration has to stay in the setup path. Both `onSelectCityClick` and
        // `selectCity` depend on it.
        mCitySelectLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            if (Activity.RESULT_OK == it.resultCode) {
                // A successful result is expected to carry a `CityItem` under "data_city". The
                // double `!!` throws if either the intent or the extra is missing.
                val city = it.data!!.getParcelableExtra<CityItem>("data_city")!!
                mBinding.viewSearch.setCurrentCity(city.name)
            }
        }
        mBinding.viewSearch.setHomeSearchListener(object : HomeSearchView.HomeSearchListener {
            override fun onSelectCityClick() {
                mCitySelectLauncher.launch(CitySelectActivity.getIntent(requireContext(), true))
            }

            override fun onSearchClick() {
                SpaceSearchActivity.start(activity!!, "")
            }

            override fun onMessageClick() {
                // 需要先登录
                LoginMainActivity.checkForLogin(this@HomeFragment) { requestCode, resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        MessageCategoryActivity.startActivity(requireActivity())
                    }
                }
            }

            override fun onServiceClick() {
                CustomerServiceManager.showServiceDialog(activity, null, null, ServiceUrlBean("1", null))
            }

        })
        // Called here, and not in the idle handler, so the cached gallery appears as soon as
        // possible.
        getHomePic()

        // Runs once, the first time the main queue goes idle, because returning false removes the
        // handler. Its fire-sale request uses a fixed city name instead of the search bar's city,
        // and that name becomes `lastRefreshCityName`.
        Looper.myQueue().addIdleHandler {
            // 触发刷新
            getRefreshHeaderImg()
            mBinding.panicWidget.refresh()
            getFireSaleData("深圳", true)
            getHotShip()
            getMallData()
            getTourData()
            false
        }
        // The update check and popup wait 2.5 seconds after setup.
        mBinding.root.postDelayed({
            getUpdate()
        }, 2500)

        mainViewModel.getVoucherExpireCount()
    }

    /**
     * 滚动到底部标签区域
     */
    private fun scrollToBottomTabArea() {
        val layoutParams = mBinding.appBar.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior != null)
            behavior.onNestedPreScroll(
                mBinding.coordinator,
                mBinding.appBar,
                mBinding.rvBottomTab,
                0,
                mBinding.rvBottomTab.top,
                intArrayOf(0, 0), ViewCompat.TYPE_NON_TOUCH
            )
    }

    /**
     * Asks the current page to scroll its own content when it implements `ScrollToTopCallback`.
     * Setting the behavior offset to 0 fully expands the app bar, and the button is hidden
     * directly because that offset change may not pass through the offset listener.
     */
    private fun backToTop() {
        val layoutParams = mBinding.appBar.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        // 获取当前fragment， 向fragment发backToTop通知
        val currFragment = mBottomFragments[mBinding.pager.currentItem]
        if(currFragment is ScrollToTopCallback) {
            currFragment.scrollToTop()
        }
        if (behavior is AppBarLayout.Behavior)
            behavior.topAndBottomOffset = 0
        mBinding.ivBackTop.gone()
    }
    /**
     * The city of the last fire-sale request, used by `getFireSaleData` to skip repeated
     * non-forced loads for the same city.
     */
    private var lastRefreshCityName: String = ""

    private fun getHotShip() {
        val observable = api.homeHotMembershipNew
        sendHttpRequest(observable, object : AbstractRequestCallback<HomeHotMembershipEntity>() {
            override fun onSuccess(hotList: HomeHotMembershipEntity?, msg: String?) {
                super.onSuccess(hotList, msg)
                hotList?.let {

                    // Both branches sort immediately with the currently stored coordinates. Before
                    // the first successful location, an extra observer is also registered with the
                    // same entity.
                    if (!GlobalCityUtils.isLocatedSuccess()) {
                        sortByDistance(it)
                        TemaLocationManager.registerLocationObserver(HomeFragmentGetHotShipOnSuccessFirstLocationClosure(this@HomeFragment, it))
                    } else {
                        sortByDistance(it)
                    }
                }
            }
        })

    }
    /**
     * The coordinates are read on the calling thread before the work moves to the computation
     * scheduler. Each item's distance is written onto the item, the list is sorted ascending, and
     * items are grouped by `cityPid`. Since items arrive already sorted, each group's distance is
     * that of its nearest item. For example, A (city 1, 3 km), B (city 2, 5 km) and C (city 1, 8
     * km) give [city 1: A, C at 3 km] followed by [city 2: B at 5 km].
     */
    fun sortByDistance(hotList: HomeHotMembershipEntity) {
        val currentLongitude = GlobalCityUtils.getLocationLongitude().toDouble()
        val currentLatitude = GlobalCityUtils.getLocationLatitude().toDouble()
        io.reactivex.rxjava3.core.Observable.create<List<HomeHotMembershipEntity>> { emitter ->
            val maps = ArrayMap<Int, HomeHotMembershipEntity>()
            val items = hotList
                .items
                .toMutableList()
                .map { ship ->
                    ship.distance =
                        DistanceTools.getDistance(
                            ship.baiduX,
                            ship.baiduY,
                            currentLongitude,
                            currentLatitude
                        )
                    ship
                }
                .sortedBy { it.distance }

            items.forEach {
                val entity = maps[it.cityPid]
                if (entity != null && !ListUtils.isEmpty(entity.items)) {
                    entity.items.add(it)
                } else {
                    // A new group always starts with one item, so later items with the same
                    // `cityPid` take the append branch.
                    maps[it.cityPid] =
                        HomeHotMembershipEntity(it.cityName, it.cityPid, it.distance, arrayListOf(it))
                }
            }

            val data = mutableListOf<HomeHotMembershipEntity>()

            maps.entries.forEach {
                data.add(it.value)
            }
            // `ArrayMap` iteration order is not the insertion order, so the groups are sorted
            // again by their nearest distance.
            data.sortBy { it.distance }

            emitter.onNext(data)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe({
                mBinding.hotContainer ?: return@subscribe
                mBinding.hotContainer.setItems(it, membershipClickListener)

            }, {
                it.printStackTrace()
            })

    }

    /**
     * Opens the hot-membership list for a city id, or a web page for a single listing.
     */
    private var membershipClickListener = object : HomeHotShipContainer.ItemShipContentListener {
        override fun onMoreShipClick(cid: Int) {
            HotMemberShipActivity.startActivity(requireContext(), cid)
        }

        override fun onShipClick(url: String) {
            BaseWebActivity.startActivity(requireContext(), url)
        }
    }

    private var locationListener = object : TemaLocationManager.LocationObserver {
        override fun update(observable: Observable?, o: Any?) {

            super.update(observable, o)
        }

        override fun onLocationChanged(locationInfo: LocationInfo) {
            // Posts to the search view, so the city update runs on the main thread through the
            // view's handler whichever thread reported the location.
            mBinding.viewSearch.post(HomeFragmentLocationListenerOnLocationChangedSetCityClosure(locationInfo))
        }
    }

    private fun initRefreshView() {
        // `mRefreshHeader` must exist before `getRefreshHeaderImg` runs, since that callback sets
        // the header image without a check.
        mRefreshHeader = HomeRefreshHeader(requireContext())
        mBinding.refreshLayout.setEnableLoadMore(false)
        // The header height is 50 dp, converted to pixels.
        val height = getDp(50)
        mBinding.refreshLayout.setRefreshHeader(mRefreshHeader, -1, height)
    }

    /**
     * Compares the stored day string with today formatted as yyyy-MM-dd, ignoring case. Any
     * difference, including the empty default, counts as needing a check.
     */
    private fun isNeedCheckUpdate(): Boolean {
        val lastCheckUpdateDate =
            CacheUtils.decodeString("last_show_update_dialog_time", "")
        val currentDate = TimeUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd")
        return !lastCheckUpdateDate.equals(currentDate, true)
    }

    /**
     * When a check runs, the site popup is shown only if no update is needed, so the update prompt
     * and the popup never appear together. Skipping the check, because one already ran today or
     * the fragment is not added, goes straight to the popup.
     */
    private fun getUpdate() {
        //即每天检查一次
        if (isNeedCheckUpdate() && isAdded) {
            val manager = AppUpdateManager(requireActivity())
            manager.setCheckUpdateCallBack { needUpdate: Boolean ->
                if (!needUpdate) {
                    getSitePopup()
                }
            }
            manager.checkUpdate()
        } else {
            getSitePopup()
        }
    }

    /**
     * 获取首页官网消息弹窗
     */
    private fun getSitePopup() {
        val observable = api.getSitePopup()
        sendHttpRequest(observable, object : AbstractRequestCallback<SitePopup>() {
            override fun onSuccess(sitePopup: SitePopup?, msg: String?) {
                super.onSuccess(sitePopup, msg)
                // A null body shows nothing.
                sitePopup?.run { showPromotionMessage(this) }
            }
        })
    }

    /**
     * 显示弹窗维护消息
     */
    private fun showPromotionMessage(it: SitePopup) {
        val popupContent = it.message
        // Nothing is shown or logged unless the message says it should pop up. The impression
        // event is sent right after `show`, and the click event only when the dialog dispatches an
        // ad.
        if (popupContent?.shouldPopupWindow() == true) {
            PromotionMessageDialog.getInstance(popupContent)
                .setDispatchClickListener(object : PromotionMessageDialog.OnDispatchClickListener {
                    override fun onDispatch(ad: AdExtras) {
                        MessageStrategyManager.handleMessage(requireContext(), ad)
                        AppUtils.collectEvent(
                            requireContext(), "首页弹窗点击量",
                            "pop-upID", popupContent.popup_id
                        )
                    }
                })
                .show(childFragmentManager)
            AppUtils.collectEvent(
                requireContext(), "首页弹窗展示量",
                "pop-upID", popupContent.popup_id
            )
        }
    }

    /**
     * 获取首页轮播图接口
     */
    private fun getHomePic() {
        // Cached gallery data is shown first and then replaced by the network result. The result
        // is cached again on success.
        getGalleryCache()
        val observable = api.appGalleryIndex(1)
        sendHttpRequest(observable, object : AbstractRequestCallback<GetSiteGalleryResBody>() {
            override fun onSuccess(res: GetSiteGalleryResBody?, msg: String?) {
                res?.run {
                    CacheUtils.encode("site_gallery", this)
                    setAdData(this.gallery)
                }
                // All three outcomes end the pull-to-refresh, with a success flag that matches the
                // result.
                mBinding.refreshLayout.finishRefresh(true)
            }

            override fun onBizErr(errorCode: String, errorMsg: String) {
                super.onBizErr(errorCode, errorMsg)
                mBinding.refreshLayout.finishRefresh(false)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                mBinding.refreshLayout.finishRefresh(false)
            }
        })

    }

    private fun getGalleryCache() {
        // Returns without changes when nothing is cached under "site_gallery".
        val cache = CacheUtils.decodeParcelable("site_gallery", GetSiteGalleryResBody::class.java)
        if (cache != null) {
            setAdData(cache.gallery)
        }
    }

    private fun getTourData() {
        val obs = api.getTourPackList(0, "", null, 0, 6, null, null)
        sendHttpRequest(obs, object : AbstractRequestCallback<GetTourListResBody>() {
            override fun onSuccess(res: GetTourListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // The tour widget receives the response's list data directly.
                mBinding.homeTourWidget.setData(res!!.listData)
            }
        })
    }

    private fun getMallData() {
        val requestObservable = api.getMallGoodsRecommend(0, 12, "T")
        sendHttpRequest(requestObservable, object : AbstractRequestCallback<MallGoodsListResBody>() {
            override fun onSuccess(res: MallGoodsListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // The mall widget receives the whole response body.
                mBinding.homeMallWidget.setData(res!!)
            }
        })
    }

    private fun getFireSaleData(cityName: String, forceRefresh: Boolean) {
        // Without `forceRefresh`, a request for the city already recorded is skipped. The city is
        // recorded before the request is sent, so a failed request is not retried by a later
        // non-forced call for that same city.
        if (!forceRefresh && cityName == lastRefreshCityName) {
            return  // 城市没有变化，不用刷新
        }
        lastRefreshCityName = cityName
        val fireSaleObs = api.getFireSaleList(cityName, 0, 10)
        sendHttpRequest(fireSaleObs, object : AbstractRequestCallback<FireSaleList>() {
            override fun onSuccess(res: FireSaleList?, msg: String?) {
                super.onSuccess(res, msg)
                mBinding.fireSalesContainer.refresh(res!!.listData)
            }

            // Both error callbacks have empty bodies and do not call the base handlers, so a
            // failed load leaves the current fire-sale list unchanged.
            override fun onError(error: Throwable?) {
            }

            override fun onBizErr(
                errorCode: String?,
                errorMsg: String?,
                authListener: RequestCallback.LoginAuthListener?
            ) {
            }
        })
    }

    private fun setAdData(pic_list: List<GalleryBean>) {
        // The first call builds the adapter and configures the banner once. Later calls only
        // replace the adapter's data.
        mBannerAdapter?.run {
            setDatas(pic_list)
            notifyDataSetChanged()
        } ?: run {
            mBannerAdapter = HomeFragmentSetAdDataClosure(pic_list)
            mBinding.banner.setAdapter(mBannerAdapter)
                .setIndicator(RectangleIndicator(requireContext())).addBannerLifecycleObserver(this@HomeFragment)
                .setIntercept(false).setOnBannerListener { data, _ ->
                    val bannerData = data as GalleryBean

                    // A banner click dispatches the item's extras and logs a click event with the
                    // banner's id.
                    onAdClick(bannerData.extras)

                    // 收集打点事件--轮播BannerClick
                    AppUtils.collectEvent(
                        requireContext(), "活动banner点击量",
                        "bannerID", bannerData.id
                    )
                }
            // Registers this fragment for page changes, which is what drives the impression events
            // in `onPageSelected`.
            mBinding.banner.addOnPageChangeListener(this@HomeFragment)
        }
    }

    private fun onAdClick(adExtras: AdExtras?) {
        // A banner with no extras does nothing on click.
        adExtras ?: return
        MessageStrategyManager.handleMessage(requireContext(), adExtras)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the global main city on every resume, so changes made on other screens show up
        // in the search bar.
        mBinding.viewSearch.setCurrentCity(GlobalCityUtils.getMainCity())
        mIsVisible = true
    }

    override fun onDestroyView() {
        // Unregistered before `super.onDestroyView` because the observer touches `mBinding`.
        TemaLocationManager.unRegisterLocalLocationObserver(locationListener)
        super.onDestroyView()
    }

    /**
     * 获取刷新头图
     */
    private fun getRefreshHeaderImg() {
        // The header image is set even when the response or its picture is null.
        val observable = api.getAppImages("5")
        sendHttpRequest(observable, object : AbstractRequestCallback<AppImage>() {
            override fun onSuccess(res: AppImage?, msg: String?) {
                mRefreshHeader.setHeaderImageUrl(res?.pic)
            }
        })
    }

    /**
     * Order matters: positions 0 to 3 must match `tabItem`, the casts in `updatePageCurrentItem`,
     * and the index 2 used by the dynamic refresh event.
     */
    private val mBottomFragments = arrayListOf<Fragment>(
        AttentionFragment(),
        RecommendFragment(),
        TrendFragment.getInstance(),
        InformationFragment()
    )

    /**
     * Assigned in `initData`. `selectCity` and the search listener throw if either is used before
     * that.
     */
    private lateinit var mCitySelectLauncher : ActivityResultLauncher<Intent>
    private lateinit var mTopTabAdapter: HomeTopTabAdapter
    private lateinit var mBottomTabAdapter: HomeBottomTabAdapter
    private lateinit var mRefreshHeader: HomeRefreshHeader
    /**
     * Four tab labels, shared by both strip adapters, so both strips always show the same tabs.
     */
    private val tabItem = arrayListOf("关注", "推荐", "动态", "资讯")

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 刷新代金券过期数量
        if(!hidden) {
            // The voucher count is reloaded whenever the fragment is shown again after being
            // hidden.
            mainViewModel.getVoucherExpireCount()
        }
    }

    override fun onPageSelected(position: Int) {
        // Impressions are logged only while visible. The banner position indexes the adapter's
        // current data.
        if (!mIsVisible) {
            return
        }
        // 打点轮播页面滑动量
        AppUtils.collectEvent(
            requireContext(), "活动banner展示量",
            "bannerID", mBannerAdapter?.getData(position)!!.id
        )
    }

    /**
     * Public way to open city selection. The result is handled by the launcher registered in
     * `initData`.
     */
    fun selectCity() {
        mCitySelectLauncher.launch(CitySelectActivity.getIntent(requireContext(), true))
    }

    override fun onPause() {
        super.onPause()
        mIsVisible = false
    }

    fun setFragmentVisible(isVisible: Boolean) {
        // Lets the host mark the fragment visible or hidden, for example when tabs are switched
        // without a resume or pause.
        mIsVisible = isVisible
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location timeout if the fragment is destroyed before the ten seconds end. The
        // timer also disposes itself on completion.
        mListenLocDisposable?.run {
            if (!this.isDisposed) {
                this.dispose()
            }
        }
    }

    /**
     * Left empty: scroll progress and scroll state are not used from the banner listener.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
