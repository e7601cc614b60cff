/*
 * Walks GuestListActivity through listing, adding a guest on FriendManageActivity and deleting
 * one, with guestIndex, guestCreate and guestDelete answered by samples. The manage page is built
 * from the intent the list started for a result, and its result is handed back with receiveResult,
 * after which the list must ask guestIndex a second time. A data observer marks when that reload
 * has refilled the adapter, and the delete waits for it so the reload cannot bring the row back.
 */
package com.sysatix.feature.common

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.mine.FriendManageActivity
import com.sysatix.feature.shownToasts
import com.sysatix.feature.space.tapInLatestDialog
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder

/** My guests (mine tab): guestIndex's rows; a guest added on the manage page is posted and the list reloads; a deleted one goes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class GuestListActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun guestsAreListedAddedAndDeleted() {
        signInSampleMember()
        api.sample("guestIndex", "guestCreate", "guestDelete")
        val guests = Robolectric.buildActivity(GuestListActivity::class.java).setup().get()
        val rows = guests.findViewById<RecyclerView>(R.id.rv_friend)
        // Two rows and a name from the reply on screen show guestIndex's answer is bound.
        assertTrue(api.idleUntil { rows.adapter!!.itemCount == 2 && "李球友" in api.shownTexts(guests) })

        val menu = guests.findViewById<Toolbar>(R.id.view_toolbar).menu.findItem(R.id.menu_common).actionView as TextView
        menu.performClick()
        // Started for a result, so the list only reloads once the result is delivered below.
        val started = shadowOf(guests).nextStartedActivityForResult
        val manage = Robolectric.buildActivity(FriendManageActivity::class.java, started.intent).setup().get()
        typeInto(manage.window.decorView, "请输入姓名", "赵球友")
        typeInto(manage.window.decorView, "请输入手机号", "13900000004")
        (manage.findViewById<Toolbar>(R.id.view_toolbar).menu.findItem(R.id.menu_common).actionView as TextView).performClick()
        assertTrue(api.idleUntil { manage.isFinishing })
        // The name is URL-encoded while the phone goes as plain digits.
        assertEquals("guestCreate name=" + URLEncoder.encode("赵球友", "UTF-8") + "&gender=1&contact_tel=13900000004",
            api.requests.single { it.startsWith("guestCreate") })
        var reloaded = false // the reload's reply has refilled the list (a delete before it would be undone)
        rows.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { reloaded = true } })
        // Hands the manage page's result code and intent to the list, as the system does on
        // return.
        shadowOf(guests).receiveResult(started.intent, shadowOf(manage).resultCode, shadowOf(manage).resultIntent)
        assertTrue(api.idleUntil { api.requests.count { it.startsWith("guestIndex") } == 2 && reloaded })

        // Deletes the first laid-out row through its own delete button.
        rows.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        // The delete only goes ahead once the confirm dialog's determine button is tapped.
        api.tapInLatestDialog(guests.getString(R.string.determine))
        assertTrue(api.idleUntil { "删除成功" in shownToasts() })
        // One of the two rows is left.
        assertEquals(1, rows.adapter!!.itemCount)
    }
}
