/*
 * Lists estates filtered by three dropdown menus: city, room types and price order. Each menu
 * callback updates one filter field and calls refreshList when the value changed. refreshList
 * passes all three filters as strings to the child EstateListFragment. The city menu is filled
 * asynchronously from the city list request, which also picks the first province and triggers the
 * first refresh.
 */
package com.sysatix.feature.estate

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.entity.resbody.GetEstateCityListResBody
import com.sysatix.utils.ListUtils
import com.sysatix.widget.dropmenu.DropMultiListView
import com.sysatix.widget.dropmenu.DropMultiSelectListView
import com.sysatix.widget.dropmenu.DropdownMenu

class EstateFragment : BaseFragment() {
    private lateinit var menu1: DropdownMenu
    private lateinit var menu2: DropdownMenu
    private lateinit var menu3: DropdownMenu
    private var estateListFragment: EstateListFragment? = null
    /**
     * Comma-joined room tags from the second menu, empty until a room choice is made.
     */
    private var roomIds = ""
    /**
     * Index of the chosen item in drop_price_order.
     */
    private var priceOrder = 0
    /**
     * Id of the chosen city; it stays 0 until the city list loads or a city is picked.
     */
    internal var selectedCityId = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_estate_list
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.text_golf_estate)
        val roomItemsTag = resources.getStringArray(R.array.drop_room_order)
        val priceItemsTag = resources.getStringArray(R.array.drop_price_order)
        menu1 = mainContent.findViewById(R.id.dm_dropdown)
        menu2 = mainContent.findViewById(R.id.dm_dropdown2)
        menu3 = mainContent.findViewById(R.id.dm_dropdown3)
        setupDropMenu1(menu1)
        val multiListView = DropMultiListView(mContext) { tags, title ->
            var ids = java.lang.StringBuilder()
            tags.forEach {
                ids.append(it).append(",")
            }
            ids = StringBuilder(ids.toString())
            // Drops the trailing comma: tags 2 and 3 build "2,3," and then "2,3"; with no tags the
            // string stays empty.
            if (!TextUtils.isEmpty(ids)) {
                ids = StringBuilder(ids.substring(0, ids.length - 1))
            }
            // The list refreshes only when the joined ids change, but the title update and
            // collapse always run.
            if (roomIds != ids.toString()) {
                roomIds = ids.toString()
                refreshList()
            }
            menu2.setTitle(title)
            menu2.collapse()
        }
        multiListView.setItems(roomItemsTag.toList())
        menu2.setCustomView(multiListView)
        menu3.setItems(priceItemsTag.toList()) { parent, view, position, id ->
            if (priceOrder != position) {
                // The position doubles as the price-order value sent with refreshList.
                priceOrder = position
                refreshList()
            }
        }
        // Adds the list fragment only while the field is null, so a second initWidget does not
        // stack another one.
        if (estateListFragment == null) {
            estateListFragment = EstateListFragment()
            // commitAllowingStateLoss does not throw if the state has already been saved.
            childFragmentManager.beginTransaction().replace(R.id.fl_list_content, estateListFragment!!).commitAllowingStateLoss()
        }
    }

    private fun setupDropMenu1(menu1: DropdownMenu) {
        sendHttpRequest(api.estateCityList, object : AbstractRequestCallback<GetEstateCityListResBody>(this) {
            override fun onSuccess(res: GetEstateCityListResBody?, msg: String?) {
                // Picking a city refreshes the list only for a new id, while the title and
                // collapse run every time.
                val multiSelectListView = DropMultiSelectListView(mContext) { tagBean, title, position ->
                    if (selectedCityId != tagBean.id) {
                        selectedCityId = tagBean.id
                        refreshList()
                    }
                    menu1.setTitle(title)
                    menu1.collapse()
                }
                multiSelectListView.setItems(res)
                menu1.setCustomView(multiSelectListView)
                // res!! throws if a success arrives without a body. The first province becomes the
                // default city and starts the first refresh; with an empty list no refresh runs
                // here.
                if (!ListUtils.isEmpty(res!!.province)) {
                    val default = res.province[0]
                    selectedCityId = default.id
                    menu1.setTitle(default.name)
                    refreshList()
                }
            }
        })
    }

    fun refreshList() {
        if (estateListFragment != null) {
            // Does nothing before the child fragment exists. Example: city 12, rooms "2,3" and
            // price order 1 are sent as "12", "2,3" and "1".
            estateListFragment!!.refresh(selectedCityId.toString(), roomIds, priceOrder.toString())
        }
    }
}
