/*
 * A Robolectric test opens TourDetailActivity for tour t1, without signing in. It waits until the
 * title and both packages are shown and checks the details request. It then taps the share item in
 * the toolbar menu, which loads the share data and shows a ShareDialog.
 */
package com.sysatix.feature.tour

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.common.dialog.ShareDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A tour's page loads tourismpack_pack_details for its id, lists its packages, and shares it from the menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TourDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsThePackagesAndSharesTheTour() {
        // Loads the details and share replies.
        api.sample("tourismpack_pack_details", "tourismpack_pack_share")
        // as TourDetailActivity.startActivity(context, id) builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), TourDetailActivity::class.java).putExtra("tour_id", "t1")
        val activity = Robolectric.buildActivity(TourDetailActivity::class.java, intent).setup().get()
        // The packages are matched by prefix, since their rows may show more text after the name.
        assertTrue(api.idleUntil {
            val texts = api.shownTexts(activity)
            "海南高尔夫之旅" in texts && texts.any { it.startsWith("观澜湖酒店套餐") } && texts.any { it.startsWith("希尔顿酒店套餐") }
        })
        assertTrue(api.requests.any { it.startsWith("tourismpack_pack_details") && "id=t1" in it })

        // The share entry is the menu item's action view, so it is clicked as a view rather than
        // as a menu item.
        val share = activity.findViewById<Toolbar>(R.id.view_toolbar).menu.findItem(R.id.menu_common).actionView as TextView
        share.performClick()
        // The share dialog must be the latest dialog and must be showing.
        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog() is ShareDialog && ShadowDialog.getLatestDialog().isShowing })
        // Sharing requests the share data for the same tour id.
        assertTrue(api.requests.any { it.startsWith("tourismpack_pack_share") && "id=t1" in it })
    }
}
