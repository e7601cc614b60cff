/*
 * Shows a city- and type-filtered list of membership groups as a sectioned list, plus a horizontal
 * strip of group names. The ship type arrives through the intent. The city comes from the global
 * city setting and is checked against a city menu fetched from the server. Once that check
 * succeeds, `getMemberShipList` fetches the index and feeds the same response to the sectioned
 * list and to the hot strip. Picking names in the strip reorders the sections through
 * `filterMembershipListener`. The two popups share `showingPopup`, so a click either opens a new
 * popup or closes whichever one is open.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.MemberShipCityMenuList
import com.sysatix.entity.MemberShipIndex
import com.sysatix.entity.MembershipGroup
import com.sysatix.entity.MembershipItem
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.widget.EmptyLayout
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.reactivex.rxjava3.core.Observable

class MemberShipMainActivity : BaseActivity() {
    /**
     * Starts at the default city literal. It may be replaced by the global city and is then reset
     * to the default if the fetched menu does not list it.
     */
    internal var currentCity = "深圳"
    private var cityMenuInfo: MemberShipCityMenuList? = null
    internal var shipType = TYPE_ALL
    /**
     * Read by both selector clicks to choose between dismissing the open popup and opening a new
     * one.
     */
    internal var showingPopup = false
    private var typeShipPopup: BasePopupView? = null
    private var areaShipPopup: BasePopupView? = null
    private var sectionAdapter: SectionedRecyclerViewAdapter? = null

    /**
     * Opens each tapped membership item's `url` in the shared web activity.
     */
    private var membershipClickListener: (MembershipItem) -> Unit = {
        BaseWebActivity.startActivity(this@MemberShipMainActivity, it.url)
    }

    /**
     * Reads the requested type, falling back to TYPE_ALL when the extra is absent. It then asks
     * for the city menu and loads the list only after that menu arrives.
     */
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        shipType = intent.getIntExtra(EXTRA_SHIP_TYPE, TYPE_ALL)
        currentCity = GlobalCityUtils.getCurrentCityName()
        sendHttpRequest(api.membershipCityMenu, object : AbstractRequestCallback<MemberShipCityMenuList>() {
            override fun onSuccess(res: MemberShipCityMenuList, msg: String) {
                super.onSuccess(res, msg)
                cityMenuInfo = res
                var validCity = false
                if ("深圳" != currentCity) {
                    cityMenuInfo?.menu?.let {
                        it.forEach {
                            if (it.cities.contains(currentCity)) {
                                validCity = true
                            }
                        }
                    }
                }
                // Fall back to the default city when the current one has no membership menu
                if (!validCity) {
                    currentCity = "深圳"
                }
                // The label is written again because the city may have changed just above.
                findViewById<TextView>(R.id.tv_ship_city).text = currentCity
                // The menu success handler passes no filter, so every group of the response is
                // shown.
                getMemberShipList(null)
            }
        })
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Any value outside the three type constants shows an empty label.
        findViewById<TextView>(R.id.tv_ship_type).text = when (shipType) {
            TYPE_ALL -> "全部会籍"
            TYPE_NEW -> "新会籍"
            TYPE_SECOND -> "二手会籍"
            else -> ""
        }
        findViewById<TextView>(R.id.tv_ship_city).text = currentCity

        findViewById<ImageView>(R.id.iv_search).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MemberShipSearchActivity.startActivity(this@MemberShipMainActivity)
        })

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onBackPressed()
        })

        findViewById<TextView>(R.id.tv_membership_trading).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            //二手会籍交易记录
            MemberShipTradeActivity.startActivity(this@MemberShipMainActivity)
        })

        // One sectioned adapter is created here and reused. Later loads clear its sections rather
        // than replacing it.
        findViewById<RecyclerView>(R.id.lv_list).layoutManager = LinearLayoutManager(mContext)
        sectionAdapter = SectionedRecyclerViewAdapter()
        findViewById<RecyclerView>(R.id.lv_list).adapter = sectionAdapter

        findViewById<RecyclerView>(R.id.lv_hot_list).layoutManager = LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.lv_hot_list).addItemDecoration(MembershipHotItem(this))


        // Each opening builds a fresh popup preselected with the current `shipType`, anchored
        // below `ll_select`.
        findViewById<LinearLayout>(R.id.v_select_type).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (showingPopup) {
                areaShipPopup?.dismiss()
                typeShipPopup?.dismiss()
            } else {
                typeShipPopup = XPopup.Builder(this)
                        .isLightStatusBar(true)
                        .atView(findViewById<LinearLayout>(R.id.ll_select))
                        .setPopupCallback(MemberShipMainActivityInitWidgetTypePopupClosure(this))
                        .asCustom(ShipSelectTypePopup(mContext, shipType, MemberShipMainActivityInitWidgetTypeChosenClosure(this)))
                typeShipPopup?.show()
            }
        })

        // Clicks do nothing until the city menu response has been stored in `cityMenuInfo`.
        findViewById<LinearLayout>(R.id.v_select_area).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            cityMenuInfo?.let {
                if (showingPopup) {
                    areaShipPopup?.dismiss()
                    typeShipPopup?.dismiss()
                } else {
                    areaShipPopup = XPopup.Builder(this@MemberShipMainActivity)
                            .isLightStatusBar(true)
                            .atView(findViewById<LinearLayout>(R.id.ll_select))
                            .setPopupCallback(MemberShipMainActivityInitWidgetCityPopupClosure(this))
                            .asCustom(ShipSelectAddressPopup(this, currentCity, it, MemberShipMainActivityInitWidgetCityChosenClosure(this@MemberShipMainActivity)))
                    areaShipPopup?.show()
                }
            }
        })
        // Pull-to-refresh refetches with the current city and type and drops any name filter.
        findViewById<SmartRefreshLayout>(R.id.v_refresh).setOnRefreshListener {
            getMemberShipList(null)
        }
    }

    /**
     * Both popups are dismissed and released so they do not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        areaShipPopup?.dismiss()
        areaShipPopup = null
        typeShipPopup?.dismiss()
        typeShipPopup = null
    }

    override fun getLayoutId() = R.layout.activity_membership_transation

    override fun getBaseTitle() = -1

    override fun needToolbar(viewToolbar: Toolbar) = false

    /**
     * Both the list and the hot strip are rebuilt from the same response. A null response leaves
     * them as they were.
     */
    internal fun getMemberShipList(filterList: List<String>?) {
        sendHttpRequest(api.getMembershipIndex(currentCity, "", shipType), object : AbstractRequestCallback<MemberShipIndex>() {
            override fun onSuccess(res: MemberShipIndex?, msg: String) {
                super.onSuccess(res, msg)
                res?.let {
                    setupMembershipList(it, filterList)
                    refreshHotSection(it)
                }
            }
        })
    }

    /**
     * Clears the list first, then keeps only groups whose `space_name` is in `filterList`. A null
     * or empty filter keeps every group. Order follows the response: groups A, B, C with filter
     * [C, A] give A, C. Filtering runs off the main thread, and sections are added on the main
     * thread.
     */
    private fun setupMembershipList(t: MemberShipIndex?, filterList: List<String>?) {
        sectionAdapter?.removeAllSections()
        sectionAdapter?.notifyDataSetChanged()

        if (!ListUtils.isEmpty(t?.membership)) {
            addRequest(Observable.fromIterable(t!!.membership)
                    .filter {
                        return@filter if (ListUtils.isEmpty(filterList)) {
                            true
                        } else {
                            filterList!!.contains(it.space_name)
                        }
                    }
                    .compose(TransformerHelper.io_main())
                    .doOnComplete {
                        findViewById<EmptyLayout>(R.id.ep_layout).hideLoading()
                        findViewById<SmartRefreshLayout>(R.id.v_refresh).finishRefresh(true)
                        // This notify comes before subscribe adds the sections; subscribe
                        // notifies again once they are added.
                        sectionAdapter?.notifyDataSetChanged()
                    }
                    .toList()
                    .subscribe({
                        it.forEachIndexed { index, membershipGroup ->

                            val sectionParameters = SectionParameters.builder()
                                    .itemResourceId(R.layout.item_membership)
                                    .headerResourceId(R.layout.it_membership_header)
                                    .apply {
                                        // Only the last section gets a footer. With a single
                                        // group, that group gets it.
                                        if (index == ListUtils.getSize(it) - 1) {
                                            footerViewWillBeProvided()
                                        }
                                    }.build()

                            val mySection = MySection(this, membershipGroup, sectionParameters, membershipClickListener)
                            sectionAdapter?.addSection(mySection)
                        }
                        sectionAdapter?.notifyDataSetChanged()
                    }) {
                        // A failure only prints the stack trace. The sections cleared above stay
                        // empty.
                        it.printStackTrace()
                    })
        } else {
            // An empty or missing membership list shows the no-result state and finishes the
            // pull-to-refresh.
            findViewById<EmptyLayout>(R.id.ep_layout).setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
            findViewById<SmartRefreshLayout>(R.id.v_refresh).finishRefresh(true)
        }
    }

    /**
     * Handed to the hot-strip adapter, which supplies the chosen names and the full index to
     * reorder the list.
     */
    private val filterMembershipListener: (List<String>, MemberShipIndex) -> Unit = { filterList, allData ->
        sortBySelectedOrder(allData, filterList)
    }

    /**
     * Unlike `setupMembershipList`, this method orders sections by `filterList` rather than by the
     * response. Groups A, B, C with filter [C, A] give C, A. A name listed twice adds its group
     * twice, and names matching no group are dropped. If nothing matches, the list ends up with no
     * sections rather than the no-result state.
     */
    private fun sortBySelectedOrder(t: MemberShipIndex?, filterList: List<String>?) {
        sectionAdapter?.removeAllSections()
        sectionAdapter?.notifyDataSetChanged()

        if (!ListUtils.isEmpty(t?.membership)) {
            if (ListUtils.isEmpty(filterList)) {
                setUpList(t!!.membership)
            } else {
                val data = mutableListOf<MembershipGroup>()
                filterList?.forEach { name ->
                    t!!.membership.forEach {
                        if (it.space_name == name) {
                            data.add(it)
                        }
                    }
                }
                setUpList(data)
            }
        } else {
            findViewById<EmptyLayout>(R.id.ep_layout).setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
        }
    }

    /**
     * Does the same section building as the subscribe branch above, but synchronously on the
     * calling thread. It also hides loading and finishes the refresh itself.
     */
    private fun setUpList(data: List<MembershipGroup>) {
        sectionAdapter?.removeAllSections()
        data.forEachIndexed { index, membershipGroup ->

            val sectionParameters = SectionParameters.builder()
                    .itemResourceId(R.layout.item_membership)
                    .headerResourceId(R.layout.it_membership_header)
                    .apply {
                        if (index == ListUtils.getSize(data) - 1) {
                            footerViewWillBeProvided()
                        }
                    }.build()

            val mySection = MySection(this, membershipGroup, sectionParameters, membershipClickListener)
            sectionAdapter?.addSection(mySection)
        }
        findViewById<EmptyLayout>(R.id.ep_layout).hideLoading()
        findViewById<SmartRefreshLayout>(R.id.v_refresh).finishRefresh(true)
        sectionAdapter?.notifyDataSetChanged()
    }

    /**
     * Maps every group to its `space_name` without filtering and installs a new hot adapter on
     * each load. The whole hot container is hidden when the response has no groups.
     */
    private fun refreshHotSection(shipIndex: MemberShipIndex?) {
        shipIndex?.let { msi ->
            addRequest(Observable.fromIterable(msi.membership)
                    .map { it.space_name }
                    .compose(TransformerHelper.io_main())
                    .toList()
                    .subscribe({
                        findViewById<RecyclerView>(R.id.lv_hot_list).adapter = MembershipHotAdapter(this, msi, it, filterMembershipListener)
                        if (ListUtils.isEmpty(it)) {
                            findViewById<FrameLayout>(R.id.fl_hot_content).visibility = View.GONE
                        } else {
                            findViewById<FrameLayout>(R.id.fl_hot_content).visibility = View.VISIBLE
                        }
                    }, {
                        it.printStackTrace()
                    }))
        }
    }

    /**
     * The type constants travel both as the intent extra and as the type argument of the index
     * request.
     */
    companion object {
        private const val EXTRA_SHIP_TYPE = "ship_type"
        const val TYPE_ALL = 0
        const val TYPE_NEW = 1
        const val TYPE_SECOND = 2

        /**
         * Callers that omit `shipType` open the screen with TYPE_ALL.
         */
        fun startActivity(context: Context, shipType: Int = TYPE_ALL) {
            context.startActivity(Intent(context, MemberShipMainActivity::class.java).putExtra(EXTRA_SHIP_TYPE, shipType))
        }
    }


}
