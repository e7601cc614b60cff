/*
 * Shows one golf space's detail screen and lets the user pick a tee date and start a booking from
 * a price row. Opening it loads the space detail and the weather; the detail response then
 * requests the price calendar and, depending on its status, either the price list for selectDate
 * or a fixed booking-state panel. Changing the date, through the inline calendar or the date
 * picker screen, updates selectDate, which getPriceList, updateWeather and initRecommendRelated
 * all read as a yyyy-MM-dd string. The activity is itself the (IndexPrice, Boolean, String)
 * callback handed to PriceCardAdapter, and invoke gates booking on login and club membership
 * before fetching the price detail and a voucher tip that parseSpace later passes to
 * SpaceBookingActivity.
 */
package com.sysatix.feature.space

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.databinding.ActivitySpaceDetailBinding
import com.sysatix.entity.BookingNoticeBean
import com.sysatix.entity.GeneralSpaceDetail
import com.sysatix.entity.IndexPrice
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.ShareBean
import com.sysatix.entity.SpaceBook
import com.sysatix.entity.SpaceBookPriceDetail
import com.sysatix.entity.SpaceRecommendEntity
import com.sysatix.entity.SpaceRecommendEvent
import com.sysatix.entity.SpaceRecommendMembership
import com.sysatix.entity.SpaceRecommendPanicBuy
import com.sysatix.entity.SpaceRecommendTourism
import com.sysatix.entity.SpaceSpacePrice
import com.sysatix.entity.resbody.GolfRangePriceCalendarResBody
import com.sysatix.entity.resbody.SiteWeatherResBody
import com.sysatix.entity.resbody.WeatherBean
import com.sysatix.feature.club.ClubRightsActivity
import com.sysatix.feature.club.MemberCenterActivity
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.NavigationTipsDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.event.EventDivideGroupActivity
import com.sysatix.feature.golfrange.adapter.DateSelectAdapter
import com.sysatix.feature.panic.PanicDetailActivity
import com.sysatix.feature.space.adapter.PriceCardAdapter
import com.sysatix.feature.space.adapter.SpaceRelatedAdapter
import com.sysatix.feature.tour.TourDetailActivity
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.JoinClubTipsWidget
import com.sysatix.widget.roundview.RoundFrameLayout
import com.sysatix.widget.roundview.RoundLinearLayout
import com.sysatix.widget.roundview.RoundTextView
import com.youth.banner.listener.OnPageChangeListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Implements a three-argument function type, so the activity instance can be passed wherever a
 * (IndexPrice, Boolean, String) -> Unit is expected, as it is when building PriceCardAdapter in
 * getPriceList.
 */
class SpaceDetailActivity : BaseBindActivity<ActivitySpaceDetailBinding>(),
    (IndexPrice, Boolean, String) -> Unit {

    /**
     * Read from the intent in initIntent with a non-null assertion, so it is set before any
     * request is sent; every API call on this screen uses it.
     */
    private var spaceId: String = ""
    /**
     * The tee date the screen shows prices and weather for; it is compared as a Calendar against
     * the space's first available tee date and turned into a yyyy-MM-dd key by getSelectedDate.
     */
    private var selectDate: Calendar = Calendar.getInstance()
    /**
     * Assigned in initUI; getPriceCalendar and both date-change paths rely on it already existing.
     */
    private lateinit var mDateAdapter: DateSelectAdapter
    /**
     * Null until the first getSpaceDetail response; several methods dereference it with !!, so
     * they must only run after that response has been handled.
     */
    internal var spaceDetail: GeneralSpaceDetail? = null
    /**
     * Shown in initUI and set to null after some paths hide it, so later hide calls through the
     * safe call do nothing.
     */
    private var homeSkeleton: ViewSkeletonScreen? = null
    /**
     * Built on the first tap of the navigation button and reused for later taps.
     */
    private var mNavigationTipsDialog: BasePopupView? = null
    private lateinit var mIntroFragment: SpaceIntroFragment
    /**
     * Reset to empty at the start of each voucher request and copied into the SpaceBook by
     * parseSpace.
     */
    private var mPresentVoucherTips = ""
    /**
     * Keyed by date string; looked up with getSelectedDate, so keys must use the same yyyy-MM-dd
     * form to match.
     */
    private var mWeather: HashMap<String, WeatherBean> = HashMap()

    /**
     * Reached with the chosen price, whether it is a member price, and its date. Login is checked
     * first; a member price then needs a valid club membership, while a non-member price goes
     * straight to showConfirmDialog.
     */
    override fun invoke(p1: IndexPrice, isMemberPrice: Boolean, date: String) {
        if (!checkForLogin()) {
            return
        }
        if (isMemberPrice) {
            // Three cases: a valid member books, a member whose rights are no longer valid gets a
            // renewal dialog, and anyone else gets the join-club dialog.
            if (userViewModel.isValidClubMember()) {
                showConfirmDialog(p1.id.toString(), date)
            } else if (userViewModel.isClubMember()) {
                DialogUtil.showCustomSizeCommitDialog2(
                    this, "您的会员权益已失效",
                    " 请续交年费，尊享会员待遇！", 0, "我已续费", "去续费", true,
                    object : DialogUtil.DialogListener {
                        // The "already renewed" button refreshes the user and reloads the detail,
                        // so the membership check and price list reflect the new state before the
                        // user taps again.
                        override fun onCancelClick() {
                            userViewModel.refreshUser()
                            getSpaceDetail()
                        }

                        override fun onSubmitClick() {
                            MemberCenterActivity.startActivity(this@SpaceDetailActivity)
                        }
                    })
            } else {
                DialogUtil.showCustomSizeCommitDialog2(
                    this, getString(R.string.text_not_club_member),
                    getString(R.string.text_club_member_info), 0, "我已开通", "去开通",
                    true, object : DialogUtil.DialogListener {
                        // Same refresh-and-reload as the renewal dialog, for a user who says they
                        // have already joined.
                        override fun onCancelClick() {
                            userViewModel.refreshUser()
                            getSpaceDetail()
                        }

                        override fun onSubmitClick() {
                            ClubRightsActivity.startActivity(this@SpaceDetailActivity)
                        }
                    })
            }
        } else {
            showConfirmDialog(p1.id.toString(), date)
        }
    }

    /**
     * Without a date extra the screen starts on tomorrow: opened on the 10th, Calendar.add of one
     * DAY_OF_YEAR gives the 11th, which also rolls correctly across month and year ends.
     */
    override fun initIntent() {
        super.initIntent()
        val intent = intent
        selectDate = if (intent.hasExtra(BUNDLE_SPACE_CALENDAR)) {
            intent.getSerializableExtra(BUNDLE_SPACE_CALENDAR) as Calendar
        } else {
            val tmp = Calendar.getInstance()
            tmp.add(Calendar.DAY_OF_YEAR, 1)
            tmp
        }
        // Time fields are cleared so later comparisons with the first available tee date compare
        // days, not times of day.
        selectDate = TimeUtils.clearTime(selectDate)
        // The non-null assertion throws if the extra is missing, so startActivity in the companion
        // must always supply it.
        spaceId = intent.getStringExtra(BUNDLE_SPACE_ID)!!
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_space_detail
    }

    override fun initUI() {
        super.initUI()
        // A successful login reloads the detail, so collect state and membership-dependent views
        // match the new user.
        observerEvent("event_login_success") {
            getSpaceDetail()
        }
        // The picker result carries the chosen day as a yyyy-MM-dd string; it updates selectDate,
        // the inline calendar selection, the weather and the price list, and hides the "date
        // moved" warning that getSpaceDetail may have shown.
        val datePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                val selectedDateStr = data.getStringExtra("select_book_selected_result")!!
                selectDate = TimeUtils.parseCalendar(selectedDateStr, "yyyy-MM-dd")
                mDateAdapter.setSelectedDate(selectedDateStr)
                findViewById<TextView>(R.id.tv_space_warn).visibility = View.GONE
                updateWeather()
                getPriceList()
            }
        }
        // The skeleton covers the content until the detail or price list arrives; the callbacks
        // below hide it.
        homeSkeleton = Skeleton.bind(mBinding.skContainer)
            .load(R.layout.activity_general_book_sk)
            .shimmer(false)
            .show()
        // 相关推荐列表设置
        findViewById<RecyclerView>(R.id.lv_related)
            .addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                    .sizeResId(R.dimen.divider_10)
                    .colorResId(R.color.transparent)
                    .build()
            )
        mBinding.tvIntroduce.setOnClickListener {
            SpaceIntroduceActivity.startActivity(this, spaceId)
        }
        mBinding.ivCollect.setOnClickListener {
            clickToCollect()
        }
        mBinding.ivShare.setOnClickListener {
            getShareData()
        }
        mBinding.tvAtlas.setOnClickListener {
            SpacePicsActivity.startActivity(this, spaceDetail)
        }
        findViewById<FrameLayout>(R.id.v_show_way).setOnClickListener {
            // Does nothing until the detail has loaded, since the navigation dialog needs the
            // loaded detail.
            spaceDetail?.let {
                if (mNavigationTipsDialog == null) {
                    mNavigationTipsDialog = XPopup.Builder(this@SpaceDetailActivity)
                        .asCustom(NavigationTipsDialog(this, SpaceDetailActivityInitUINavigationClosure(this, it)))
                }
                mNavigationTipsDialog?.show()
            }
        }
        mBinding.vBack.setOnClickListener {
            onBackPressed()
        }
        findViewById<RoundTextView>(R.id.tv_more_date).setOnClickListener {
            // The picker is only launched once the detail is loaded, because it needs the space's
            // available date range and disabled dates.
            spaceDetail?.let {
                datePickerLauncher.launch(
                    SpaceChooseDateActivity.getIntent(
                        this, spaceId,
                        it.start_available_tee_date, it.end_available_tee_date, getSelectedDate(),
                        it.disabled_dates
                    )
                )
            }
        }
        // A local copy of spaceDetail is taken so the let block reads one value; if the detail has
        // not loaded, null is passed as the last argument to the service dialog.
        findViewById<RoundTextView>(R.id.tv_service_tel).setOnClickListener {
            val spaceDetail = spaceDetail
            CustomerServiceManager.showServiceDialog(
                this@SpaceDetailActivity,
                null,
                null,
                spaceDetail?.let {
                    ServiceUrlBean.buildParam("2", spaceId, it.name)
                }
            )
        }
        // The trend fragment is committed at once with commitNowAllowingStateLoss, so it is
        // attached before initUI returns.
        val trendFragment = SpaceTrendFragment.getInstance(spaceId)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_trend_container, trendFragment)
            .commitNowAllowingStateLoss()
        mIntroFragment = SpaceIntroFragment()

        // 延后加载 Intro Fragment
        findViewById<TabLayout>(R.id.tl_price_intro_switch)
            .postDelayed({
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_intro_container, mIntroFragment)
                    .commitNowAllowingStateLoss()
            }, 300)

        findViewById<TabLayout>(R.id.tl_price_intro_switch)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab 0 shows the price section and tab 1 the introduction; switching to tab 1
                    // passes the current detail, which may still be null, to the intro fragment.
                    when (tab.position) {
                        0 -> {
                            findViewById<LinearLayout>(R.id.ll_price).show(true)
                            findViewById<LinearLayout>(R.id.ll_intro_container).show(false)
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.ll_price).show(false)
                            findViewById<LinearLayout>(R.id.ll_intro_container).show(true)
                            mIntroFragment.setSpaceIntroduce(spaceDetail)
                        }
                        else -> {}
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

        // 日历设置
        mDateAdapter = DateSelectAdapter(2)
        // The adapter is the source of truth for the tapped day, so selectDate is parsed back from
        // its selected date before the price list and weather are refreshed.
        mDateAdapter.setOnItemClickListener { _, _, _ ->
            selectDate = TimeUtils.parseCalendar(mDateAdapter.getSelectedDate(), "yyyy-MM-dd")
            getPriceList()
            updateWeather()
            findViewById<TextView>(R.id.tv_space_warn).show(false)
        }
        findViewById<RecyclerView>(R.id.rv_date).adapter = mDateAdapter
    }

    override fun initData() {
        super.initData()
        // Detail and weather are requested together; updateWeather is called from both responses
        // so the weather row is right whichever returns first.
        getSpaceDetail()
        getWeather()
    }

    // 日历加载
    private fun getPriceCalendar(startDate: String) {
        // The calendar ends on the last day of next month: from January 31, adding a month gives
        // February 28 in a non-leap year, and setting DATE to getActualMaximum keeps that last
        // day; from January 15 it moves to February 15 and then to February 28.
        val end = Calendar.getInstance()
        end.add(Calendar.MONTH, 1)
        end[Calendar.DATE] = end.getActualMaximum(Calendar.DATE)
        val endDate = TimeUtils.formatDate(end, "yyyy-MM-dd")
        val request = api.getGolfSpacePriceForCalendar2(spaceId, startDate, endDate)
        sendHttpRequest(request,
            object : AbstractRequestCallback<GolfRangePriceCalendarResBody?>() {
                // Reads spaceDetail with !!, so it depends on getSpaceDetail having stored the
                // detail before this response is handled.
                override fun onSuccess(res: GolfRangePriceCalendarResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    if (res != null) {
                        mDateAdapter.setPriceCalendar(res.prices)
                        // 更新TeeDate
                        if (selectDate < spaceDetail!!.getStartAvailableTeeDate()) {
                            selectDate = spaceDetail!!.getStartAvailableTeeDate()
                        }
                        // 更新禁用日期
                        mDateAdapter.setDisabledDate(spaceDetail!!.disabled_dates)
                        // 更新日期段
                        val startTeeDate = TimeUtils.parseCalendar(spaceDetail!!.start_available_tee_date, "yyyy-MM-dd")
                        val endTeeDate = TimeUtils.parseCalendar(spaceDetail!!.end_available_tee_date, "yyyy-MM-dd")
                        mDateAdapter.setTeeDate(startTeeDate, endTeeDate)
                        // 更新已选日期状态
                        mDateAdapter.setSelectedDate(getSelectedDate())
                        updateWeather()
                    }
                }
            }
        )
    }

    // 处理空状态
    private fun showEmptyView(state: String?) {
        // Maps a state code from the companion, or a disabled-date value, to an empty-state
        // message; null and unknown codes fall to the else text.
        when (state) {
            STATE_BOOKING_FULL -> {
                findViewById<TextView>(R.id.tv_empty_text)
                    .text = "当天球位已满，请选择其他打球日期！"
            }
            STATE_SPACE_MAINTENANCE -> {
                findViewById<TextView>(R.id.tv_empty_text)
                    .text = "今日球会封场养护，请选择其他可预订日期，谢谢！"
            }
            STATE_DATE_NOT_AVAILABLE -> {
                findViewById<TextView>(R.id.tv_empty_text)
                    .text = "该时段暂未开放预订，敬请谅解！"
            }
            else -> {
                findViewById<TextView>(R.id.tv_empty_text)
                    .text = "当天球位已满，请选择其他打球日期"
            }
        }
        // Shows the no-price panel and hides the list and warning; the skeleton is hidden but not
        // nulled.
        findViewById<RoundFrameLayout>(R.id.v_no_space_price).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_space_warn).visibility = View.GONE
        findViewById<RecyclerView>(R.id.lv_list).visibility = View.GONE
        homeSkeleton?.hide()
    }

    // 设置图集等信息
    private fun setGalleryData(res: ArrayList<String>) {
        val gallery: List<String?> = res
        // An empty gallery leaves the banner and counter untouched.
        if (ListUtils.isEmpty(gallery)) {
            return
        }
        val classSize = ListUtils.getSize(gallery)
        // The counter is 1-based: with 5 images it starts at "1/5" and page position 2 shows
        // "3/5".
        mBinding.tvAtlas.text = "图集 1/$classSize"
        mBinding.banner.setAdapter(SpaceDetailActivitySetGalleryDataClosure(res))
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    mBinding.tvAtlas.text = "图集 ${position + 1}/$classSize"
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
            .setOnBannerListener { _, _ ->
                SpacePicsActivity.startActivity(this, spaceDetail)
            }
    }

    // 获取天气信息
    private fun getWeather() {
        // The weather map is only replaced when the response has a non-null map, so a failed or
        // empty response keeps the earlier data.
        val call = api.siteWeather(spaceId, 15)
        sendHttpRequest(
            call, object : AbstractRequestCallback<SiteWeatherResBody?>() {
                override fun onSuccess(res: SiteWeatherResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    if (res != null) {
                        val weather = res.weather
                        if (weather != null) {
                            mWeather = weather
                            updateWeather()
                        }
                    }
                }
            }
        )
    }

    /**
     * Weather is shown only when there is an entry for the selected day and either the detail has
     * not loaded yet or its status is 1; for statuses 2 and 3 the row stays hidden even with data.
     */
    private fun updateWeather() {
        val weatherBean = mWeather[getSelectedDate()]
        val isWeatherAvailable = (weatherBean != null) &&
            (spaceDetail == null || 1 == spaceDetail!!.status)
        findViewById<LinearLayout>(R.id.ll_weather).show(isWeatherAvailable)
        weatherBean?.let {
            findViewById<ImageView>(R.id.iv_weather).loadImage(it.weatherPic)
            findViewById<TextView>(R.id.tv_weather).text = it.getWeatherDesc()
        }
    }

    // 获取分享数据
    private fun getShareData() {
        // Sends the share request for the whole space and opens the share dialog with the result.
        val call = api.shareGolfSpace(spaceId, "session", userViewModel.getStaffWechatOpenId())
        sendHttpRequest(
            call, object : AbstractRequestCallback<ShareBean?>() {
                override fun onSuccess(res: ShareBean?, msg: String?) {
                    ShareDialog.getInstance(
                        this@SpaceDetailActivity, res!!
                    ).show()
                }
            }
        )
    }

    // 获取场地信息
    private fun getSpaceDetail() {
        // Central loader: it starts the price calendar, renders the header, then branches on
        // status, where 1 shows prices for the selected date, 2 shows a booking-by-phone or
        // online-service panel, and 3 shows a panel whose button goes back.
        val call = api.getSpaceDetails(spaceId)
        sendHttpRequest(call,
            object : AbstractRequestCallback<GeneralSpaceDetail?>() {
                override fun onSuccess(res: GeneralSpaceDetail?, msg: String?) {
                    if (res != null) {
                        // 日历设置
                        this@SpaceDetailActivity.getPriceCalendar(res.start_available_tee_date)
                        // 基本信息渲染
                        spaceDetail = res
                        setGalleryData(res.gallery)
                        findViewById<TextView>(R.id.tv_title).text = res.name
                        findViewById<JoinClubTipsWidget>(R.id.v_join_club)
                            .show(!GolfApplication.userViewModel.isValidClubMember())
                        // 展示导航按钮
                        val gone: Int = if (StringConversionUtils.parseBoolean(res.is_overseas)) View.GONE else View.VISIBLE
                        findViewById<View>(R.id.v_show_way_divider).visibility = gone
                        findViewById<FrameLayout>(R.id.v_show_way).visibility = gone
                        // 收藏
                        refreshCollect(res)
                        // 无球位警告
                        findViewById<TextView>(R.id.tv_space_warn).visibility = View.GONE
                        // 天气
                        findViewById<LinearLayout>(R.id.ll_weather).show(1 == res.status)
                        // Any status other than 1, 2 or 3 takes none of these branches, so the
                        // skeleton and date card are left as they were.
                        when (res.status) {
                            1 -> {
                                findViewById<RoundLinearLayout>(R.id.ll_book_state).gone()
                                // 确保日期可用
                                if (selectDate < spaceDetail!!.getStartAvailableTeeDate()) {
                                    selectDate = spaceDetail!!.getStartAvailableTeeDate()
                                    findViewById<TextView>(R.id.tv_space_warn).visible()
                                }
                                // 拉取价格列表
                                getPriceList()
                                updateWeather()
                            }
                            2 -> {
                                this@SpaceDetailActivity.initRecommendRelated()
                                homeSkeleton?.hide()
                                homeSkeleton = null
                                // 日期不可用时不展示日期
                                findViewById<CardView>(R.id.cv_date_weather).show(false)
                                findViewById<RoundLinearLayout>(R.id.ll_book_state).visibility = View.VISIBLE
                                // "F" means phone booking: the panel button opens the dialer with
                                // the space's phone number; any other value opens the online
                                // service dialog instead.
                                if (res.is_bookable == "F") {
                                    findViewById<TextView>(R.id.tv_book_state_tips)
                                        .text = getString(R.string.reserve_call_phone_ball_tips)
                                    findViewById<TextView>(R.id.tv_book_state)
                                        .text = getString(R.string.reserve_call_phone_ball)
                                    findViewById<ImageView>(R.id.iv_book_state).setBackground(
                                        ContextCompat.getDrawable(
                                            this@SpaceDetailActivity, R.mipmap.ic_phone_ball_white
                                        )
                                    )
                                    findViewById<RoundLinearLayout>(R.id.rll_book_state).setOnClickListener {
                                        val intent = Intent()
                                        intent.action = Intent.ACTION_DIAL
                                        intent.data = Uri.parse("tel:" + res.tel)
                                        startActivity(intent)
                                    }
                                } else {
                                    findViewById<ImageView>(R.id.iv_book_state).setBackground(
                                        ContextCompat.getDrawable(
                                            this@SpaceDetailActivity, R.mipmap.ic_customer_service_online
                                        )
                                    )
                                    findViewById<TextView>(R.id.tv_book_state_tips)
                                        .text = getString(R.string.reserve_customer_service_online_tips)
                                    findViewById<TextView>(R.id.tv_book_state)
                                        .text = getString(R.string.reserve_customer_service_online)
                                    findViewById<RoundLinearLayout>(R.id.rll_book_state).setOnClickListener {
                                        CustomerServiceManager.showServiceDialog(this@SpaceDetailActivity, null, null,
                                            ServiceUrlBean.buildParam("2", spaceId, res.name)
                                        )
                                    }
                                }
                            }
                            3 -> {
                                this@SpaceDetailActivity.initRecommendRelated()
                                homeSkeleton?.hide()
                                homeSkeleton = null
                                // 日期不可用时不展示日期
                                findViewById<CardView>(R.id.cv_date_weather).show(false)
                                findViewById<RoundLinearLayout>(R.id.ll_book_state).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_book_state_tips)
                                    .text = getString(R.string.reserve_ball_list_tips)
                                findViewById<TextView>(R.id.tv_book_state)
                                    .text = getString(R.string.reserve_ball_list)
                                findViewById<ImageView>(R.id.iv_book_state).setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@SpaceDetailActivity, R.mipmap.ic_enter_white
                                    )
                                )
                                findViewById<RoundLinearLayout>(R.id.rll_book_state)
                                    .setOnClickListener { onBackPressed() }
                            }
                        }
                    }
                }

                // On a failed detail request the skeleton is hidden, so the screen does not stay
                // on the placeholder.
                override fun onError(error: Throwable) {
                    super.onError(error)
                    homeSkeleton?.hide()
                    homeSkeleton = null
                }
            }
        )
    }

    // 点击收藏
    private fun clickToCollect() {
        // Needs a loaded detail, because the request sends "add" or "remove" from its current
        // collect state, and a logged-in user.
        if (spaceDetail == null) {
            return
        }
        if (!checkForLogin()) {
            return
        }
        val call = api.setFavoriteSpace(
            spaceId, if (!spaceDetail!!.isCollected()) "add" else "remove"
        )
        sendHttpRequest(call, SpaceDetailActivityClickToCollectClosure(this))
    }

    /**
     * Sets the collect icon from the detail's collected flag; internal so code outside this class
     * in the module can refresh the icon.
     */
    internal fun refreshCollect(detail: GeneralSpaceDetail) {
        val resId = if (detail.isCollected()) R.mipmap.ic_new_collected else R.mipmap.ic_new_collect
        mBinding.ivCollect.setImageResource(resId)
    }

    // 获取价格列表
    private fun getPriceList() {
        // spaceDetail must be loaded. disabled_dates maps a yyyy-MM-dd day to a state code, so a
        // hit here carries the empty-state reason for that day.
        val date = spaceDetail!!.disabled_dates[getSelectedDate()]
        // Recommendations are reloaded for each date change, whatever the price outcome.
        initRecommendRelated()
        // 日期段外
        if (!spaceDetail!!.bookingDateAvailable(selectDate)) {
            showEmptyView(STATE_DATE_NOT_AVAILABLE)
        } else if (date != null) {
            showEmptyView(date)
        } else {
            val call = api.getGolfSpacePriceList(spaceId, getSelectedDate())
            sendHttpRequest(
                call, object : AbstractRequestCallback<SpaceSpacePrice?>() {
                    override fun onSuccess(res: SpaceSpacePrice?, msg: String?) {
                        super.onSuccess(res, msg)
                        if (res != null) {
                            // A response with no price block, or an empty price list, is shown as
                            // fully booked and the server message, if any, is toasted.
                            if (res.price != null && !ListUtils.isEmpty(res.price.prices)) {
                                findViewById<RoundFrameLayout>(R.id.v_no_space_price).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.lv_list).visibility = View.VISIBLE
                                // The activity is passed to the adapter, which covers the
                                // function-type callback handled by invoke; hide_vip_price is
                                // parsed to a Boolean for the adapter.
                                findViewById<RecyclerView>(R.id.lv_list).adapter = PriceCardAdapter(
                                    this@SpaceDetailActivity,
                                    res.price.date,
                                    res.price.prices,
                                    this@SpaceDetailActivity,
                                    StringConversionUtils.parseBoolean(spaceDetail!!.hide_vip_price)
                                )
                            } else {
                                findViewById<TextView>(R.id.tv_empty_text)
                                    .text = "当天球位已满，请选择其他打球日期"
                                findViewById<RoundFrameLayout>(R.id.v_no_space_price).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_space_warn).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.lv_list).visibility = View.GONE
                                msg?.toast()
                            }
                        }
                        // The skeleton is hidden and dropped after any non-error response,
                        // including a null body.
                        homeSkeleton?.hide()
                        homeSkeleton = null
                    }

                    // A business error shows the no-price panel without changing its text, so the
                    // last message set stays.
                    override fun onBizErr(errorCode: String?, errorMsg: String?) {
                        super.onBizErr(errorCode, errorMsg)
                        findViewById<RoundFrameLayout>(R.id.v_no_space_price).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_space_warn).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.lv_list).visibility = View.GONE
                    }

                    // onBizErr does not touch the skeleton; this override hides it too, and after
                    // onSuccess has nulled homeSkeleton the call does nothing.
                    override fun onAfter() {
                        super.onAfter()
                        homeSkeleton?.hide()
                    }
                }
            )
        }
    }

    /**
     * Produces the yyyy-MM-dd key used for weather lookups, disabled dates, the calendar selection
     * and the price and recommendation requests.
     */
    private fun getSelectedDate(): String {
        return selectDate.run { TimeUtils.formatDate(selectDate, "yyyy-MM-dd") }
    }

    // 获取相关推荐数据
    private fun initRecommendRelated() {
        // Requested for the selected date; a business error hides the whole related section.
        val call = api.getGolfSpaceRecommendData(spaceId, getSelectedDate())
        sendHttpRequest(
            call, object : AbstractRequestCallback<SpaceRecommendEntity?>() {
                override fun onSuccess(res: SpaceRecommendEntity?, msg: String?) {
                    super.onSuccess(res, msg)
                    if (res != null) {
                        setupRecommendRelated(res)
                    }
                }

                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    super.onBizErr(errorCode, errorMsg)
                    findViewById<LinearLayout>(R.id.ll_related_container).visibility = View.GONE
                }
            }
        )
    }

    // 设置相关推荐数据
    private fun setupRecommendRelated(entity: SpaceRecommendEntity) {
        // Each item is added only when present and its key field is non-empty (id, or details_url
        // for panic buys), in the order event, panic buy, tourism, membership.
        val relatedData = ArrayList<Any>()
        if (entity.event != null && !TextUtils.isEmpty(entity.event.id)) {
            relatedData.add(entity.event)
        }
        if (entity.panicBuy != null && !TextUtils.isEmpty(entity.panicBuy.details_url)) {
            relatedData.add(entity.panicBuy)
        }
        if (entity.tourism != null && !TextUtils.isEmpty(entity.tourism.id)) {
            relatedData.add(entity.tourism)
        }
        if (entity.membership != null && !TextUtils.isEmpty(entity.membership.id)) {
            relatedData.add(entity.membership)
        }
        // With nothing to show, the section is hidden and the adapter cleared, so items from an
        // earlier date do not remain.
        if (ListUtils.isEmpty(relatedData)) {
            findViewById<LinearLayout>(R.id.ll_related_container).visibility = View.GONE
            findViewById<RecyclerView>(R.id.lv_related).adapter = null
        } else {
            findViewById<LinearLayout>(R.id.ll_related_container).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.lv_related).adapter = SpaceRelatedAdapter(
                this, relatedData
            ) {
                // Clicks are routed by the item's runtime type to the matching detail screen; any
                // other type is ignored.
                when (it) {
                    is SpaceRecommendEvent -> {
                        EventDivideGroupActivity.startActivity(this@SpaceDetailActivity, it.id)
                    }
                    is SpaceRecommendMembership -> {
                        BaseWebActivity.startActivity(this@SpaceDetailActivity, it.detailsUrl)
                    }
                    is SpaceRecommendPanicBuy -> {
                        PanicDetailActivity.startActivity(this@SpaceDetailActivity, it.details_url, "抢购")
                    }
                    is SpaceRecommendTourism -> {
                        TourDetailActivity.startActivity(this@SpaceDetailActivity, it.id)
                    }
                }
            }
        }
    }

    // 选择球位类型
    private fun showConfirmDialog(priceId: String, date: String) {
        // The voucher tip request is sent alongside the price detail request and not waited on, so
        // mPresentVoucherTips holds whatever has arrived by the time parseSpace reads it.
        getSpacePresentVoucher(priceId)
        val call = api.getSpacePriceDetail(priceId)
        sendHttpRequest(
            call,
            object : AbstractRequestCallback<SpaceBookPriceDetail?>() {
                override fun onSuccess(res: SpaceBookPriceDetail?, msg: String?) {
                    if (res != null) {
                        // Opens the time picker with the price's time options and the chosen date;
                        // drag is off, and the closure receives the price detail, date and price
                        // id.
                        val popupWindow = XPopup.Builder(this@SpaceDetailActivity)
                            .enableDrag(false)
                            .asCustom(
                                BookTimePopup(
                                    this@SpaceDetailActivity, res.timeOptions, date, "",
                                    SpaceDetailActivityShowConfirmDialogOnSuccessTimePickedClosure(
                                        this@SpaceDetailActivity, res, date, priceId
                                    )
                                )
                            )
                        popupWindow.show()
                    }
                }

                // The activity is returned as the loading view for this request.
                override fun getLoadingView(): LoadingControl {
                    return this@SpaceDetailActivity
                }
            }
        )
    }

    // 获取赠送金提醒
    private fun getSpacePresentVoucher(s: String) {
        val call = api.getSpacePresentVoucher(s)
        sendHttpRequest(
            call, object : AbstractRequestCallback<String?>() {
                // Cleared before each request so a tip from a previously tapped price is not
                // carried into this booking.
                override fun onBefore() {
                    super.onBefore()
                    mPresentVoucherTips = ""
                }

                override fun onSuccess(res: String?, msg: String?) {
                    super.onSuccess(res, msg)
                    // An empty or null response leaves the tip empty.
                    if (!TextUtils.isEmpty(res)) {
                        mPresentVoucherTips = res!!
                    }
                }

                // Both error overrides are empty and do not call super, so the base callback's
                // error handling is skipped and a failure simply leaves the tip empty.
                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                }

                override fun onError(error: Throwable) {
                }
            }
        )
    }

    /**
     * Internal entry point that shares one tee-time price by its id.
     */
    internal fun shareGolfTeeTime(priceId: String) {
        getShareDataByPriceId(priceId)
    }

    // 获取分享数据
    private fun getShareDataByPriceId(priceId: String) {
        // Same share flow as getShareData, but for one price instead of the whole space.
        val call = api.shareGolfSpacePrice(priceId, userViewModel.getStaffWechatOpenId())
        sendHttpRequest(
            call, object : AbstractRequestCallback<ShareBean?>() {
                override fun onSuccess(res: ShareBean?, msg: String?) {
                    ShareDialog.getInstance(
                        this@SpaceDetailActivity, res!!
                    ).show()
                }
            }
        )
    }

    /**
     * Sends the apply request for the price with an empty second argument and hands the chosen
     * time and price detail to the result callback.
     */
    internal fun applySpace(bean: SpaceBookPriceDetail, priceId: String, time: String) {
        val call = api.applySpacePrice(priceId, "")
        sendHttpRequest(call, SpaceDetailActivityApplySpaceClosure(this, time, bean))
    }

    // 获取预订公告参数
    internal fun parseSpace(spaceBook: SpaceBook, generalBookDetail: SpaceBookPriceDetail) {
        // Builds the booking notice from the price detail's remark, inclusions, exclusions,
        // booking rules and cancel rules.
        val notice = BookingNoticeBean.Builder()
            .setRemark(generalBookDetail.remark)
            .setExpendInclude(generalBookDetail.include)
            .setBookRules(generalBookDetail.bookingRule)
            .setExclude(generalBookDetail.exclude)
            .setCancelRules(generalBookDetail.cancelRule)
            .build()
        // Copies the latest voucher tip into the booking before the booking screen opens.
        spaceBook.presentVoucherTips = mPresentVoucherTips
        SpaceBookingActivity.startActivity(this, spaceBook, notice)
    }

    companion object {
        private const val BUNDLE_SPACE_ID = "bundle_space_id"
        private const val BUNDLE_SPACE_CALENDAR = "bundle_space_calendar"

        /**
         * The same codes are returned as values in disabled_dates and passed to showEmptyView.
         */
        const val STATE_BOOKING_FULL = "1" // 预订已满
        const val STATE_SPACE_MAINTENANCE = "2" // 场地封场
        const val STATE_DATE_NOT_AVAILABLE = "3" // 日期不可用

        /**
         * The date is optional; without it initIntent defaults to tomorrow. The space id is always
         * put, as initIntent requires it.
         */
        fun startActivity(context: Context, date: Calendar?, space_id: String) {
            val intent = Intent(context, SpaceDetailActivity::class.java)
            if (date != null) {
                intent.putExtra(BUNDLE_SPACE_CALENDAR, date)
            }
            intent.putExtra(BUNDLE_SPACE_ID, space_id)
            context.startActivity(intent)
        }
    }
}
