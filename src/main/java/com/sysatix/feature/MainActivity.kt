/*
 * Hosts the app's bottom-tab screen, swapping home, order, recharge and mine fragments in one
 * container and routing incoming push extras, tab extras and links. Startup runs initIntent, which
 * records the requested tab and handles push data and links, then initUI, which wires tab clicks
 * and event-bus observers, then initData, which selects the tab and fires one-off network syncs.
 * Some of those syncs are throttled by timestamps kept in CacheUtils. mCurrentTab is shared state:
 * setTabSelected uses it to skip no-op switches, and initImmersionBar reads it to style the status
 * bar, so it must be updated before styling.
 */
package com.sysatix.feature

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.JPushInterface

import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tendcloud.dot.DotOnclickListener
import com.tendcloud.tenddata.TalkingDataSDK
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.hasPermission
import com.sysatix.database.table.SplashAd
import com.sysatix.databinding.ActivityMainBinding
import com.sysatix.entity.AdExtras
import com.sysatix.entity.CityItem
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.TemaLocationManager
import com.sysatix.feature.common.dialog.ReqOpenPermissionTipDialog
import com.sysatix.feature.event.ClubActivity
import com.sysatix.feature.event.EventSearchActivity
import com.sysatix.feature.home.HomeFragment
import com.sysatix.feature.home.MainViewModel
import com.sysatix.feature.home.RechargeFragment
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.feature.mine.MineFragment
import com.sysatix.feature.order.OrderFragment
import com.sysatix.feature.panic.PanicDetailActivity
import com.sysatix.feature.push.PushActivity
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.feature.space.GPSPresenter
import com.sysatix.feature.space.SpaceDetailActivity
import com.sysatix.feature.tour.TourDetailActivity
import com.sysatix.feature.tour.TourMainActivity
import com.sysatix.feature.trend.TrendPublishActivity
import com.sysatix.utils.AccountHelper
import com.sysatix.utils.AppUtils
import com.sysatix.utils.BarUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MainActivity : BaseBindActivity<ActivityMainBinding>() {

    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * Index of the visible tab; 0 means none yet, since the tab constants start at 1.
     */
    private var mCurrentTab = 0
    /**
     * Time of the last back press that showed the exit toast, compared against a 2000 ms window in
     * onKeyDown.
     */
    private var exitTime: Long = 0

    private var homeFragment: HomeFragment? = null //首页
    private var allOrderFragment: OrderFragment? = null // 全部订单
    private var rechargeFragment: RechargeFragment? = null // 充值fragment
    private var mineFragment: MineFragment? = null // 我的

    override fun initIntent() {
        super.initIntent()
        checkPushIntent(intent)

        redirectUrl(intent.data)

        if (intent.hasExtra(BUNDLE_TAB)) {
            // Only stored here; initData applies it after the home tab exists.
            mCurrentTab = intent.getIntExtra(BUNDLE_TAB, TAB_HOME)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Fragments are found again by the same tags that setTabSelected uses when adding
            // them, so a recreated activity shows the existing instances instead of adding second
            // copies under the same tags.
            homeFragment = supportFragmentManager.findFragmentByTag("tag_main") as HomeFragment?
            allOrderFragment = supportFragmentManager.findFragmentByTag("tag_order") as OrderFragment?
            mineFragment = supportFragmentManager.findFragmentByTag("tag_mine") as MineFragment?
            rechargeFragment = supportFragmentManager.findFragmentByTag("tag_recharge") as RechargeFragment?
        }

        super.onCreate(savedInstanceState)

        CacheUtils.encode("to_city_select_times", 0)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 不恢复页面状态
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 不保存页面状态
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initUI() {
        super.initUI()

        BarUtils.fitsSystemWindows(this, false)

        mBinding.firstMain.setOnClickListener(DotOnclickListener.getDotOnclickListener { setTabSelected(TAB_HOME) })
        mBinding.mine.setOnClickListener(DotOnclickListener.getDotOnclickListener { setTabSelected(TAB_MINE) })
        mBinding.allOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener { setTabSelected(TAB_ORDER) })
        mBinding.serviceCenter.setOnClickListener(DotOnclickListener.getDotOnclickListener { setTabSelected(TAB_RECHARGE) },)

        //Open new tab
        observerEvent("event_home_switch_tab") {
            // The event payload must be an Int tab constant or the cast throws.
            setTabSelected(it as Int)
        }

        //logout
        observerEvent("event_login_out") {
            // Order and recharge are the login-gated tabs, so their fragments are dropped on
            // logout and rebuilt on the next visit.
            removeRechargeFragment()
            removeOrderFragment()
            mainViewModel.mMessageCount.value = 0
        }

        // Held in a field because it is registered with observeForever, which is not tied to the
        // lifecycle; onDestroy needs this same instance to unregister it.
        observerUpdatePushId = Observer {
            updatePushId()
        }

        mBinding.ivReleaseDynamic.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            LoginMainActivity.checkForLogin(this) { _, resultCode, _ ->
                if (Activity.RESULT_OK == resultCode) {
                    // Publishing opens only when the login flow reports RESULT_OK.
                    TrendPublishActivity.startActivity(this)
                }
            }
        })

        //login success
        LiveEventBus.get<Any>("event_login_success").observeForever(observerUpdatePushId)
    }

    override fun initData() {
        super.initData()

        GlobalCityUtils.clearCity()

        //获取ip定位
        getIpLocation()

        //default tab is home tab
        val requestedTab = mCurrentTab
        // Reset so the next call is not skipped by the same-tab check. For example, an intent with
        // tab 4 leaves mCurrentTab at 4; after the reset, home is added first and mine is then
        // shown on top.
        mCurrentTab = 0
        setTabSelected(TAB_HOME)
        if (requestedTab != 0 && requestedTab != TAB_HOME) {
            setTabSelected(requestedTab)
        }

        //更新极光推送登录信息
        updatePushId()

        //获取用户信息
        userViewModel.refreshUser()

        //获取客户端配置信息
        getAppMenu()

        //获取欢迎页广告
        getSplashAd()

        //获取客服电话
        getServiceTel()

        //获取GPS定位权限
        checkLocationPermission()

        refreshToken()

        TalkingDataSDK.onEvent(this, "首页进入用户数", null)
    }

    private fun refreshToken() {
        // When logged out, stale tokens are cleared and no refresh request is sent.
        if (!AccountHelper.isLogin()) {
            AccountHelper.clearTokens()
            return
        }
        val refreshToken = CacheUtils.decodeString("refreshToken");
        val userId = GolfApplication.userViewModel.userId;

        val observable = api.refreshToken(refreshToken, userId)
        sendHttpRequest(observable, MainActivityRefreshTokenClosure(this))
    }

    /** 获取ip定位信息 */
    private fun getIpLocation() {
        val observable = api.siteIpLocation()
        sendHttpRequest(observable, MainActivityGetIpLocationClosure())
    }

    /** 获取客服电话 */
    private fun getServiceTel() {
        val observable = api.siteServiceTel
        sendHttpRequest(observable, MainActivityGetServiceTelClosure())
    }

    /** 获取欢迎页广告 */
    private fun getSplashAd() {
        //同步间隔，凌晨3点到下午3点
        val lastRequestTime = CacheUtils.decodeLong("splash_last_request_time")
        // The fetch windows are today 03:00–15:00 and after 15:00, and at most one request
        // succeeds per window. For example, with the last request at 10:00 and now at 16:00, none
        // of the return branches match, so a fetch runs. With the last request at 16:00, the third
        // branch returns for the rest of the day.
        val morning = TimeUtils.clearTime(Calendar.getInstance())
        morning.set(Calendar.HOUR_OF_DAY, 3)
        val afternoon = TimeUtils.clearTime(Calendar.getInstance())
        afternoon.set(Calendar.HOUR_OF_DAY, 15)
        val current = System.currentTimeMillis()
        when {
            //凌晨3点前
            current < morning.timeInMillis -> return
            //下午3点前
            lastRequestTime > morning.timeInMillis && current < afternoon.timeInMillis -> return
            //下午3点后
            lastRequestTime > afternoon.timeInMillis -> return
        }
        val lastUpdateTime = CacheUtils.decodeLong("splash_last_update_time")
        val observable = api.getStartPageIndex(lastUpdateTime)
        sendHttpRequest(observable, object : AbstractRequestCallback<BaseListResBody<SplashAd>?>() {
            override fun onSuccess(
                res: BaseListResBody<SplashAd>?,
                msg: String?
            ) {
                // Recorded on every success, even an empty one, so the window counts as used.
                CacheUtils.encode("splash_last_request_time", System.currentTimeMillis())
                if (res != null) {
                    if (ListUtils.isNotEmpty(res.items)) {
                        // The first item's updated_at becomes the lastUpdateTime sent on the next
                        // request.
                        CacheUtils.encode("splash_last_update_time", res.items!![0]!!.updated_at)
                    }
                    // The ads are saved on the IO dispatcher, off the main thread, and the
                    // coroutine is tied to the activity's lifecycle.
                    lifecycleScope.launch(Dispatchers.IO) {
                        MainActivityGetSplashAdOnSuccessSaveAdsClosure(res).invoke(this)
                    }
                }
            }

            override fun onError(error: Throwable?) {}
        })
    }

    /** 获取客户端配置信息 */
    private fun getAppMenu() {
        //同步间隔，凌晨3点
        val lastRequestTime = CacheUtils.decodeLong("app_menu_last_request_time")
        val morning = TimeUtils.clearTime(Calendar.getInstance())
        morning.set(Calendar.HOUR_OF_DAY, 3)
        // Skipped when a request was already recorded after 03:00 today, giving at most one sync
        // per day after 03:00.
        if (lastRequestTime > morning.timeInMillis) return
        val lastUpdateTimeDay = CacheUtils.decodeInt("app_menu_last_update_time")
        val observable = api.appMenu(lastUpdateTimeDay)
        sendHttpRequest(observable, MainActivityGetAppMenuClosure())
    }

    private fun checkLocationPermission() {
        //没有GPS权限，位置服务未开启
        if (!GPSPresenter.isGPSOpen(this) && !ReqOpenPermissionTipDialog.hasShowToday()) {
            //请求打开GPS
            val dialog = ReqOpenPermissionTipDialog(this) { MainActivityCheckLocationPermissionClosure() }
            dialog.show()
        } else if (!this.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val denied = CacheUtils.decodeBoolean("KEY_HAS_DENIED_LOCATION_PERMISSION", false)
            if (denied) {
                //GPS定位失败
                onNoGpsLocation()
            }
        }
    }

    private var mLocationTip: AlertDialog? = null
    fun requestLocPerm() {
        openLocPermReqDialog()
    }

    private fun openLocPermReqDialog() {
        var denied = CacheUtils.decodeBoolean("KEY_HAS_DENIED_LOCATION_PERMISSION", false)
        // The explanatory tip is created once per activity and never after a recorded denial, but
        // the permission request below is launched every time.
        if (mLocationTip == null && !denied) {
            mLocationTip = DialogUtil.createRequestLocationTipDialog(this)
            mLocationTip!!.show()
        }
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant: Boolean ->
            if (mLocationTip != null && mLocationTip!!.isShowing) {
                mLocationTip!!.dismiss()
            }
            // Called whatever the outcome, so the home fragment continues its own flow after the
            // prompt closes.
            homeFragment?.onMoreClick()
            if (isGrant) {
                try {
                    // The old location is cleared before a new fix is requested, so the result
                    // callback starts from no location.
                    GlobalCityUtils.clearLocation()
                    TemaLocationManager.startLocation(
                        this@MainActivity,
                        MainActivityLocationPermissionLauncherLocationResultClosure(this)
                    )
                } catch (se: Exception) {
                }
            } else {
                onNoGpsLocation() //GPS定位失败
                // This flag suppresses the tip in openLocPermReqDialog and triggers the fallback
                // in checkLocationPermission on later launches.
                CacheUtils.encode("KEY_HAS_DENIED_LOCATION_PERMISSION", true)
            }
        }

    /**
     * Sets a current city whose four fields are all empty strings; both the denial path and the
     * GPS-failure path use it.
     */
    fun onNoGpsLocation() {
        val item = CityItem("", "", "", "")
        GlobalCityUtils.setCurrentCity(item)
    }

    private fun checkPushIntent(intent: Intent?) {
        try {
            if (intent != null && intent.hasExtra(PushActivity.EXTRA_PUSH_DATA)) {
                // A wrong extra type throws ClassCastException, which the catch below logs instead
                // of crashing.
                MessageStrategyManager.handleMessage(this, intent.getSerializableExtra(PushActivity.EXTRA_PUSH_DATA) as AdExtras)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when an existing instance receives a new intent. Unlike initIntent, it switches the tab
     * at once because the fragments already exist.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkPushIntent(intent)

        redirectUrl(intent.data)

        if (intent.hasExtra(BUNDLE_TAB)) {
            setTabSelected(intent.getIntExtra(BUNDLE_TAB, TAB_HOME))
        }
    }

    /**
     * 移除全部订单碎片
     */
    private fun removeOrderFragment() {
        if (allOrderFragment != null) {
            // commitAllowingStateLoss lets the removal run even after state has been saved, as can
            // happen with logout events arriving in the background.
            supportFragmentManager.beginTransaction().remove(allOrderFragment!!).commitAllowingStateLoss()
            allOrderFragment = null
        }
    }

    /**
     * 移除充值碎片
     */
    private fun removeRechargeFragment() {
        if (rechargeFragment != null) {
            supportFragmentManager.beginTransaction().remove(rechargeFragment!!).commitAllowingStateLoss()
            rechargeFragment = null
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy; otherwise the forever observer would keep this
        // activity reachable after it is destroyed.
        LiveEventBus.get<Any>("event_login_success").removeObserver(observerUpdatePushId)
        super.onDestroy()

        JPushInterface.stopPush(this)
    }

    /**
     * Assigned in initUI, which must run before onDestroy reads it.
     */
    private lateinit var observerUpdatePushId: Observer<Any>

    /**
     * 初始化极光推送信息
     */
    private fun initPush() {
        JPushInterface.setDebugMode(false)
        JCoreInterface.setWakeEnable(this, false)
        JPushInterface.init(this)            // 初始化 JPush
        JPushInterface.resumePush(this)
    }

    /**
     * 更新极光推送id
     */
    private fun updatePushId() {
        // The first 20 calls only increment the counter. For example, a stored 19 is saved as 20
        // and the call returns; the next call, seeing 20, goes on to the login check and push
        // setup.
        val launchTimes = CacheUtils.decodeInt("LAUNCH_TIMES")
        if (launchTimes < 20) {
            CacheUtils.encode("LAUNCH_TIMES", launchTimes + 1)
            return
        }

        if (!isLogin()) {
            return
        }

        // 初始化极光推送信息
        initPush()

        // 获取 registration ID
        val rid = JCoreInterface.getRegistrationID(this)
        val isRegistration = CacheUtils.decodeBoolean("cn.jpush.android.intent.REGISTRATION")

        // The ID is uploaded only while the cached registration flag is false and the SDK has
        // returned a non-empty ID.
        if (!isRegistration && rid.isNotEmpty()) {
            // 上传到服务器
            val map: HashMap<String, RequestBody?> = HashMap()
            map["jpush_id"] = rid.toRequestBody("text/plain".toMediaTypeOrNull())
            val observable = api.member_update(map)
            sendHttpRequest(observable, MainActivityUpdatePushIdClosure())
        }
    }

    /**
     * Switches the content fragment. Each fragment is created lazily on first visit and later
     * hidden or shown rather than replaced, so its state survives tab changes.
     */
    private fun setTabSelected(position: Int) {
        if (mCurrentTab == position) return

        when (position) {
            // Only these two constants are gated. When checkForLogin returns false, nothing
            // changes, including mCurrentTab.
            TAB_ORDER,
            TAB_RECHARGE -> if (!checkForLogin()) return
        }

        // Set before initImmersionBar below, because that method picks the style from mCurrentTab.
        mCurrentTab = position
        supportFragmentManager.beginTransaction().let {
            hideAll(it)
            clearCheckedTab()
            // change status bar style
            initImmersionBar()
            // set fragment status
            homeFragment?.setFragmentVisible(false)

            when (position) {
                TAB_HOME -> {
                    if (homeFragment == null) {
                        homeFragment = HomeFragment()
                        it.add(R.id.fr_tab_content, homeFragment!!, "tag_main")
                    } else {
                        it.show(homeFragment!!)
                    }

                    mBinding.firstMain.isChecked = true
                    // set fragment status
                    homeFragment?.setFragmentVisible(true)
                }
                TAB_ORDER -> {
                    if (allOrderFragment == null) {
                        allOrderFragment = OrderFragment()
                        it.add(R.id.fr_tab_content, allOrderFragment!!, "tag_order")
                    } else {
                        it.show(allOrderFragment!!)
                    }

                    mBinding.allOrder.isChecked = true
                }
                // The three recharge constants share one fragment and one checked tab button.
                TAB_RECHARGE,
                TAB_RECHARGE_CASH,
                TAB_RECHARGE_MALL -> {
                    if (rechargeFragment == null) {
                        rechargeFragment = RechargeFragment.getInstance(false)
                        it.add(R.id.fr_tab_content, rechargeFragment!!, "tag_recharge")
                    } else {
                        it.show(rechargeFragment!!)
                    }

                    mBinding.serviceCenter.isChecked = true
                }
                TAB_MINE -> {
                    if (mineFragment == null) {
                        mineFragment = MineFragment()
                        it.add(R.id.fr_tab_content, mineFragment!!, "tag_mine")
                    } else {
                        it.show(mineFragment!!)
                    }

                    mBinding.mine.isChecked = true
                }
            }
            // Committed synchronously, so the fragment fields and the added fragments agree as
            // soon as this returns.
            it.commitNowAllowingStateLoss()
        }
    }

    /**
     * Every fragment that exists is hidden, so exactly one is shown after the caller adds or shows
     * its target.
     */
    private fun hideAll(fragmentTransaction: FragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment!!)
        }

        if (rechargeFragment != null) {
            fragmentTransaction.hide(rechargeFragment!!)
        }

        if (allOrderFragment != null) {
            fragmentTransaction.hide(allOrderFragment!!)
        }

        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment!!)
        }
    }

    private fun clearCheckedTab() {
        mBinding.firstMain.isChecked = false
        mBinding.serviceCenter.isChecked = false
        mBinding.allOrder.isChecked = false
        mBinding.mine.isChecked = false
    }

    /**
     * Home and mine use a transparent status bar, with light text on home and dark text on mine.
     * Every other tab gets a white bar with dark text.
     */
    fun initImmersionBar() {
        when (mCurrentTab) {
            TAB_HOME -> {
                ImmersionBar.with(this).fitsSystemWindows(false)
                    .transparentStatusBar().statusBarAlpha(0.0f).statusBarDarkFont(false).init()
            }
            TAB_MINE -> {
                ImmersionBar.with(this).fitsSystemWindows(false)
                    .transparentStatusBar().statusBarAlpha(0.0f).statusBarDarkFont(true).init()
            }
            else -> ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarColor(R.color.c_white).statusBarDarkFont(true).init()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms exits. For example, presses at t and t+1500 exit the
            // app, while a press at t+2500 shows the toast again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000L) {
                UiTools.showToast(getString(R.string.tip_double_click_exit))
                exitTime = System.currentTimeMillis()
            } else {
                finish()
                AppUtils.exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 根据链接打开对应页面，无法识别时用网页打开
     */
    private fun dispatchUri(uri: Uri) {
        var newUrl = uri.toString()
        val host = uri.host
        // replaceFirst changes the first "tm" in the string, which is the scheme because the
        // string starts with it, giving an https URL for the web fallbacks.
        if ("tm" == uri.scheme) {
            newUrl = newUrl.replaceFirst("tm", "https")
        }
        if ("deeplink.sample-club.example" == host || "m.sample-club.example" == host || "test.sample-club.example" == host) {
            // The "r" query parameter picks the native screen. An unknown value, a missing value
            // or a different host falls through to the web page at the end.
            val wallet = uri.getQueryParameter("r")
            if (wallet != null) {
                when (wallet) {
                    "spaceReserve/details" -> {
                        val date = uri.getQueryParameter("date")
                        val spaceId = uri.getQueryParameter("space_id")
                        // Without space_id the link is dropped and nothing opens.
                        if (TextUtils.isEmpty(spaceId)) return
                        val dateTime = Calendar.getInstance()
                        if (!TextUtils.isEmpty(date)) {
                            // When a date is given it is parsed as yyyy-MM-dd; otherwise the
                            // current date and time are used.
                            dateTime.time = TimeUtils.parseDate(date!!, "yyyy-MM-dd")
                        }
                        SpaceDetailActivity.startActivity(this, dateTime, spaceId!!)
                        return
                    }
                    "site/index" -> return
                    "event/newEventList" -> {
                        val eventId = uri.getQueryParameter("eid")
                        if (TextUtils.isEmpty(eventId)) {
                            ClubActivity.startActivity(this, 0)
                        } else {
                            EventSearchActivity.startActivity(this, eventId)
                        }
                        return
                    }
                    "panicBuy/details" -> {
                        PanicDetailActivity.startActivity(this, newUrl, "")
                        return
                    }
                    "travelPack/travelDetails" -> {
                        val packId = uri.getQueryParameter("id")
                        if (!TextUtils.isEmpty(packId)) {
                            TourDetailActivity.startActivity(this, packId!!)
                        } else {
                            TourMainActivity.startActivity(this)
                        }
                        return
                    }
                    "membership/details" -> {
                        BaseWebActivity.startActivity(this,
                            newUrl)
                        return
                    }
                    "secondHand/details" -> {
                        BaseWebActivity.startActivity(this, newUrl)
                        return
                    }
                }
            }

        }
        BaseWebActivity.startActivity(this, newUrl)
    }

    private fun redirectUrl(uri: Uri?) {
        uri ?: return
        // Links whose scheme contains "talkingdata" are ignored here.
        if (uri.scheme!!.contains("talkingdata")) {
            return
        }
        Observable.create { emitter: ObservableEmitter<String> ->
            var location: String? = null
            try {
                val connection = URL(uri.toString()).openConnection() as HttpURLConnection
                // Redirects are not followed, so the Location header of the first response can be
                // read. Only the connect timeout is bounded, at 5000 ms.
                connection.instanceFollowRedirects = false
                connection.connectTimeout = 5000
                location = connection.getHeaderField("Location")
                connection.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // An empty string stands for "no redirect or request failed", because the emitter
            // needs a non-null value.
            emitter.onNext(location ?: "")
            emitter.onComplete()
        }
            .compose(TransformerHelper.io_main())
            .subscribe {
                // Without a redirect, the original link is dispatched; otherwise the redirect
                // target is parsed and dispatched instead.
                if (TextUtils.isEmpty(it)) {
                    dispatchUri(uri)
                } else {
                    val url = it!!
                    val uri1 = Uri.parse(url)
                    dispatchUri(uri1)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The message count is refreshed on every resume, so it also updates after returning from
        // other screens.
        mainViewModel.getMessageCount()
    }

    companion object {
        private const val BUNDLE_TAB = "bundle_tab"

        const val TAB_HOME = 1
        const val TAB_RECHARGE = 2
        const val TAB_ORDER = 3
        const val TAB_MINE = 4
        const val TAB_RECHARGE_CASH = 5
        const val TAB_RECHARGE_MALL = 6

        /**
         * NEW_TASK makes this usable from a non-activity context. With CLEAR_TOP, activities above
         * an existing instance are cleared, and the tab extra is applied through initIntent or
         * onNewIntent.
         */
        fun startActivity(context: Context, tabPosition: Int = TAB_HOME) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(BUNDLE_TAB, tabPosition)
            context.startActivity(intent)
        }
    }
}
