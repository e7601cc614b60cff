/*
 * Types a keyword into PanicBuySearchActivity's field through its hint, touches the search text
 * and expects the served golf_panic-buy_search sale to show. A request on that route must also be
 * recorded. Both checks are needed, since the shown sale alone doesn't prove that the search was
 * sent.
 */
package com.sysatix.feature.panic

import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.touchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Searching flash sales: the typed keyword's search asks golf_panic-buy_search and shows the sales found. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PanicBuySearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aKeywordShowsTheSalesFound() {
        api.sample("golf_panic-buy_search")
        val activity = Robolectric.buildActivity(PanicBuySearchActivity::class.java).setup().get()
        typeInto(activity.window.decorView, "请输入关键字", "观澜湖")
        touchText(activity.window.decorView, "搜索")
        // idleUntil returns false if the sale never shows within its wait, failing the assertion.
        assertTrue(api.idleUntil { "观澜湖 18 洞抢购" in api.shownTexts(activity) })
        // any only proves at least one search request was recorded, not which keyword it carried.
        assertTrue(api.requests.any { it.startsWith("golf_panic-buy_search") })
    }
}
