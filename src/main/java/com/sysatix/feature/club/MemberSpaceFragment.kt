/*
 * Shows a paged list of bookable spaces, filtered by an area picked from a grid menu and by a
 * chosen date. initData fetches the area menu; onGetTabs sizes the grid, fills the area adapter
 * and asks the server which menu area matches the located city. That lookup selects the area and
 * loads the first page, or falls back to the first area on a business error. Date picks and area
 * taps update mCurrentCity or selectDate and reload from offset 0, while refresh and paging also
 * go through onGetListData.
 */
package com.sysatix.feature.club

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.entity.MembershipSpaceArea
import com.sysatix.entity.MembershipSpaceList
import com.sysatix.entity.MembershipSpaceMenu
import com.sysatix.entity.SpaceListBean
import com.sysatix.feature.club.adapter.SpaceBookAdapter
import com.sysatix.feature.common.CommonChooseDateActivity
import com.sysatix.feature.common.adapter.MemberSpaceAreaAdapter
import com.sysatix.feature.space.SpaceDetailActivity
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.CalendarKey
import com.sysatix.utils.CalendarPool
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.view.ui.BaseListFragment
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.itemdecoration.AreaItemDecoration
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MemberSpaceFragment : BaseListFragment<SpaceListBean>() {

    /**
     * Day sent to the list request, formatted "yyyy-MM-dd"; empty until initWidget calls
     * refreshDate.
     */
    private var selectDate = ""
    /**
     * Area name sent as the first list request argument; replaced by an area tap or by the city
     * lookup.
     */
    private var mCurrentCity = "广东"
    /**
     * Holds the chosen day at 00:00:00, written by refreshDate and handed to the detail screen.
     */
    private val selectCalendar by lazy {
        Calendar.getInstance(Locale.CHINA)
    }
    private val areaMenuAdapter by lazy {
        MemberSpaceAreaAdapter(mContext)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_space
    }

    override fun itemClick(position: Int, spaceBean: SpaceListBean, view: View) {
        SpaceDetailActivity.startActivity(requireActivity(),selectCalendar,spaceBean.id.toString())
    }

    /**
     * Off so no list loads before an area is known; the first load starts from
     * getCurrentCityIndex.
     */
    override fun autoLoadingOnCreate(): Boolean {
        return false
    }

    /**
     * Pull-to-refresh reloads page 0 without the loading layout.
     */
    public override fun onRefresh() {
        onGetListData(0, false)
    }

    override fun loadMore(offset: Int) {
        onGetListData(offset, true)
    }

    /**
     * Offset 0 replaces the list, a larger offset appends a page. The loading layout is passed
     * only for a first page with needLoading, so paging never shows it. A null response leaves the
     * list unchanged.
     */
    private fun onGetListData(offset: Int, needLoading: Boolean) {
        val request = getApi().getMembershipSpaceIndex(
            mCurrentCity,
			selectDate, GlobalCityUtils.getLocationLongitude(), GlobalCityUtils.getLocationLatitude(),
            offset, eachListCount
        )
        sendHttpRequest(request, object : AbstractRequestCallback<MembershipSpaceList>(if (needLoading && offset == 0) epLayout else null) {
            override fun onSuccess(res: MembershipSpaceList?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    onLoadResultData(it.items, offset)
                }
            }
        })
    }

    override fun createAdapter(): BaseRecyclerAdapter<SpaceListBean> {
        return SpaceBookAdapter(mContext)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        requireView().findViewById<LinearLayout>(R.id.ll_choose_date).setOnClickListener (
            DotOnclickListener.getDotOnclickListener {
                AvoidOnResult(requireActivity()).startActivityForResult(
                    CommonChooseDateActivity.getDefaultIntent(requireActivity(), selectDate)
                ) { _, resultCode, data ->
                    if (-1 == resultCode) {
                        // Runs only when the chooser returned -1 (Activity.RESULT_OK); both
                        // non-null assertions throw if the intent or its "choose_date" extra is
                        // missing.
                        val chooseDate = data!!.getStringExtra("choose_date")!!
                        // A ParseException skips both the date update and the reload, leaving the
                        // previous date in effect.
                        try {
                            refreshDate(CalendarPool.getInstance().acquire().apply {
                                time = TimeUtils.parseDate(chooseDate, "yyyy-MM-dd")
                            })
                            onGetListData(0, true)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )

        // Starts at 4 columns; onGetTabs may switch to 5 once the menu arrives.
        requireView().findViewById<RecyclerView>(R.id.rv_area_menu).layoutManager = GridLayoutManager(mContext, 4)
        requireView().findViewById<RecyclerView>(R.id.rv_area_menu).addItemDecoration(AreaItemDecoration(mContext))
        // A tap stores the tapped area string and reloads page 0 with the loading layout.
        areaMenuAdapter.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val areaBean = areaMenuAdapter.getItem(position)
            mCurrentCity = areaBean
            onGetListData(0, true)
        })
        requireView().findViewById<RecyclerView>(R.id.rv_area_menu).adapter = areaMenuAdapter

        // The initial date is tomorrow, e.g. opened on the 10th it shows the 11th.
        refreshDate(CalendarPool.getInstance().acquire().apply {
            time = Date(System.currentTimeMillis())
            add(Calendar.DATE, 1)
        })
    }

    /**
     * Formats the pooled calendar into selectDate and the label, then copies only year, month and
     * day into selectCalendar. The calendar is released last because every earlier step reads it;
     * callers must not use it afterwards.
     */
    private fun refreshDate(tmpCalendar: CalendarKey) {
        selectDate = TimeUtils.formatDate(tmpCalendar, "yyyy-MM-dd")
        requireView().findViewById<TextView>(R.id.tv_choice_date).text = SpanUtils()
            .append("选择开球日期:")

            .append(" " + TimeUtils.formatDateWithSuffix(tmpCalendar.time))
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
            .create()

        selectCalendar.set(
            tmpCalendar.get(Calendar.YEAR),
            tmpCalendar.get(Calendar.MONTH),
            tmpCalendar.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0
        )
        tmpCalendar.release()
    }

    override fun initData() {
        super.initData()

        val request = getApi().memberSpaceMenu
        // Request state for the menu is shown in empty_layout.
        sendHttpRequest(request, object : AbstractRequestCallback<MembershipSpaceMenu>(requireView().findViewById<EmptyLayout>(R.id.empty_layout)) {
            override fun onSuccess(res: MembershipSpaceMenu?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    onGetTabs(it)
                }
            }
        })

    }

    private fun onGetTabs(menu: MembershipSpaceMenu) {
        // The city lookup runs asynchronously, so setDatas below fills the adapter before its
        // reply can set a checked position.
        getCurrentCityIndex(GlobalCityUtils.getCurrentCityName(), menu.areaMenu)//获取当前的定位信息
        // Exactly 5 areas get 5 columns; any other count gets 4, e.g. 6 areas wrap into rows of 4
        // and 2.
        if (ListUtils.getSize(menu.areaMenu) == 5) {
            requireView().findViewById<RecyclerView>(R.id.rv_area_menu).layoutManager = GridLayoutManager(mContext, 5)
        }else{
			requireView().findViewById<RecyclerView>(R.id.rv_area_menu).layoutManager = GridLayoutManager(mContext, 4)
		}
        areaMenuAdapter.setDatas(menu.areaMenu)

    }

    private fun getCurrentCityIndex(currentCity: String, areas: ArrayList<String>) {
        val request = getApi().getMemberSpaceCity(currentCity)
        sendHttpRequest(request, object : AbstractRequestCallback<MembershipSpaceArea>() {
            override fun onSuccess(res: MembershipSpaceArea?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    // Matches the returned area by name in the menu list; if it is absent, nothing
                    // is selected and no list load starts.
                    val place = areas.indexOf(it.area)
                    if (place != -1) {
                        areaMenuAdapter.setCheckPosition(place)
                        mCurrentCity =it.area
                        onGetListData(0, true)
                    }
                }
            }

            // On a business error the first menu area becomes the filter and page 0 loads.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                mCurrentCity = areas[0]
                onGetListData(0, true)
            }
        })
    }
}
