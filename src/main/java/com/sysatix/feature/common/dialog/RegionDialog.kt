/*
 * Shows a bottom sheet for picking a region level by level, with one pager page per level, each a
 * RegionFragment listing the children of one parent id. The chosen path lives in address, which is
 * seeded from the "address" argument, titles the tabs and answers each page's isCitySelected.
 * Every tap lands in onCitySelected, which cuts the path and pages back to the tapped tab, appends
 * the city, and then either opens a page of its children or, when it has none, hands the path to
 * the callback and closes.
 */
package com.sysatix.feature.common.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.City
import com.sysatix.utils.ListUtils
import com.sysatix.utils.RegionUtils
import kotlinx.android.synthetic.main.dialog_delivery_select_address.*

@SuppressWarnings("deprecation")
class RegionDialog : BaseDialogFragment(), RegionFragment.OnItemClickListener {
    // Selected cities from the top level down; entry i supplies the title of tab i.
    private var address = arrayListOf<City>()

    private lateinit var adapter: CityPagerAdapter
    private var addressSelectedCallBack: AddressSelectedCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CityDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_delivery_select_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CityPagerAdapter(childFragmentManager)

        // Cleared first so that a recreated view does not append the argument list a second time.
        address.clear()
        arguments?.let { args ->
            if (args.containsKey("address")) {
                address.addAll(args.get("address") as ArrayList<City>)
            }
        }
        // Each chosen city gets back the page it was picked from, found by its pid; a path shorter
        // than three also gets a page for the last city's children. So [P, C] gives pages for
        // P.pid, C.pid and C.cid, and the pager opens on the third.
        for (city: City in address) {
            adapter.add(RegionFragment.getInstance(city.pid.toString(), this@RegionDialog))
        }
        if (adapter.count == 0) {
            // With no path yet, the root list for pid "0" is the only page.
            adapter.add(RegionFragment.getInstance("0", this@RegionDialog))
        } else if (adapter.count < 3) {
            adapter.add(RegionFragment.getInstance(address.last().cid.toString(), this@RegionDialog))
        }
        view_pager.adapter = adapter
        tab_layout.setupWithViewPager(view_pager)
        view_pager.currentItem = adapter.count - 1

        iv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismissAllowingStateLoss()
        })
    }

    override fun isCitySelected(city: City): Boolean {
        return address.contains(city)
    }

    override fun onCitySelected(city: City) {
        // Tapping a city already on the path finishes if it has no children; otherwise it jumps to
        // that city's child page at index + 1.
        if (address.contains(city)) {
            if (RegionUtils.searchCityByPid(city.cid.toString()).isEmpty()) {
                addressSelectedCallBack?.selected(address)
                dismiss()
            } else {
                val indexOf = address.indexOf(city)
                view_pager.currentItem = indexOf + 1
            }
            return
        }
        // Worked case: the path is [P, C] with three pages and the user taps province X on tab 0.
        // Since 0 < 2, the pages are cut to none and a page for X.pid is put back at tab 0. The
        // path keeps the entries before index 0 and becomes [X]. If X has children, a page for
        // X.cid follows, giving two tabs.
        val selectedTabPosition = tab_layout.selectedTabPosition
        if (selectedTabPosition < adapter.count - 1) {
            adapter.subList(0, selectedTabPosition)
            adapter.add(RegionFragment.getInstance(city.pid.toString(), this@RegionDialog))
        }
        if (address.isNotEmpty() && selectedTabPosition <= address.size - 1) {
            val listThreeTag = arrayListOf<City>()
            address.forEachIndexed { index: Int, data: City ->
                if (index < selectedTabPosition) {
                    listThreeTag.add(data)
                }
            }
            address = listThreeTag
            listThreeTag.add(city)
        } else{
            address.add(city)
        }
        // An empty child list marks a leaf, so the whole path goes to the callback.
        if (ListUtils.isEmpty(RegionUtils.searchCityByPid(city.cid.toString()))){
            addressSelectedCallBack?.selected(address)
            dismiss()
        }else{
            adapter.add(RegionFragment.getInstance(city.cid.toString(), this@RegionDialog))
            // switch to the newly added page once the pager has picked it up
            view_pager.post {
                view_pager.currentItem = adapter.count - 1
            }
        }
    }

    inner class CityPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private var fragments: MutableList<Fragment> = ArrayList()
        fun add(fragment: RegionFragment) {
            fragments.add(fragment)
            notifyDataSetChanged()
        }

        fun subList(fromIndex: Int, toIndex: Int) {
            fragments = fragments.subList(fromIndex, toIndex)
            notifyDataSetChanged()
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Reporting every page as gone makes the pager rebuild all pages after each change, so
         * trimmed or replaced pages do not linger.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Tabs beyond the chosen path show a fixed prompt title.
            return if (address.size > position) address[position].name else "请选择"
        }
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val window: Window? = dialog?.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        if (params != null) {
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Bottom aligned and full width at 80% of the screen height, so a 2000 px screen gives
            // 1600 px.
            params.height = (metrics.heightPixels * 0.8f).toInt()
            window!!.attributes = params
        }
    }

    interface AddressSelectedCallBack {
        /**
         * Receives the path, top level first, once a city with no children is picked.
         */
        fun selected(mutableList: ArrayList<City>)
    }

    fun setAddressSelectedCallBack(callback: AddressSelectedCallBack) {
        this.addressSelectedCallBack = callback
    }
}
