/*
 * Drives the goods list through one scenario: a keyword search, two sort changes and the filter
 * screen, checking both the requests sent and the bundle the filter returns. The list is started
 * from a bare host activity and opened from the intent the host recorded, and the filter is then
 * opened from the intent the list recorded. Each step therefore needs the previous screen to have
 * started its next one.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.view.inputmethod.EditorInfo
import com.sysatix.R
import com.sysatix.entity.MallFilterBundle
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.typeInto
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's search finds goods by keyword and sorts them by price; the filter returns the chosen brand and the price range in order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MallGoodsListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun searchThenFilterByBrandAndPrice() {
        api.sample("mall_goods_index", "mall_brand_search", "mall_category_search")
        val host = host()
        MallGoodsListActivity.startActivity(host)
        val list = open(started(host))
        // The search runs through the editor action, as the keyboard's search key would run it,
        // not through a button.
        typeInto(list.window.decorView, "搜索商品", "球杆").onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        api.assertShows(list, "一号木", "推杆")
        touchText(list.window.decorView, "价格")
        // Touching the price header has to send a list request with sort=price_asc. The next check
        // reads only the last list request, so it passes only after switching back has sent
        // sort=default.
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("mall_goods_index") && "sort=price_asc" in it } })
        touchText(list.window.decorView, "综合排序")
        assertTrue(api.idleUntil { api.requests.last { it.startsWith("mall_goods_index") }.contains("sort=default") })
        touchText(list.window.decorView, "筛选")
        val filterIntent = started(list)
        // The keyword typed in the list reaches the filter inside the serialized MallFilterBundle
        // extra.
        assertEquals("球杆", (filterIntent.getSerializableExtra("MallFilterBundle") as MallFilterBundle).keyWord)
        val filter = open(filterIntent)
        api.assertShows(filter, "泰特利斯", "卡拉威")
        touchText(filter.window.decorView, "卡拉威")
        // The minimum is typed larger than the maximum. The returned bundle is expected with 1000
        // as minPrice and 3000 as maxPrice, so the reversed range comes back swapped.
        typeInto(filter.window.decorView, "最低价", "3000")
        typeInto(filter.window.decorView, "最高价", "1000")
        touchText(filter.window.decorView, "确定")
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        val chosen = shadowOf(filter).resultIntent.getSerializableExtra("MallFilterBundle") as MallFilterBundle
        // b2 is expected as the brandId of the touched brand in the sampled brand reply.
        assertEquals(listOf("1000", "3000", "b2"), listOf(chosen.minPrice, chosen.maxPrice, chosen.brandId))
    }
}
