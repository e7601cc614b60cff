/*
 * Shows one tour pack, fetched by the id passed in the launching intent. A successful response
 * fills the title, notices, banner, two web sections and either a package list or a spell-together
 * list, depending on the pack's flag. The tab layout and scroll view follow each other: tab taps
 * smooth-scroll to a section top, and user scrolling moves the tab indicator. Ordering a package
 * needs login, then requests a travel order that TourDetailActivityOrderTourClosure handles. The
 * share menu works only after the detail has loaded; video playback is released on pause and may
 * consume back presses.
 */
package com.sysatix.feature.tour

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.google.android.material.tabs.TabLayout
import com.tencent.bugly.crashreport.CrashReport
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.Poster
import com.sysatix.entity.ShareBean
import com.sysatix.entity.resbody.GetTourPackDetailResBody
import com.sysatix.entity.resbody.OrderNote
import com.sysatix.entity.resbody.PackDetail
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.tour.adapter.SpellTogetherInfoAdapter
import com.sysatix.feature.tour.adapter.TourPackageAdapter
import com.sysatix.utils.Constant
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.UiTools
import com.sysatix.wxapi.WXUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_tour_detail.*

/**
 * 巡游 - 巡游详情
 */
class TourDetailActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra key; initIntentData reads it with a non-null assertion, so launching
         * without this extra throws.
         */
        const val BUNDLE_TOUR_ID = "tour_id"

        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, TourDetailActivity::class.java)
            intent.putExtra(BUNDLE_TOUR_ID, id)
            context.startActivity(intent)
        }
    }

    // Set in initIntentData and reused by the detail request, both web fragment links, the share
    // request and the share path.
    private lateinit var id: String

    private var mCountDownTimer: CountDownTimer? = null

    // Last successful detail response; getShareInfo does nothing while this is still null.
    open var mTourDetail: GetTourPackDetailResBody? = null


    // Runs on every scroll change with the section index now in view; the lock lets the tab move
    // once per section change instead of on every scroll event. Example: last index 1, still in 1,
    // so the lock stays set and nothing happens; crossing into 2 clears the lock, sets it again
    // and moves the tab when tagFlag is true.
    private fun refreshContent2NavigationFlag(currentTagIndex: Int) {
        if (lastTagIndex != currentTagIndex) {
            content2NavigateFlagInnerLock = false
        }

        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true

            // The lock is taken even when tagFlag is false, so a tab-driven scroll that passes
            // through a section still marks that section as handled.
            if (tagFlag) {
                tab_layout.setScrollPosition(currentTagIndex, 0f, true)
            }
        }

        lastTagIndex = currentTagIndex
    }

    private var lastTagIndex = 0

    private var content2NavigateFlagInnerLock = false

    private var tagFlag = false

    override fun getBaseTitle() = R.string.text_tour

    override fun getLayoutId() = R.layout.activity_tour_detail

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // Tab positions 0, 1 and 2 must match the section indices used by the scroll listener and
        // onTabSelected.
        tab_layout.addTab(tab_layout.newTab().setText("行程预订"))
        tab_layout.addTab(tab_layout.newTab().setText("产品详情"))
        tab_layout.addTab(tab_layout.newTab().setText("行程须知"))

        sv_content.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Marks scrolling as user-driven, so the scroll listener may move the tab
                // indicator again.
                tagFlag = true
            }
            // Returning false leaves the touch for the scroll view to handle normally.
            false
        }

        sv_content.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            when {
                // Picks the section from the section tops. Example: detail top 800 and notice top
                // 2000 give index 0 at scrollY 300, 1 at 1500 and 2 at 2500.
                v.scrollY > fl_order_notice.top -> refreshContent2NavigationFlag(2)
                v.scrollY >= fl_tour_detail.top && sv_content.scrollY < fl_order_notice.top -> refreshContent2NavigationFlag(1)
                else -> refreshContent2NavigationFlag(0)
            }
        })

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Tapping the current tab again scrolls back to its section.
            override fun onTabReselected(p0: TabLayout.Tab?) {
                onTabSelected(p0)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Cleared before the programmatic scroll so the passing scroll events don't move
                // the indicator; it stays false until the next touch.
                tagFlag = false

                when (p0?.position) {
                    0 -> sv_content.smoothScrollTo(0, 0)
                    1 -> sv_content.smoothScrollTo(0, fl_tour_detail.top)
                    2 -> sv_content.smoothScrollTo(0, fl_order_notice.top)
                }
            }
        })
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        id = intent.getStringExtra(BUNDLE_TOUR_ID)!!
    }

    override fun initData() {
        super.initData()
        // Needs id to have been set already by initIntentData.
        getTourDetail()
    }

    /**
     * 请求详情
     */
    private fun getTourDetail() {
        val call = api.getTourPackDetail(id)
        sendHttpRequest(call, object : AbstractRequestCallback<GetTourPackDetailResBody>(ep_layout) {
            override fun onSuccess(res: GetTourPackDetailResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // On a null body the page stays empty and mTourDetail stays null, which keeps
                // sharing disabled.
                if (res == null) {
                    return
                }
                mTourDetail=res
                setDetail(res)
            }
        })
    }

    private var isSpellTogether = false

    private var mSpellTogetherAdapter: SpellTogetherInfoAdapter? = null

    open fun setDetail(t: GetTourPackDetailResBody) {
        tv_title.text = t.info.pack.title
        tv_tour_package_indicator.visibility = View.VISIBLE
        notice_group.setNoticeGroup(t.info.pack.description)
        with(tour_banner) {
            setData(t.info.gallery, supportFragmentManager)
        }
        // Each web section loads its link constant followed by the tour id;
        // commitAllowingStateLoss keeps a response that arrives after the state was saved from
        // throwing.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_tour_detail, TourDetailWebFragment.getInstance(Constant.LINK_TOUR_DETAIL + id))
            .replace(R.id.fl_order_notice, TourDetailWebFragment.getInstance(Constant.LINK_TOUR_NOTICE + id))
            .commitAllowingStateLoss()

        // This flag decides which of the two list setups below runs and which views are shown.
        isSpellTogether=t.info.pack.isSpellTogether()

        rv_tour_package.show(!isSpellTogether)
        rv_note.show(isSpellTogether)

        if (!isSpellTogether) {
            //普通产品
            rv_tour_package.layoutManager = LinearLayoutManager(this).apply {
                isSmoothScrollbarEnabled = true
                isAutoMeasureEnabled = true
            }
            rv_tour_package.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(mContext)
                    .colorResId(R.color.c_page_bg)
                    .sizeResId(R.dimen.text_size_10).build()
            )
            val adapter = TourPackageAdapter(t.info.packDetail)
            // Booking needs login first; the non-null assertion on the clicked item throws if the
            // adapter has no item at that position.
            adapter.setOnItemClickListener { _, _, position ->
                if (checkForLogin()) {
                    val packDetail = adapter.getItem(position)
                    orderTour(packDetail!!,t.info.order_note)
                }
            }
            rv_tour_package.adapter = adapter
            rv_tour_package.setHasFixedSize(true)
        } else {
            //拼团产品
            rv_note.layoutManager = LinearLayoutManager(this).apply {
                isSmoothScrollbarEnabled = true
                isAutoMeasureEnabled = true
            }
            // Spell-together packs show the pack's note_arr as a list instead of the package list.
            rv_note.adapter = TourPackageAdapter.NoteAdapter(t.info.pack.note_arr)

            pinTuanTitle.visibility = View.VISIBLE

            rv_spell_together.visibility = View.VISIBLE

            rv_spell_together.layoutManager = LinearLayoutManager(this).apply {
                isSmoothScrollbarEnabled = true
                isAutoMeasureEnabled = true
            }
            rv_spell_together.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(mContext)
                            .colorResId(R.color.c_white)
                            .sizeResId(R.dimen.divider_10).build()
            )
            mSpellTogetherAdapter = SpellTogetherInfoAdapter(t.info.packDetail)
            // Only this branch guards ordering: any exception is reported to Bugly and shown as a
            // toast instead of crashing.
            mSpellTogetherAdapter!!.setOptListener() {packDetail->
                try {
                    if (checkForLogin()) {
                        orderTour(packDetail, t.info.order_note)
                    }
                }catch (e: Exception){
                    CrashReport.postCatchedException(e)
                    "未知错误，请重试或联系客服".toast()
                }
            }
            rv_spell_together.adapter = mSpellTogetherAdapter
            rv_spell_together.setHasFixedSize(true)
        }
    }

    private fun orderTour(packDetail: PackDetail,orderNote: OrderNote) {
        // Requests the travel order for the chosen pack; the callback gets the activity, the order
        // notes and the pack.
        val calletAvailabel=api.getTravelOrder(packDetail.id)
        sendHttpRequest(calletAvailabel, TourDetailActivityOrderTourClosure(this,orderNote,packDetail))
    }

    private val MESSAGE_REFRESH=1
    private val mHandler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            MESSAGE_REFRESH -> {
            }
        }
        return@Handler true
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        // The toolbar share icon fetches fresh share info each time it is tapped.
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_menu_share) {
            getShareInfo()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun getShareInfo() {
        // Sharing needs the loaded detail, because the share title and poster are built from it.
        if (mTourDetail==null){
            return
        }
        val call = api.getTourShare(id)
        sendHttpRequest(call, object : AbstractRequestCallback<ShareBean>() {
            override fun onSuccess(res: ShareBean?, msg: String?) {
                super.onSuccess(res, msg)
                if (res == null) return
                res.apply {
                    // Overrides the server's share fields with a mini-program path and image URL
                    // that both carry the tour id.
                    miniAppOriginalId = "YOUR_MINI_APP_ORIGINAL_ID"
                    path = "pages/travel/details/details?id=$id"
                    miniImgUrl = "${Constant.LINK_TOUR_MINI_APP_SHARE_IMG}$id"
                    title ="${WXUtils.getShareUserName()}推荐您预订："+ mTourDetail!!.info.pack.title
                    if (mTourDetail!=null){
                        poster= Poster(mTourDetail!!.info.pack.poster_pic,
                        PriceFormatHelper.formatPrice(mTourDetail!!.info.pack.price),"",
                        mTourDetail!!.info.pack.title,
                        "YOUR_WX_APP_ID", hashMapOf("id" to id),
                        WXUtils.getWxCodeOptional("pages/travel/details/details"))
                    }
                    // The dialog gets this activity and the ShareBean filled in above.
                    ShareDialog.getInstance(this@TourDetailActivity, this).show()
                }
            }
        })
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player handles back itself, so the activity is then
        // kept open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases any playing video when the page leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Safe-call cancel, so nothing happens when no timer was ever created.
        mCountDownTimer?.cancel()
    }
}
