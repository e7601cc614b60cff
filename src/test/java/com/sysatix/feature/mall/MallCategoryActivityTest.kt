/*
 * Opens the category page from a host activity using mall_category_index's sample, and checks that
 * touching a child category starts the goods list for that child.
 */
package com.sysatix.feature.mall

import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category page lists the parents with the first one's children; a child opens its goods list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MallCategoryActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun childCategoryOpensItsGoods() {
        api.sample("mall_category_index")
        val host = host()
        MallCategoryActivity.startActivity(host)
        val activity = open(started(host))
        // The parents and the first parent's children show together, without any tap.
        api.assertShows(activity, "球杆", "一号木", "推杆")
        touchText(activity.window.decorView, "推杆")
        val next = started(activity)
        assertEquals(MallGoodsListActivity::class.java.name, next.component!!.className)
        // The child's id travels under categoryId; c12 is the id that the sample gives 推杆.
        assertEquals("c12", next.getStringExtra("categoryId"))
    }
}
