package com.sysatix.feature.panic

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Flash sales: the list the home widget's "more" opens shows golf_panic-buy_list's sales and areas,
 * a sale opens its page; the second list (orders tab, push) shows the same route's sales.
 */
@RunWith(RobolectricTestRunner::class)
class PanicBuyMainActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun listsTheSalesAndOpensOne() {
        api.sample("golf_panic-buy_list", "golf_panic-buy_area")
        val intent = Intent(RuntimeEnvironment.getApplication(), PanicBuyMainActivity::class.java).putExtra("areaId", "全部")
        val activity = Robolectric.buildActivity(PanicBuyMainActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("观澜湖 18 洞抢购", "全部")) })
        activity.findViewById<RecyclerView>(R.id.rvPanic).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(PanicDetailActivity::class.java.name, page.component!!.className)
        assertEquals("/panic?id=p1&request_type=android", page.getStringExtra("url"))

        val second = Robolectric.buildActivity(PanicBuyListActivity::class.java).setup().get()
        assertTrue(api.idleUntil { "观澜湖 18 洞抢购" in api.shownTexts(second) })
    }
}
