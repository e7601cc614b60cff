/*
 * Shows the detail screen for one golf range, identified by the id extra, and lets the user pick a
 * date and tap a price. The header view is inflated here and handed to a GolfRangeTrendFragment
 * placed in fl_container. Date changes update mDate and trigger a price list request: from the
 * date strip, from the chooser activity's result, or from the detail response. The detail response
 * is also kept in mDetail for the service dialog and sharing. The code needs initIntentData before
 * initWidget, because the fragment is built from mId, and needs initData to create mDateAdapter
 * before any response touches it.
 */
package com.sysatix.feature.golfrange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.addDefaultHorizontalItemDecoration
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.show
import com.sysatix.entity.GolfRangePriceItem
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.GolfRangeDetailResBody
import com.sysatix.entity.resbody.GolfRangePriceCalendarResBody
import com.sysatix.feature.club.ClubRightsActivity
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.feature.common.dialog.NavigationTipsDialog
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.golfrange.adapter.DateSelectAdapter
import com.sysatix.feature.golfrange.adapter.GolfRangePriceAdapter
import com.sysatix.feature.login.LoginMainActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.roundview.RoundFrameLayout
import com.sysatix.wxapi.WXUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.listener.OnPageChangeListener
import java.util.Calendar

class GolfRangeDetailActivity : BaseActivity() {

    /**
     * Read from the "id" extra. It is reused for the fragment, for every request, and for share
     * links.
     */
    internal lateinit var mId: String
    /**
     * Selected day as a yyyy-MM-dd string. It is written by initData, by date strip clicks, by the
     * chooser result and by setGolfRangeDetail, and read by getGolfRangePriceList and by the
     * chooser launch.
     */
    internal lateinit var mDate: String
    /**
     * Internal so the package-level response closures can reach it.
     */
    internal lateinit var mPriceAdapter: GolfRangePriceAdapter
    private lateinit var banner: Banner<String, BannerImageAdapter<String>>
    private lateinit var tv_indicator: TextView
    private lateinit var rv_date: RecyclerView
    private lateinit var tv_space_name: TextView
    private lateinit var tv_address: TextView
    private lateinit var tv_introduction: View
    private lateinit var mDateAdapter: DateSelectAdapter
    /**
     * Stays null until the detail response arrives. Until then the service dialog opens without a
     * bean and the share menu does nothing.
     */
    private var mDetail: GolfRangeDetailResBody? = null
    /**
     * Built on the first address tap and reused afterwards, so it keeps the data passed on that
     * first tap.
     */
    private var mNavigationTipsDialog: BasePopupView? = null

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The key matches EXTRA_ID in startActivity. The !! throws if the extra is missing.
        mId = intent.getStringExtra("id")!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // Inflated with no parent because the fragment takes the view through setHeaderView.
        val header = layoutInflater.inflate(R.layout.header_golf_range_detail, null, false)
        val cv_join_club_tips : View = header.findViewById(R.id.cv_join_club_tips)
        val iv_service : View = header.findViewById(R.id.iv_service)
        val cv_choose_hole_start_time : View = header.findViewById(R.id.cv_choose_hole_start_time)
        val rv_price : RecyclerView = header.findViewById(R.id.rv_price)
        rv_date = header.findViewById(R.id.rv_date)
        tv_introduction = header.findViewById(R.id.tv_introduction)
        tv_space_name = header.findViewById(R.id.tv_space_name)
        tv_address = header.findViewById(R.id.tv_address)
        tv_indicator = header.findViewById(R.id.tv_indicator)
        banner = header.findViewById(R.id.banner)

        val instance = GolfRangeTrendFragment.getInstance(mId)
        instance.setHeaderView(header)
        // Commits synchronously, so the fragment is attached before the rest of the setup runs.
        // State loss is tolerated.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, instance).commitNowAllowingStateLoss()

        // Membership can change after login, so the join-club tip is re-evaluated here as well as
        // at setup.
        observerEvent("event_login_success") {
            val isClubMember = GolfApplication.userViewModel.isValidClubMember()
            cv_join_club_tips.show(!isClubMember)
        }

        // Registration happens during setup because activity result launchers must be registered
        // before the activity reaches STARTED.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(RESULT_OK == it.resultCode) {
                // A result with RESULT_OK must carry this extra, or the !! throws. The new date
                // updates the strip selection, then the prices are reloaded.
                mDate = it.data!!.getStringExtra("select_book_selected_result")!!
                mDateAdapter.setSelectedDate(mDate)
                getGolfRangePriceList()
            }
        }

        iv_service.setOnClickListener {
            showServiceDialog()
        }
        cv_choose_hole_start_time.setOnClickListener {
            // Passes the current mDate, so the chooser opens on the day already selected.
            launcher.launch(GolfRangeChooseDateActivity.getIntent(this, mId, mDate))
        }

        mPriceAdapter = GolfRangePriceAdapter()
        // Inflated against rv_price for layout params but not attached. The adapter shows it when
        // the price list is empty.
        val view = layoutInflater.inflate(R.layout.layout_practice_tee_time_empty, rv_price, false)
        view.findViewById<RoundFrameLayout>(R.id.fl_empty).setOnClickListener {
            showServiceDialog()
        }
        mPriceAdapter.setEmptyView(view)
        // Login is checked first. The item is looked up only after a RESULT_OK, and only then is
        // its detail requested.
        mPriceAdapter.setOnItemClickListener { _, _, position ->
            LoginMainActivity.checkForLogin(this) { _, result, _ ->
                if (Activity.RESULT_OK == result) {
                    // Position is resolved against the adapter's data when the login callback
                    // runs, not when the tap happened.
                    val item = mPriceAdapter.data[position]
                    getPriceDetail(item)
                }
            }
        }
        rv_price.adapter = mPriceAdapter
        rv_price.addDefaultHorizontalItemDecoration(this, getDp(10))

        val isClubMember = GolfApplication.userViewModel.isValidClubMember()
        cv_join_club_tips.show(!isClubMember)

        cv_join_club_tips.setOnClickListener {
            ClubRightsActivity.startActivity(this)
        }
    }

    private fun showServiceDialog() {
        // The bean stays null when mDetail is not loaded. A state of "3" selects the "13"
        // parameter; any other state selects "12".
        var bean: ServiceUrlBean? = null
        mDetail?.let {
            bean = ServiceUrlBean.buildParam(
                if (it.state == "3") "13" else "12",
                mId,
                it.name
            )
        }
        CustomerServiceManager.showServiceDialog(this, bean = bean)
    }

    override fun initData() {
        super.initData()
        val calendar = Calendar.getInstance()
        // The strip starts on today. setGolfRangeDetail may later replace this with the first
        // available tee date.
        mDate = TimeUtils.formatDate(calendar, "yyyy-MM-dd")
        mDateAdapter = DateSelectAdapter()
        mDateAdapter.setSelectedDate(mDate)
        // The clicked adapter reports its own selected date, which becomes mDate before the price
        // list is fetched.
        mDateAdapter.setOnItemClickListener { adapter, _, _ ->
            mDate = (adapter as DateSelectAdapter).getSelectedDate()
            getGolfRangePriceList()
        }
        rv_date.adapter = mDateAdapter

        // Both requests are sent without waiting for each other, and their callbacks update
        // mDateAdapter independently.
        getGolfRangeDetail()
        getPriceCalendar()
    }

    private fun getPriceCalendar() {
        // The range starts today.
        val start = TimeUtils.formatDate(Calendar.getInstance(), "yyyy-MM-dd")
        // Last day of next month
        val endCalendar = Calendar.getInstance()
            .apply {
                // Adding a month clamps the day. For example, the 31st moved into a 30-day month
                // becomes the 30th, and setting DATE to the actual maximum then moves it to that
                // month's last day.
                add(Calendar.MONTH, 1)
                set(Calendar.DATE, getActualMaximum(Calendar.DAY_OF_MONTH))
            }
        val end = TimeUtils.formatDate(endCalendar, "yyyy-MM-dd")
        // Only a non-null response updates the strip. Failures leave the dates without prices.
        sendHttpRequest(api.golfRangePriceCalendar(mId, start, end), object : AbstractRequestCallback<GolfRangePriceCalendarResBody>() {
            override fun onSuccess(res: GolfRangePriceCalendarResBody?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    mDateAdapter.setPriceCalendar(it.prices)
                }
            }
        })
    }

    private fun getGolfRangeDetail() {
        // The response is handled by the closure, which is given this activity.
        sendHttpRequest(api.golfRangeDetail(mId), GolfRangeDetailActivityGetGolfRangeDetailClosure(this))
    }

    /**
     * Internal for the response closures. It replaces mDate and the strip selection with
     * start_available_tee_date but does not request prices itself.
     */
    internal fun setGolfRangeDetail(data: GolfRangeDetailResBody) {
        mDetail = data
        mDate = data.start_available_tee_date
        mDateAdapter.setSelectedDate(mDate)
        tv_introduction.setOnClickListener {
            GolfRangeIntroductionActivity.startActivity(this, data)
        }

        setTitle(data.name)

        tv_space_name.text = data.name
        tv_address.text = data.address
        tv_address.setOnClickListener {
            // Created only once, so later calls pass new data to the click listener while the
            // dialog still holds the first data.
            if (mNavigationTipsDialog == null) {
                mNavigationTipsDialog = XPopup.Builder(this)
                    .asCustom(NavigationTipsDialog(this, GolfRangeDetailActivitySetGolfRangeDetailNavigationClosure(this, data)))
            }
            mNavigationTipsDialog?.show()
        }

        // With no galleries the indicator keeps its layout text and no page counter is set.
        val size = ListUtils.getSize(data.galleries)
        if (size > 0) {
            tv_indicator.text = "图片1/${size}"
        }
        banner.setAdapter(GolfRangeDetailActivitySetGolfRangeDetailBannerClosure(data.galleries))
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Positions are zero-based. The second page of 5 shows 2/5.
                    tv_indicator.text = "图片${position + 1}/${size}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            .setOnBannerListener { _, position ->
                CommonPhotoPreviewActivity.startActivity(this, data.galleries, position)
            }
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_menu_share) {
            // Before the detail loads, tapping share returns without doing anything.
            val detail = mDetail ?: return@setupToolbarMenu
            // Uses the first gallery image when one exists, otherwise an empty URL is passed.
            val imgUrl = if (ListUtils.getSize(detail.galleries) > 0) detail.galleries[0] else ""
            val bean = ShareBean.ShareBeanBuilder()
                .setLink(Constant.LINK_GOLF_RANGE_DETAIL_SHARE + mId)
                .setTitle("${WXUtils.getShareUserName()}向您推荐：${detail.name}")
                .setDesc("专业订场·用心服务")
                .setImgUrl(WXUtils.getShareAvatar())
                .setPath("pages/practice/details/index?id=$mId")
                .setMiniAppOriginalId("YOUR_MINI_APP_ORIGINAL_ID")
                .setMiniImgUrl(imgUrl)
                .build()
            // The link and the mini-program path both carry mId, so a shared entry can reopen this
            // range.
            ShareDialog.getInstance(this, bean).show()
        }
    }

    internal fun getGolfRangePriceList() {
        // Uses mId and mDate as they are at call time, so callers set mDate first.
        sendHttpRequest(api.golfRangePriceList(mId, mDate), GolfRangeDetailActivityGetGolfRangePriceListClosure(this))
    }

    private fun getPriceDetail(item: GolfRangePriceItem) {
        // Sends the item's id with the fixed "0" argument. The closure receives the item as well
        // as the activity.
        sendHttpRequest(api.golfRangePriceApply(item.id, "0"), GolfRangeDetailActivityGetPriceDetailClosure(this, item))
    }

    override fun getBaseTitle(): Int {
        return R.string.title_practice_detail
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_golf_range_detail
    }

    companion object {

        private const val EXTRA_ID = "id"

        /**
         * Stores the id under EXTRA_ID, the same key that initIntentData reads.
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, GolfRangeDetailActivity::class.java)
                .putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }
}
