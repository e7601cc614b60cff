package com.sysatix.feature.mall

import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category page lists the parents with the first one's children; a child opens its goods list. */
@RunWith(RobolectricTestRunner::class)
class MallCategoryActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun childCategoryOpensItsGoods() {
        api.sample("mall_category_index")
        val host = host()
        MallCategoryActivity.startActivity(host)
        val activity = open(started(host))
        api.assertShows(activity, "球杆", "一号木", "推杆")
        val child = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.sysatix.R.id.rv_child_category)
        child.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = started(activity)
        assertEquals(MallGoodsListActivity::class.java.name, next.component!!.className)
        assertEquals("c12", next.getStringExtra("categoryId"))
    }
}
