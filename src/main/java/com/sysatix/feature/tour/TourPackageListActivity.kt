/*
 * Shows a paged list of tour packages in one of two modes: an ordinary city or area mode, or an
 * overseas mode. The mode is chosen by the intent's options type. At start it loads a row of
 * destination chips, the filter options and the first page of packages. Taps on chips, type, sort
 * and month filters change shared fields such as cityId, showType, sort and monthSet, and then
 * reload from offset 0. Both loaders send those fields to the same list request and switch between
 * the list and an empty layout based on the adapter's item count and the server's more-data flag.
 */
package com.sysatix.feature.tour

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.databinding.ActivityTourPackageListBinding
import com.sysatix.entity.AreasBean
import com.sysatix.entity.TourDataBean
import com.sysatix.entity.TourNewEntity
import com.sysatix.entity.resbody.GetTourListNewResBody
import com.sysatix.entity.resbody.MainTourListResBody
import com.sysatix.entity.resbody.MonthOptions
import com.sysatix.entity.resbody.MonthOptionsList
import com.sysatix.entity.resbody.TourBean
import com.sysatix.entity.resbody.TypeOptions
import com.sysatix.feature.tour.adapter.ItemTourPackageCityAdapter
import com.sysatix.feature.tour.adapter.TourPackageRecommendAdapter
import com.sysatix.widget.EmptyLayout
import java.lang.reflect.Type
import java.util.ArrayList

class TourPackageListActivity : BaseActivity<ActivityTourPackageListBinding>() {


    /**
     * Area bean used in ordinary mode; it is only assigned when requestType equals ordinaryType.
     */
    private lateinit var bean: AreasBean
    private lateinit var reCommendAdapter: TourPackageRecommendAdapter
    /**
     * Overseas bean used when requestType differs from ordinaryType; it supplies the title and
     * areaType.
     */
    private lateinit var overseasBean: TourDataBean


    /**
     * Area id sent to the head-city and package requests. In ordinary mode it is parsed from
     * bean.id; in overseas mode it stays 0.
     */
    private var unionArea = 0
    /**
     * Sort value sent to the list request; the sort popup keeps it equal to sortType.
     */
    private var sort = 1
    /**
     * Page size for every list request.
     */
    private var rows = 10
    private var searchType = 1
    /**
     * Picked month values joined with commas; an empty string sends no month filter.
     */
    var monthSet = ""
    /**
     * Area type sent with the list and options requests; it keeps this default if parsing
     * bean.area_type fails.
     */
    private var areaType = 2
    private var areaId = 1
    /**
     * Ids of the tapped destination chips, in the order they were tapped; the loaders send them as
     * a comma list.
     */
    private var cityId = ArrayList<Int>()
    private var sortType = 1
    /**
     * Mode read from the intent; any value other than ordinaryType selects overseas mode.
     */
    var requestType = 0
    private lateinit var mItemTourPackageCityAdapter: ItemTourPackageCityAdapter


    private var dateType = 0
    private var packageType = 0


    private var isHot = 0

    private var sortPosition = 0

    /**
     * The popups most recently built for each filter bar; they are closed together when a filter
     * is tapped while showingPopup is true.
     */
    private var dateShipPopup: BasePopupView? = null
    private var packageShipPopup: BasePopupView? = null
    private var sortShipPopup: BasePopupView? = null

    /**
     * Sent as the list request's show type: 2 for overseas and 1 for ordinary at start, then the
     * value picked in the package-type popup.
     */
    @JvmField
    var showType = 0

    /**
     * Mode value that marks ordinary mode; it is compared against requestType throughout.
     */
    @JvmField
    var ordinaryType = 0

    /**
     * Each popup is built from whatever these lists hold at the moment its bar is tapped.
     */
    var typeOptionsList = ArrayList<TypeOptions>()
    var sortOptionsList = ArrayList<TypeOptions>()
    var mOptionsList = ArrayList<MonthOptionsList>()
    /**
     * Months currently ticked in the date popup; a cancel puts back the copy the popup returns.
     */
    var tourDateSelectedList = ArrayList<MonthOptions>()
    private var isPreferential = 0
    /**
     * City beans that are toggled on, newest first; their ids build the overseas options request.
     */
    private val selectedList = ArrayList<TourBean>()

    /**
     * When true, tapping any filter bar closes the popups instead of opening a new one.
     */
    @JvmField
    var showingPopup = false


    override fun getLayoutId(): Int =
        R.layout.activity_tour_package_list

    @SuppressLint("NotifyDataSetChanged")
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // OPTIONS_TYPE defaults to 0, so a missing extra gives ordinary mode.
        this.requestType = intent.getIntExtra(OPTIONS_TYPE, 0)
        // The bean for the chosen mode must be present in the intent; a missing one makes the
        // non-null cast throw.
        if (requestType != ordinaryType) {
            overseasBean = intent.getSerializableExtra(OVERSEAS_BEAN) as TourDataBean
        } else {
            bean = intent.getSerializableExtra(CITY_BEAN) as AreasBean
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Turns off fitsSystemWindows on the content root's first child so the layout can draw
        // under the status bar.
        val decorView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val mChildView = decorView.getChildAt(0)
        mChildView?.fitsSystemWindows = false
        binding.ivTourPackageSearchBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivTourPackageSearch.setOnClickListener {
            SearchTourMainActivity.start(this, "overseas")
        }
        // Starts with no destination filter each time the widgets are set up.
        cityId = ArrayList<Int>()
        // The recommend adapter must exist before either loader runs, because their callbacks
        // write into it.
        setCommentData()
        // Overseas mode asks for head cities with requestType as the type and show type 2, then
        // loads options with area "0" and the first page.
        if (requestType != ordinaryType) {
            binding.packageTitle.text = overseasBean.main_title
            areaType = overseasBean.type
            showType = 2
            getTourHeadCity(unionArea, requestType, 2)
            getOptionsConditionList(false, "0", areaType)
            onOverseasLoading(0, true)
        } else {
            binding.packageTitle.text = bean.name
            // Parse errors are swallowed. A bad id leaves unionArea at 0, and a bad area_type
            // leaves areaType at its earlier value.
            try {
                if (!TextUtils.isEmpty(bean.id)) {
                    unionArea = bean.id.toInt()
                }
                areaType = bean.area_type.toInt()
            } catch (ignored: Throwable) {
            }
            // Ordinary mode starts with package type 1, so showType is 1 in the first list
            // request.
            showType = 1
            packageType = 1
            getTourHeadCity(unionArea, areaType, 0)
            getOptionsConditionList(false, "0", areaType)
            onOrdinaryLoading(0, true)
        }
        // In both modes, pull-to-refresh and load-more go through onOrdinaryLoading; the load-more
        // offset is the number of items already shown.
        binding.packageTourRefresh
            .setEnableRefresh(true) //是否启用下拉刷新功能
            .setEnableFooterFollowWhenNoMoreData(true)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    onOrdinaryLoading(reCommendAdapter.itemCount)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    onOrdinaryLoading(0)
                }
            })

        // Wires the filter bars; initial loads have already been sent above.
        optionsCondition()
    }


    override fun createViewBinding(inflater: LayoutInflater): ActivityTourPackageListBinding {
        return ActivityTourPackageListBinding.inflate(inflater)
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun getBaseTitle(): Int {
        return -1
    }


    private fun setCommentData() {
        // The second argument tells the adapter whether ordinary mode is active; tapping a package
        // opens its detail by id.
        this@TourPackageListActivity.reCommendAdapter = TourPackageRecommendAdapter(
            this@TourPackageListActivity as Context,
            requestType == ordinaryType
        ) { entity: TourNewEntity ->
            TourDetailActivity.startActivity(
                this@TourPackageListActivity as Context,
                entity.id.toString()
            )
        }
        binding.rlPackageTourList.adapter = reCommendAdapter
        binding.rlPackageTourList.addItemDecoration(TourPackageListItemDecoration())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun optionsCondition() {
        // Each mode hides the filter it does not offer: overseas has no package-type bar, and
        // ordinary has no month bar.
        if (requestType != ordinaryType) {
            binding.llPackage.visibility = View.GONE
        } else {
            binding.llDateRecommend.visibility = View.GONE
        }

        binding.llPackage.setOnClickListener {
            if (showingPopup) {
                sortShipPopup?.dismiss()
                packageShipPopup?.dismiss()
                dateShipPopup?.dismiss()
            } else {
                // Anchors the type popup under the options bar; the pick returns the chosen option
                // value.
                packageShipPopup = XPopup.Builder(this@TourPackageListActivity)
                    .dismissOnTouchOutside(true)
                    .atView(binding.llOptionsCondition)
                    .isLightStatusBar(true)
                    .setPopupCallback(PackageTypePopupCallback(this@TourPackageListActivity))
                    .asCustom(
                        TourSelectTypePopup(
                            mContext,
                            packageType,
                            false,
                            typeOptionsList
                        ) {
                            // A re-pick of the same value changes nothing. A new value sets both
                            // packageType and showType, so the list request filters by it.
                            if (this@TourPackageListActivity.packageType != it) {
                                this@TourPackageListActivity.packageType = it
                                showType = it
                                // Every option with a matching value sets the label, so the last
                                // match wins.
                                for (bean in typeOptionsList) {
                                    if (bean.value == it) {
                                        binding.packageAll.text = bean.text
                                    }
                                }
                                // Reloads from offset 0 with the loading view, using the loader
                                // for the current mode.
                                if (requestType != ordinaryType) {
                                    onOverseasLoading(0, true)
                                } else {
                                    onOrdinaryLoading(0, true)
                                }
                            }
                        })
                    .show()
            }
        }

        binding.llSortRecommend.setOnClickListener {
            if (showingPopup) {
                sortShipPopup?.dismiss()
                packageShipPopup?.dismiss()
                dateShipPopup?.dismiss()
            } else {
                // The same popup class with its flag set to true shows the sort options; the
                // picked value becomes both sortType and sort.
                sortShipPopup = XPopup.Builder(this@TourPackageListActivity)
                    .dismissOnTouchOutside(true)
                    .atView(binding.llOptionsCondition)
                    .isLightStatusBar(true)
                    .setPopupCallback(SortPopupCallback(this@TourPackageListActivity))
                    .asCustom(
                        TourSelectTypePopup(
                            mContext,
                            sortType,
                            true,
                            sortOptionsList
                        ) {
                            if (this@TourPackageListActivity.sortType != it) {
                                this@TourPackageListActivity.sortType = it
                                this@TourPackageListActivity.sort = it
                                Log.d("sortRecommend", "========sortType ${it},type:${it}")

                                for (bean in sortOptionsList) {
                                    if (bean.value == it) {
                                        binding.sortRecommend.text = bean.text
                                        Log.d("sortRecommend", "========it.text ${bean.text}")

                                    }
                                }
                                if (requestType != ordinaryType) {
                                    onOverseasLoading(0, true)
                                } else {
                                    onOrdinaryLoading(0, true)
                                }
                            }
                        })
                    .show()
            }
        }
        binding.llDateRecommend.setOnClickListener {
            if (showingPopup) {
                sortShipPopup?.dismiss()
                packageShipPopup?.dismiss()
                dateShipPopup?.dismiss()
            } else {
                // Outside touches do not close the month popup, so it ends only through confirm or
                // cancel.
                dateShipPopup = XPopup.Builder(this@TourPackageListActivity)
                    .dismissOnTouchOutside(false)
                    .atView(binding.llOptionsCondition)
                    .isLightStatusBar(true)
                    .setPopupCallback(DatePopupCallback(this@TourPackageListActivity))
                    .asCustom(
                        TourSelectDateListPopup(
                            this@TourPackageListActivity,
                            tourDateSelectedList,
                            mOptionsList,
                            object : TourSelectDateListPopup.ISelectedListener {
                                // The picked months go to the list API as their values joined with commas.
                                override fun onConfirm(selectedList: ArrayList<MonthOptions>) = selected(selectedList.joinToString(",") { it.value })

                                // The popup hands back the selection as it was when it opened.
                                override fun onCancel(cancelSelectedList: ArrayList<MonthOptions>) {
                                    tourDateSelectedList = ArrayList(cancelSelectedList)
                                }

                                @SuppressLint("CheckResult")
                                fun selected(string: String?) {
                                    // A null selection clears the month filter before the reload.
                                    monthSet = string ?: ""
                                    if (requestType != ordinaryType) {
                                        onOverseasLoading(0, true)
                                    } else {
                                        onOrdinaryLoading(0, true)
                                    }
                                }
                            })
                    )
                    .show()
            }
        }


    }

    /**
     * Returns a new list ordered by SortMonthOptionsComparator; the input list is left as it is.
     */
    @SuppressLint("SimpleDateFormat")
    fun sortMonthOptions(monthOptions: List<MonthOptions>): List<MonthOptions> {
        return monthOptions.sortedWith(SortMonthOptionsComparator())
    }


    companion object {

        private const val CITY_BEAN = "city_bean"
        private const val OPTIONS_TYPE = "options_type"
        private const val OVERSEAS_BEAN = "overseas_bean"

        /**
         * Puts both beans, either of which may be null, plus the mode into the intent;
         * initIntentData reads only the bean that matches the mode.
         */
        fun start(
            context: Context,
            bean: AreasBean?,
            overseasBean: TourDataBean?,
            optionsType: Int
        ) {
            val intent = Intent(context, TourPackageListActivity::class.java)
            intent.putExtra(CITY_BEAN, bean)
            intent.putExtra(OVERSEAS_BEAN, overseasBean)
            intent.putExtra(OPTIONS_TYPE, optionsType)
            context.startActivity(intent)
        }

    }

    /**
     * An empty string gives a new empty list; otherwise Gson parses the JSON array into TourBean
     * objects using StringToListTypeToken's type.
     */
    fun stringToList(json: String): ArrayList<TourBean> {
        return if (TextUtils.isEmpty(json)) {
            ArrayList<TourBean>()
        } else {
            val gson = Gson()
            val type: Type = StringToListTypeToken().type
            gson.fromJson(json, type) as ArrayList<TourBean>
        }
    }


    /**
     * Toggles a destination chip. Both selectedList and cityId use equality, so a second tap on
     * the same bean removes it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun applyClick(item: TourBean) {
        if (selectedList.contains(item)) {
            selectedList.remove(item)
            cityId.remove(item.id)
        } else {
            cityId.add(item.id)
            // New picks go to the front of selectedList but to the end of cityId, so the two lists
            // hold opposite orders.
            selectedList.add(0, item)
        }
        // Overseas mode refreshes the filter options for the picked areas rather than reloading
        // the list here. Ordinary mode reloads the list with the new cityId.
        if (requestType != ordinaryType) {
            if (selectedList.size > 0) {
                // For example, tapping id 7 and then id 3 gives selectedList [3, 7], so the string
                // is "3,7" once the trailing comma is cut off.
                val builder = StringBuilder()
                for (reCoreList in selectedList) {
                    builder.append(reCoreList.id).append(",")
                }
                if (builder.isNotEmpty()) {
                    getOptionsConditionList(
                        true,
                        builder.substring(0, builder.length - 1),
                        areaType
                    )
                } else {
                    getOptionsConditionList(true, "0", areaType)
                }
            } else {
                // With no picks left, area "0" asks for the options again with no destinations.
                getOptionsConditionList(true, "0", areaType)
            }
        } else {
            onOrdinaryLoading(0, true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getTourHeadCity(union_area: Int, i: Int, show_type: Int) {
        // Sends the area id, a type and a show type; the two modes pass different values, as set
        // up in initWidget.
        val tourList = api.getTourList(union_area, i, show_type)
        sendHttpRequest(tourList, object : AbstractRequestCallback<MainTourListResBody>() {
            override fun onSuccess(res: MainTourListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null) {
                    // A new chip adapter is made for each response. If both abroad and domestic
                    // lists are present, the domestic adapter replaces the abroad one.
                    if (!res.abroad.isNullOrEmpty()) {
                        mItemTourPackageCityAdapter =
                            ItemTourPackageCityAdapter(this@TourPackageListActivity,
                                res.abroad,
                                { tourBean: TourBean ->
                                    applyClick(tourBean)
                                })
                        binding.rlItemCityList.adapter = mItemTourPackageCityAdapter
                    }
                    if (!res.domestic.isNullOrEmpty()) {
                        mItemTourPackageCityAdapter =
                            ItemTourPackageCityAdapter(this@TourPackageListActivity,
                                res.domestic,
                                { tourBean: TourBean ->
                                    applyClick(tourBean)
                                })
                        binding.rlItemCityList.adapter = mItemTourPackageCityAdapter
                    }
                }
            }

            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
            }

            override fun onAfter() {
                super.onAfter()
            }
        })
    }

    /**
     * 获取度假条件渲染列表
     */
    private fun getOptionsConditionList(isRequest: Boolean, areaId: String, id: Int) {
        // Sends areaId with the current areaType field. GetOptionsConditionListCallback receives
        // isRequest and this activity and handles the response.
        val overseasOptionsConditionList = api.getOverseasOptionsConditionList(areaId, areaType)
        sendHttpRequest(overseasOptionsConditionList,
            GetOptionsConditionListCallback(isRequest, this))
    }

    /**
     * Loads one page for ordinary mode. Offset 0 starts a fresh list; any other offset continues
     * from the items already shown.
     */
    fun onOrdinaryLoading(offset: Int, showLoadingView: Boolean = false) {
        // A fresh load scrolls to the top, clears the no-more-data state so load-more works again,
        // and closes any open header or footer.
        if (offset == 0) {
            binding.rlPackageTourList.scrollToPosition(0)
            binding.packageTourRefresh.setNoMoreData(false)
            binding.packageTourRefresh.closeHeaderOrFooter()
            if (showLoadingView) {
                binding.emptyPackageTourLayout.showLoading()
            }
        }
        val builder = StringBuilder()
        var regionId = ""
        // For example, cityId [4, 9] becomes "4,9"; an empty cityId sends an empty string.
        if (cityId.size > 0) {
            val builderStr = StringBuilder()
            for (number in cityId) {
                builderStr.append(number.toInt()).append(",")
            }
            regionId = builderStr.substring(0, builderStr.length - 1)
            builder.append(regionId)
        }
        val packageList = api.getOverseasTourPackageList(
            sort,
            offset,
            rows,
            builder.toString(),
            monthSet,
            showType,
            areaType,
            unionArea
        )
        sendHttpRequest(packageList,
            object : AbstractRequestCallback<GetTourListNewResBody>() {
                override fun onSuccess(res: GetTourListNewResBody?, msg: String?) {
                    if (res != null) {
                        // The adapter receives the offset with a copy of the page, so it can tell
                        // a fresh list from an appended page.
                        this@TourPackageListActivity.reCommendAdapter.onLoadResult(offset,
                            ArrayList(res.listData))
                        // The third argument marks no more data whenever the server's more-data
                        // flag is not true.
                        binding.packageTourRefresh.finishLoadMore(200,
                            true,
                            !res.moreData.isTrue())
                        // The empty layout is shown only when nothing is listed and the server
                        // reports no further pages; otherwise the list is shown.
                        if (this@TourPackageListActivity.reCommendAdapter.itemCount == 0
                            && !res.moreData.isTrue()
                        ) {
                            binding.emptyPackageTourLayout.show(false)
                            binding.packageTourRefresh.visibility = View.GONE
                            binding.emptyPackageTourLayout.visibility = View.VISIBLE
                            binding.emptyPackageTourLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                            binding.emptyPackageTourLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result_tips),
                                R.mipmap.ic_no_invoice_header)
                        } else {
                            binding.emptyPackageTourLayout.hideLoading()
                            binding.packageTourRefresh.visibility = View.VISIBLE
                            binding.emptyPackageTourLayout.visibility = View.GONE
                        }
                    }
                }

                // On a business error or a failure, the footer closes without marking the end, so
                // load-more can be tried again.
                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    super.onBizErr(errorCode, errorMsg)
                    binding.packageTourRefresh.finishLoadMore(200, true, false)
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    binding.packageTourRefresh.finishLoadMore(200, true, false)
                }

                // Closes the pull-refresh header after any outcome that reaches onAfter.
                override fun onAfter() {
                    super.onAfter()
                    binding.packageTourRefresh.finishRefresh(true)
                }
            })
    }

    /**
     * Loads one page for overseas mode with the same request and fields as onOrdinaryLoading, but
     * with an earlier empty-page check.
     */
    fun onOverseasLoading(offset: Int, showLoadingView: Boolean = false) {
        if (offset == 0) {
            binding.rlPackageTourList.scrollToPosition(0)
            binding.packageTourRefresh.setNoMoreData(false)
            binding.packageTourRefresh.closeHeaderOrFooter()
            if (showLoadingView) {
                binding.emptyPackageTourLayout.showLoading()
            }
        }
        val builder = StringBuilder()
        var regionId: String? = ""
        if (cityId.size > 0) {
            val temp = StringBuilder()
            for (number in cityId) {
                temp.append(number.toInt()).append(",")
            }
            regionId = temp.substring(0, temp.length - 1)
            builder.append(regionId)
        }
        // Both branches give the same text: the joined city ids, or an empty string when none are
        // picked.
        val destinationQuery = if (!TextUtils.isEmpty(builder.toString())) {
            builder.toString()
        } else {
            ""
        }
        val url = api.getOverseasTourPackageList(
            sort,
            offset,
            rows,
            destinationQuery,
            monthSet,
            showType,
            areaType,
            unionArea
        )
        sendHttpRequest(url, object : AbstractRequestCallback<GetTourListNewResBody>() {
            override fun onSuccess(res: GetTourListNewResBody?, msg: String?) {
                if (res != null) {
                    // At any offset, a missing or empty page shows the empty layout and returns
                    // before the adapter or the load-more footer are touched.
                    if (res.listData == null || res.listData.isEmpty()) {
                        binding.emptyPackageTourLayout.show(false)
                        binding.packageTourRefresh.visibility = View.GONE
                        binding.emptyPackageTourLayout.visibility = View.VISIBLE
                        binding.emptyPackageTourLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                        binding.emptyPackageTourLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result_tips),
                            R.mipmap.ic_no_invoice_header)
                        return
                    }

                    // Reached only with a non-empty page, so the item-count check below depends on
                    // what the adapter holds after loading it.
                    reCommendAdapter.onLoadResult(offset, ArrayList(res.listData))
                    binding.packageTourRefresh.finishLoadMore(200,
                        true,
                        !res.moreData.isTrue())


                    if (this@TourPackageListActivity.reCommendAdapter.itemCount == 0
                        && !res.moreData.isTrue()
                    ) {
                        binding.emptyPackageTourLayout.show(false)
                        binding.packageTourRefresh.visibility = View.GONE
                        binding.emptyPackageTourLayout.visibility = View.VISIBLE
                        binding.emptyPackageTourLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT)
                        binding.emptyPackageTourLayout.setEmpty(mContext.getString(R.string.text_invoicing_no_result_tips),
                            R.mipmap.ic_no_invoice_header)
                    } else {
                        binding.emptyPackageTourLayout.hideLoading()
                        binding.packageTourRefresh.visibility = View.VISIBLE
                        binding.emptyPackageTourLayout.visibility = View.GONE
                    }
                }
            }

            // Error paths close the footer with more data still allowed, as in onOrdinaryLoading.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                binding.packageTourRefresh.finishLoadMore(200, true, false)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                binding.packageTourRefresh.finishLoadMore(200, true, false)
            }


            // Closes the refresh header in every case that reaches onAfter, including the early
            // return for an empty page.
            override fun onAfter() {
                super.onAfter()
                binding.packageTourRefresh.finishRefresh(true)
            }
        })
    }


}
