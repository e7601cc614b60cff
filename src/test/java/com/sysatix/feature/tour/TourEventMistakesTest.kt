/*
 * Each test opens one tour or event screen under Robolectric with sampled or hand-edited replies,
 * then makes a user mistake. It checks the message shown, as a toast or dialog text, and that
 * nothing followed: no create or search request, no finish, no started activity. Screens that are
 * normally reached from another screen are built here from an intent with the extras that screen
 * reads. Picker results are fed back by hand with receiveResult. The last test dispatches raw
 * touch events to check that a drag starting on a button goes to the scrolling list and is not
 * taken as a tap.
 */
package com.sysatix.feature.tour

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sysatix.R
import com.sysatix.entity.GuestNameBean
import com.sysatix.entity.TravelOrderDetail
import com.sysatix.entity.resbody.GetTourPackDetailResBody
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.latestToast
import com.sysatix.feature.event.EventDivideGroupActivity
import com.sysatix.feature.event.EventSearchActivity
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The harmless mistakes that the tour and event screens check, each with the message it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TourEventMistakesTest {
    @get:Rule val api = ApiRule()

    /**
     * Reads src/test/start-api/<route>.json relative to the working directory and returns its
     * "data" member. A missing file throws, and a file without "data" gives null.
     */
    private fun sampleData(route: String) = JsonParser.parseString(File("src/test/start-api/$route.json").readText()).asJsonObject["data"]

    /** The order form as TourDetailActivityOrderTourClosure opens it for the sample package. */
    private fun booking(): TourBookingActivity {
        // The order and the package's order note are parsed with Gson from the same sample files
        // the API serves, so the form starts from the objects it normally receives as extras.
        val order = Gson().fromJson(sampleData("tourismpack_pack_order"), TravelOrderDetail::class.java)
        val note = Gson().fromJson(sampleData("tourismpack_pack_details"), GetTourPackDetailResBody::class.java).info.order_note
        val intent = Intent(RuntimeEnvironment.getApplication(), TourBookingActivity::class.java)
            .putExtra("extra_order_detail", order).putExtra("extra_order_note", note).putExtra("can_use_voucher", true)
        return Robolectric.buildActivity(TourBookingActivity::class.java, intent).setup().get()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun tourOrderWithoutDateOrContactIsNotPosted() {
        signInSampleMember()
        val booking = booking()
        // First mistake: a voucher is asked for before any player has been added.
        booking.findViewById<View>(R.id.voucherView).performClick()
        assertEquals("请先添加出行球手", latestToast())

        scrollToTouchText(booking.window.decorView, "添加球手")
        val players = Intent().putParcelableArrayListExtra("bundle_result_list", arrayListOf(GuestNameBean("张三", "T")))
        // The player picker is never shown. Its pending request is answered as if it had returned
        // one guest, which moves the form on to its next missing field.
        shadowOf(booking).receiveResult(shadowOf(booking).nextStartedActivityForResult.intent, Activity.RESULT_OK, players)
        booking.findViewById<View>(R.id.bt_commit_order).performClick()
        assertEquals("请选择出行日期", latestToast())

        scrollToTouchText(booking.window.decorView, "出行日期")
        // The date picker's request is answered in the same way, so only the contact is left to
        // check.
        shadowOf(booking).receiveResult(shadowOf(booking).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("choose_date", "2027-01-10"))
        // The contact field, which holds the signed-in member's name, is emptied so that the
        // contact is the field the next toast names.
        typeInto(booking.window.decorView, "示例会员", "")
        booking.findViewById<View>(R.id.bt_commit_order).performClick()
        assertEquals("请填写联系人", latestToast())
        // None of the three refused commits may have sent a create request.
        assertTrue(api.requests.none { it.startsWith("tourismpack_order_create") })
    }

    @Test
    fun moreTravellersThanSeatsLeftAreRefused() {
        signInSampleMember()
        api.sample("GetGuestNameList")
        // as TourBookingActivity opens it for a group tour with one seat left
        val intent = Intent(RuntimeEnvironment.getApplication(), TourAddPlayerActivity::class.java)
            .putExtra("title", "").putExtra("MAX_PLAYERS", 1)
        val activity = Robolectric.buildActivity(TourAddPlayerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.lv_list)
        // Waiting for row 1 makes sure at least two guests are loaded before both are picked
        // against the one seat allowed by MAX_PLAYERS.
        assertTrue(api.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        touchText(activity.window.decorView, "确定")
        assertEquals("本团余位剩余1席，已选人数过多，请修改后重试", latestToast())
        // The refusal keeps the picker open so the selection can be changed.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun anEmptyTourSearchIsNotSent() {
        val activity = Robolectric.buildActivity(TourSearchActivity::class.java).setup().get()
        // The search action fires with the box still empty.
        activity.findViewById<EditText>(R.id.et_search_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容～", latestToast())
        assertTrue(api.requests.none { it.startsWith("tourismpack_pack_search") })
    }

    @Test
    fun aFullGroupCannotBeChosen() {
        api.sample("GetEventById")
        val intent = Intent(RuntimeEnvironment.getApplication(), EventDivideGroupActivity::class.java).putExtra("bundle_divider_id", "e1")
        val activity = Robolectric.buildActivity(EventDivideGroupActivity::class.java, intent).setup().get()
        val full = activity.findViewById<ListView>(R.id.lv_disableList)
        // The list of full time slots has children only after the event reply is laid out, so the
        // click waits for at least one.
        assertTrue(api.idleUntil { full.childCount > 0 })
        full.getChildAt(0).findViewById<View>(R.id.ll_content).performClick()
        assertEquals("该时间点报名已满,请选择其它时间点", latestToast())
    }

    @Test
    fun aFullEventCannotBeJoined() {
        api.sample("GetEventListData")
        val intent = Intent(RuntimeEnvironment.getApplication(), EventSearchActivity::class.java).putExtra("bundle_eid", "")
        val activity = Robolectric.buildActivity(EventSearchActivity::class.java, intent).setup().get()
        val box = activity.findViewById<EditText>(R.id.et_search_text)
        box.setText("峰景")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.findViewById<RecyclerView>(R.id.lv_list)
        assertTrue(api.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        // The row at adapter position 1 is the full event in the sampled result for "峰景".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString()
        // Only the start of the dialog text is fixed. The whole message is the failure text.
        assertTrue(message, message.startsWith("此活动报名人数已满！"))
        // No event page may open for the full event.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aScrollStartedOnTheGroupButtonBooksNothing() {
        // Edits the sample into a group tour. replace sets is_pintuan on every match. Each
        // replaceFirst changes only the first match, giving one group of 10 with 2 ordered and new
        // end and state values.
        api.replies["tourismpack_pack_details"] = File("src/test/start-api/tourismpack_pack_details.json").readText()
            .replace("\"is_pintuan\":0", "\"is_pintuan\":1").replaceFirst("\"pintuan_num\":0,\"order_person_num\":0", "\"pintuan_num\":10,\"order_person_num\":2")
            .replaceFirst("\"pintuan_end\":0,\"pintuan_state\":0", "\"pintuan_end\":4102444800,\"pintuan_state\":2")
        val intent = Intent(RuntimeEnvironment.getApplication(), TourDetailActivity::class.java).putExtra("tour_id", "t1")
        val activity = Robolectric.buildActivity(TourDetailActivity::class.java, intent).setup().get()
        val packs = activity.findViewById<RecyclerView>(R.id.rv_spell_together)
        assertTrue(api.idleUntil { packs.findViewHolderForAdapterPosition(0) != null })
        val button = packs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_operation)
        // Scrolls the button fully into view. The looper idle lets that scroll settle before the
        // button's screen rectangle is read.
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // The assert fails the test if the button is still not visible, since the touch below must
        // land on it.
        val spot = Rect().also { assertTrue(button.getGlobalVisibleRect(it)) }
        // a finger lands on the group's booking button and drags the page up: the list takes the touch over
        val time = SystemClock.uptimeMillis()
        // A press at the button's centre moves up 60 and then 120 pixels at 100 ms steps, which is
        // well past the touch slop. The scrolling parent then takes the gesture over, and the
        // button gets a cancel in place of a click.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -60f, MotionEvent.ACTION_MOVE to -120f, MotionEvent.ACTION_UP to -120f).forEachIndexed { i, (action, dy) ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 100L, action, spot.exactCenterX(), spot.exactCenterY() + dy, 0))
        }
        // Nothing was booked, because no activity was started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
