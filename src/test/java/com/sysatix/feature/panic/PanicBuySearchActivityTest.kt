package com.sysatix.feature.panic

import android.view.View
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Searching flash sales: the typed keyword's search asks golf_panic-buy_search and shows the sales found. */
@RunWith(RobolectricTestRunner::class)
class PanicBuySearchActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aKeywordShowsTheSalesFound() {
        api.sample("golf_panic-buy_search")
        val activity = Robolectric.buildActivity(PanicBuySearchActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etSearch).setText("观澜湖")
        activity.findViewById<View>(R.id.tvSearch).performClick()
        assertTrue(api.idleUntil { "观澜湖 18 洞抢购" in api.shownTexts(activity) })
        assertTrue(api.requests.any { it.startsWith("golf_panic-buy_search") })
    }
}
