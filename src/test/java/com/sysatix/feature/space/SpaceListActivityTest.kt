package com.sysatix.feature.space

import com.sysatix.R
import com.sysatix.feature.ApiRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The course list (home menu 订场) loads golf_space_index, shows its rows in the default order and re-sorts them by the price tab. */
@RunWith(RobolectricTestRunner::class)
class SpaceListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun listShowsTheCoursesAndThePriceTabSortsThem() {
        api.replyFromFiles("golf_space_index")
        val activity = Robolectric.buildActivity(SpaceListActivity::class.java).setup().get()
        val list = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as SpaceIndexFragment
        fun names() = list.adapter.dataSet.map { it.name }
        // default: bookable first, member courses before special ones
        assertTrue(api.idleUntil { names() == listOf("观澜湖球场", "沙河球场", "华侨城球场") })
        activity.mBinding.tabSort.getTabAt(2)!!.select()
        assertTrue(api.idleUntil { names() == listOf("沙河球场", "观澜湖球场", "华侨城球场") })
    }
}
