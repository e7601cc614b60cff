/*
 * The callback invoked with the index of the picked region tab, looked up in the city menu list
 * captured at construction. That index must be within the list.
 */
package com.sysatix.feature.tour

import android.widget.TextView
import com.sysatix.R
import com.sysatix.entity.TravelCityMenu
import com.sysatix.widget.dropmenu.DropdownMenu

internal class TourMainActivityGetTourCityOnSuccessRegionClosure(
    private val activity: TourMainActivity,
    private val list: List<TravelCityMenu>
) : (Int) -> Unit {

    /**
     * Picking a region tab resets the area filter and sort to their defaults, then reloads from
     * offset 0.
     */
    override fun invoke(index: Int) {
        activity.apply {
            mSearchType = 1
            findViewById<DropdownMenu>(R.id.menu_area).setTitle("区域不限")
            // The area menu is disabled when the chosen region has no cities to filter by.
            findViewById<DropdownMenu>(R.id.menu_area).isEnabled = !list[index].cities.isEmpty()
            tourCityFilterView.resetData(list[index].cities)
            // The region's id is kept as a string for later requests.
            selectedCityId = list[index].id.toString()
            sortPosition = 0
            // Cleared so the sort popup is rebuilt next time instead of keeping the old selection.
            sortPopup = null
            // The sort label goes back to the first entry of sortArray, matching sortPosition 0.
            findViewById<TextView>(R.id.tv_sort).text = sortArray[sortPosition]
            onLoading(0, true)
        }
    }
}
