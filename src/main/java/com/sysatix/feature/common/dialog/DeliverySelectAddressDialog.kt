/*
 * Lets the user pick a delivery address level by level in a bottom dialog, with one pager page per
 * level and each page a DeliveryCityFragment listing the cities under one parent id. The chosen
 * path is kept in address, seeded from the "address" argument. CityPagerAdapter titles each tab
 * from address, so the path and the fragment list must stay aligned: page i lists the cities
 * sharing address[i].pid. DeliveryCityFragment reports taps through onCitySelected. That method
 * trims later pages and entries and appends the new city. It then either adds a page for the
 * city's children or, once none exist, hands the path to the callback and closes.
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

import com.sysatix.R
import com.sysatix.entity.City
import com.sysatix.utils.CityDbHelper
import com.sysatix.utils.ListUtils

import kotlinx.android.synthetic.main.dialog_delivery_select_address.*

/**
 * 选择配送城市
 */
class DeliverySelectAddressDialog : BaseDialogFragment(),
    DeliveryCityFragment.OnItemClickListener {
    private lateinit var adapter: CityPagerAdapter
    private var addressSelectedCallBack: AddressSelectedCallBack? = null
    private var address: ArrayList<City> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CityDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CityPagerAdapter(childFragmentManager)
        // Cleared first so that recreating the view does not append the argument cities a second
        // time.
        address.clear()
        val arguments = arguments
        if (arguments != null && arguments.containsKey("address")) {
            address.addAll(arguments["address"] as ArrayList<City>)
        }
        // Each preset city opens the page of its parent, so a preset path of three cities yields
        // three pages.
        address.forEachIndexed { _, city ->
            adapter.add(DeliveryCityFragment.getInstance(city.pid.toString(), this))
        }
        if (adapter.count == 0) {
            // With no preset path, a single page for parent id "0" is shown as the starting level.
            adapter.add(DeliveryCityFragment.getInstance("0", this))
        }
        view_pager.adapter = adapter
        tab_layout.setupWithViewPager(view_pager)
        //默认显示最后一页
        view_pager.currentItem = adapter.count - 1
        iv_cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delivery_select_address, container, false)
    }

    // Answers by City equality, so a page can tell which of its cities are already on the path.
    override fun isCitySelected(city: City): Boolean {
        return address.contains(city)
    }

    override fun onCitySelected(city: City) {
        if (address.contains(city)) {//已包含city,滚动到对应的tabLayout
            // A city already on the path with no children ends the selection with the path
            // unchanged; otherwise the pager moves to the page after it, which lists that city's
            // children.
            if (CityDbHelper.searchCityByPid(city.cid.toString()).isEmpty()) {
                addressSelectedCallBack?.selected(address)
                dismiss()
            } else {
                val index = address.indexOf(city)
                view_pager.currentItem = index + 1
            }
        } else {//不包含city,需要替换
            val currentIndex = tab_layout.selectedTabPosition
            // Picking on an earlier tab drops that tab and every later page, then adds a page for
            // the city's parent back in the same slot. Example: with pages [root, A's children,
            // B's children] and address [A, B], choosing C on tab 1 keeps [root] and adds a page
            // for C.pid, and address becomes [A, C].
            if (currentIndex < adapter.count - 1) {//在可见的tabLayout范围内则清空后面的fragment
                adapter.subList(0, currentIndex)
                adapter.add(DeliveryCityFragment.getInstance(city.pid.toString(), this))
            }
            // Keeps the path entries before the current tab and appends the city, so the path
            // length becomes the tab index plus one; when the tab lies past the path, the city is
            // only appended.
            if (address.size > 0 && currentIndex <= address.size - 1) {
                val addresses = ArrayList<City>()
                address.forEachIndexed { index, city ->
                    if (index < currentIndex) {
                        addresses.add(city)
                    }
                }
                address = addresses
                address.add(city)
            } else {
                address.add(city)
            }
            val subCity = CityDbHelper.searchCityByPid(city.cid.toString())
            if (ListUtils.isEmpty(subCity)) {//已无下级城市，关闭
                addressSelectedCallBack?.selected(address)
                dismiss()
            } else {//还有下级城市，滚动到最后一个
                adapter.add(DeliveryCityFragment.getInstance(city.cid.toString(), this))
                // Posted so the jump runs after the pager has taken in the new page count.
                view_pager.post {
                    view_pager.currentItem = adapter.count - 1
                }
            }
        }
    }

    fun setAddressSelectedCallBack(callback: AddressSelectedCallBack) {
        addressSelectedCallBack = callback
    }

    override fun onStart() {
        super.onStart()
        //设置dialog的大小
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        if (window != null && params != null) {
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // Sets full width and half the screen height, pinned to the bottom, in onStart, where
            // the dialog window already exists.
            params.height = metrics.heightPixels / 2
            window.attributes = params
        }
    }

    inner class CityPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private var fragments: MutableList<Fragment> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Tabs past the chosen path show the placeholder title, marking the page still to
            // choose.
            return if (address.size > position) address[position].name else "请选择"
        }

        fun add(fragment: DeliveryCityFragment) {
            fragments.add(fragment)
            notifyDataSetChanged()
        }

        fun subList(fromIndex: Int, toIndex: Int) {
            // Keeps positions fromIndex up to but not including toIndex; the new list is a view
            // over the old one.
            fragments = fragments.subList(fromIndex, toIndex)
            notifyDataSetChanged()
        }

        //数据变化时重建所有页面
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

    }

    // Receives the whole path in tab order when a city without children is chosen.
    interface AddressSelectedCallBack {
        fun selected(address: ArrayList<City>)
    }

}
