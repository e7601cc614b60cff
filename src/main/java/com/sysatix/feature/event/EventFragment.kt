/*
 * Hosts the events screen: a grid of areas fetched from the server, a search entry, and a floating
 * toggle that swaps a child fragment between a calendar and a list of events for the chosen area.
 * Start-up runs as a chain: initWidget requests the menu, the menu callback fills MenuAdapter and
 * then asks the server which area matches the current city, and setCheckCity passes that area to
 * selectCurrentTab, which calls refreshTypeView to place the child. The area, the calendar flag
 * and the view mode are shared fields that refreshTypeView reads each time it runs. The chosen
 * mode outlives the view through CacheUtils: onDestroyView writes it and initWidget reads it back.
 */
package com.sysatix.feature.event

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.EventAreaMenuBean
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.itemdecoration.AreaItemDecoration

/**
 * 活动赛事页面
 */
class EventFragment : BaseFragment(), com.sysatix.feature.event.CalendarList {
    /**
     * Mode the user asked for; refreshTypeView still shows the list whenever canShowFloatingView
     * is false, whatever this says.
     */
    private var mViewType = ViewType.CALENDAR
    private var area = ""

    /**
     * Tracks whether LIST is chosen; this boolean, not mViewType, is what onDestroyView saves and
     * initWidget restores.
     */
    private var listKindPrefer: Boolean = false
    /**
     * Taken from the selected item's calendar_available and passed to each child fragment; the
     * list child only shows the toggle when it is true.
     */
    private var canShowFloatingView: Boolean = false

    // 地区菜单Adapter
    private lateinit var mMenuAdapter: MenuAdapter

    /**
     * 活动类型标识
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ViewType.CALENDAR, ViewType.LIST)
    annotation class ViewType {
        companion object {
            // 显示为日历
            const val CALENDAR = 1

            // 显示为列表
            const val LIST = 0
        }
    }

    // 初始化widget并加载初始数据
    override fun initWidget(view: View) {
        super.initWidget(view)
        requireView().findViewById<RelativeLayout>(R.id.rl_search).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            EventSearchActivity.startActivity(requireContext())
        })

        // 切换显示模式
        requireView().findViewById<ImageView>(R.id.id_drag_view).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Each tap flips the mode and rebuilds the child at once; in an area without a
            // calendar, switching to CALENDAR still yields the list.
            if (mViewType == ViewType.LIST) {
                listKindPrefer = false
                mViewType = ViewType.CALENDAR
                Snackbar.make(
                    it,
                    Html.fromHtml("<font color=\"#ffffff\">已切换日历展示模式</font>"),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                listKindPrefer = true
                mViewType = ViewType.LIST
                Snackbar.make(
                    it,
                    Html.fromHtml("<font color=\"#ffffff\">已切换列表展示模式</font>"),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            refreshTypeView()
        })
        // Restored after the listeners are set; false leaves the default CALENDAR mode.
        listKindPrefer = CacheUtils.decodeBoolean("key_event_list_prefer")
        if (listKindPrefer) {
            mViewType = ViewType.LIST
        }

        // 加载动态地区菜单
        getActivityAreaMenu()

        // 地区菜单设置
        requireView().findViewById<RecyclerView>(R.id.rv_area_menu).layoutManager =
            GridLayoutManager(mContext, 4)
        // Four columns are only the starting layout; setChildFragmentContent replaces the layout
        // manager once the menu size is known.
        requireView().findViewById<RecyclerView>(R.id.rv_area_menu).addItemDecoration(
            AreaItemDecoration(
                mContext
            )
        )
        mMenuAdapter = MenuAdapter(mContext)
        // The listener gets only the tapped position and looks the item up in mDatas, so that list
        // must be the one that was bound.
        mMenuAdapter.setOnItemClickListener(
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
                // 根据菜单选项选中卡槽
                selectCurrentTab(mMenuAdapter.mDatas!![i])
            })
        requireView().findViewById<RecyclerView>(R.id.rv_area_menu).adapter = mMenuAdapter
    }

    /**
     * Called by the list child through CalendarList and by selectCurrentTab; INVISIBLE keeps the
     * button's space in the layout.
     */
    override fun hideFloatingView() {
        requireView().findViewById<ImageView>(R.id.id_drag_view).visibility = View.INVISIBLE
    }

    override fun showFloatingView() {
        requireView().findViewById<ImageView>(R.id.id_drag_view).visibility = View.VISIBLE
    }

    /** 获取类型菜单 */
    private fun getActivityAreaMenu() {
        sendHttpRequest(
            api.getEventAreaMenu("1"),
            object : AbstractRequestCallback<EventAreaMenuBean?>() {
                override fun onSuccess(res: EventAreaMenuBean?, msg: String?) {
                    setChildFragmentContent(res!!.menu)
                }
            })
    }

    /** 填充地区菜单内容 */
    private fun setChildFragmentContent(title: List<EventAreaMenuBean.MenuBean>) {
        // Exactly five areas get one row of five; any other count uses four columns, e.g. 8 areas
        // fill two rows of four.
        if (ListUtils.getSize(title) == 5) {
            requireView().findViewById<RecyclerView>(R.id.rv_area_menu).layoutManager =
                GridLayoutManager(mContext, 5)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_area_menu).layoutManager =
                GridLayoutManager(mContext, 4)
        }
        // The city lookup starts only after the menu is set, because setCheckCity searches the
        // adapter's current items.
        mMenuAdapter.setDatas(title)

        // 设置当前卡槽
        getSelectedAreaTab()
    }

    /** 根据菜单选择对应卡槽 */
    private fun selectCurrentTab(menuBean: EventAreaMenuBean.MenuBean) {
        val name = menuBean.name
        // Matching is by name, so tapping the already selected area neither rebuilds the child nor
        // hides the toggle.
        if (area == name) {
            return
        }
        area = name
        // Stays hidden until the new list child loads items and calls showFloatingView.
        hideFloatingView()
        canShowFloatingView = StringConversionUtils.parseBoolean(menuBean.calendar_available)
        refreshTypeView()
    }

    // 设置选中地点
    private fun getSelectedAreaTab() {
        // Asks which area belongs to the current city; the response's data field holds an area
        // name to match against the menu.
        sendHttpPayRequest(
            api.getAreaForEvent(GlobalCityUtils.getCurrentCityName()),
            object : AbstractRequestCallback<JsonObject?>() {
                override fun onSuccess(res: JsonObject?, msg: String?) {
                    parseSelectedAreaTab(res!!["data"].asString)
                }

                // A business error still selects a tab, using a fixed default name, so the screen
                // gets a child fragment.
                override fun onBizErr(errorCode: String, errorMsg: String) {
                    // 默认选中广东
                    parseSelectedAreaTab("广东")
                }

                override fun onAfter() {
                    super.onAfter()
                    // Clears the loading state of view_empty once the lookup finishes.
                    requireView().findViewById<EmptyLayout>(R.id.view_empty).hideLoading()
                }
            })
    }

    // 处理选地点
    private fun parseSelectedAreaTab(response: String) {
        mMenuAdapter.setCheckCity(response)
    }

    override fun onDestroyView() {
        // Saved before super so the next instance of this fragment can read it in initWidget.
        CacheUtils.encode("key_event_list_prefer", listKindPrefer)
        super.onDestroyView()
    }

    /**
     * 刷新展示模式
     */
    private fun refreshTypeView() {
        val transaction = childFragmentManager.beginTransaction()
        // The calendar needs both the area's support and the user's choice; the icon always shows
        // the mode the next tap switches to.
        if (canShowFloatingView && mViewType == ViewType.CALENDAR) {
            requireView().findViewById<ImageView>(R.id.id_drag_view)
                .setImageResource(R.mipmap.ic_list_state)
            transaction.replace(
                R.id.fl_list_content,
                com.sysatix.feature.event.EventCalendarFragment.getInstance(area, canShowFloatingView)
            )
        } else {
            requireView().findViewById<ImageView>(R.id.id_drag_view)
                .setImageResource(R.mipmap.ic_calendar_state)
            transaction.replace(
                R.id.fl_list_content,
                com.sysatix.feature.event.EventListFragment.getInstance(area, canShowFloatingView)
            )
        }
        // commitAllowingStateLoss lets this run from network callbacks after the state is saved,
        // at the cost that such a change can be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    // 获取布局id
    override fun getLayoutId(): Int =
        R.layout.fragment_schdule_kind

    // 地区菜单Adapter
    inner class MenuAdapter(private val mContext: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Index of the highlighted row; only a tap or a matching setCheckCity changes it.
         */
        private var checkPosition = 0

        // 菜单数据源
        var mDatas: List<EventAreaMenuBean.MenuBean>? = null

        // 菜单点击回调
        private var mOnItemClickListener: AdapterView.OnItemClickListener? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.item_common_area, parent, false)
            return RVHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder: RVHolder = holder as RVHolder
            holder.itemView
                .setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    // position is the one captured at bind time; notifyDataSetChanged rebinds
                    // every row so the old highlight clears before the fragment's listener runs.
                    checkPosition = position
                    notifyDataSetChanged()
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener!!.onItemClick(
                            null,
                            holder.itemView,
                            checkPosition,
                            getItemId(checkPosition)
                        )
                    }
                }))
            holder.itemView.findViewById<TextView>(R.id.tv_area).text = mDatas!![position].name
            // Only the row at checkPosition gets the selected state on tv_area.
            holder.itemView.findViewById<TextView>(R.id.tv_area).isSelected = position == checkPosition
        }

        override fun getItemCount(): Int {
            return ListUtils.getSize(mDatas)
        }

        fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
            mOnItemClickListener = onItemClickListener
        }

        /**
         * Replaces the whole list and redraws it; checkPosition is kept as it was.
         */
        fun setDatas(data: List<EventAreaMenuBean.MenuBean>) {
            mDatas = data
            notifyDataSetChanged()
        }

        // 设置选中城市卡槽
        fun setCheckCity(city: String) {
            val count = itemCount
            var isFind = false
            // Case-insensitive name match; the first match wins and goes through selectCurrentTab,
            // which loads that area's child.
            for (i in 0 until count) {
                if (mDatas!![i].name.equals(city, ignoreCase = true)) {
                    checkPosition = i
                    selectCurrentTab(mDatas!![i])
                    notifyDataSetChanged()
                    isFind = true
                    break
                }
            }
            if (!isFind && count > 0) {
                // If the city matches no tab, the first tab is used but checkPosition is left as
                // it was. With an empty menu, no tab is selected.
                selectCurrentTab(mDatas!![0])
            }
        }
    }

    companion object {
        /**
         * Argument keys that EventListFragment.getInstance writes and EventListFragment reads back
         * for the area and the toggle flag.
         */
        const val BUNDLE_AREA = "bundle_area"
        const val BUNDLE_CAN_SHOW_FLOATING = "bundle_can_show_floating"

        // 获取Fragment实例
        fun getInstance(): EventFragment {
            return EventFragment()
        }
    }



}
