/*
 * Walks the flash-sale buy flow of PanicDetailActivity: sendFromPage passes the page's share and
 * shop messages as JSON, and the shop message opens the buy sheet. The test raises the second
 * package's quantity, ticks v_check and commits. The recorded golf_panic-buy-order_create request
 * must carry the sale id, the member's phone and only package k2 with quantity 1. After that the
 * activity must finish and start the pay screen with an order number.
 */
package com.sysatix.feature.panic

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.sendFromPage
import com.sysatix.feature.signInSampleMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Buying a flash sale: the page names the sale ("share") and asks to buy ("shop"); the buy sheet
 * (the member's name and phone, a quantity for the second package) posts golf_panic-buy-order_create and an unpaid
 * order goes to the pay screen.
 */
@RunWith(RobolectricTestRunner::class)
class PanicDetailActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theBuySheetPostsTheOrder() {
        signInSampleMember()
        api.sample("golf_panic-buy_brief-info", "golf_panic-buy-order_create")
        val intent = Intent(RuntimeEnvironment.getApplication(), PanicDetailActivity::class.java)
            .putExtra("url", "/panic?id=p1&request_type=android").putExtra("title", "抢购")
        val activity = Robolectric.buildActivity(PanicDetailActivity::class.java, intent).setup().get()
        sendFromPage(activity, """{"action":"share","id":"p1"}""")
        sendFromPage(activity, """{"action":"shop"}""")
        // The sheet is recognised as the latest dialog holding a bt_commit view.
        assertTrue(api.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.bt_commit) != null })
        val sheet = ShadowDialog.getLatestDialog()
        // the second package's shown + (the row's first shown v_add) sets its quantity, the list swiped to it
        sheet.findViewById<RecyclerView>(R.id.rv_package).scrollToPosition(1)
        // Idling lets the list lay out the second package's row before its views are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the first shown v_add under v; views not shown are skipped.
        fun shownAdd(v: View): View? = if (v.id == R.id.v_add && v.isShown) v else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shownAdd(g.getChildAt(it)) } }
        // Starts from the parent of the package's name text, the row holding its controls; one
        // click gives the quantity 1 checked below.
        shownAdd(Screens.viewWithText(sheet.window!!.decorView, "双人 18 洞")!!.parent as View)!!.performClick()
        (sheet.findViewById<View>(R.id.v_check) as Checkable).isChecked = true
        // v_check is set directly on the Checkable before the commit, not clicked.
        sheet.findViewById<View>(R.id.bt_commit).performClick()
        assertTrue(api.idleUntil { api.requests.any { it.startsWith("golf_panic-buy-order_create") } })
        val posted = api.requests.single { it.startsWith("golf_panic-buy-order_create") }
        // Each field is matched as exact JSON text, so the body must serialise them in this form
        // with no spaces.
        for (field in listOf("\"pid\":\"p1\"", "\"contact_tel\":\"13800000000\"", "\"packages\":[{\"package_id\":\"k2\",\"quantity\":1}]"))
            // The whole request is the failure message, so a failure shows what was posted.
            assertTrue(posted, field in posted)
        assertTrue(api.idleUntil { activity.isFinishing })
        // The started intent is read from the finished activity's shadow; its order_no must equal
        // 0920300601001.
        assertEquals("0920300601001", shadowOf(activity).nextStartedActivity.getStringExtra("order_no"))
    }
}
