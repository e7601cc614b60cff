/*
 * Checks input mistakes on the course area's screens. Each test opens one screen signed in, makes
 * one invalid entry or tap, and expects a toast. The shared refused helper also asserts that
 * nothing was logged for the screen's route, so the check must happen before any request. The
 * player picker cases check the limit toast instead, and what the picker returns once the
 * selection fits.
 */
package com.sysatix.feature.space

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.entity.GuestNameBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.common.AddNewPlayerActivity
import com.sysatix.feature.common.AddPlayerActivity
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.RechargeActivity
import com.sysatix.feature.mine.FriendManageActivity
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.touchText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The courses area's harmless mistakes: each is refused with its message and its request is not sent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CoursesMistakesTest {
    @get:Rule val api = ApiRule()

    @Before
    fun signIn() = signInSampleMember()

    private fun intent(screen: Class<*>) = Intent(RuntimeEnvironment.getApplication(), screen)

    /**
     * The cast assumes the toolbar's common menu item uses a TextView action view, and clicking
     * that view is what the tests use to submit.
     */
    private fun menu(activity: android.app.Activity) =
        activity.findViewById<Toolbar>(R.id.view_toolbar).menu.findItem(R.id.menu_common).actionView as TextView

    /**
     * Waits for the toast, then looks for logged requests that start with the route and a space.
     * The space keeps a longer route that shares the prefix from matching.
     */
    private fun refused(message: String, route: String) {
        assertTrue(api.idleUntil { message in shownToasts() })
        assertEquals(emptyList<String>(), api.requests.filter { it.startsWith("$route ") })
    }

    @Test
    fun anEmptyCourseSearch() {
        // An empty spaceIds extra is the keyword mode that SpaceSearchActivityTest also uses, and
        // the search is submitted with nothing typed.
        val search = Robolectric.buildActivity(SpaceSearchActivity::class.java, intent(SpaceSearchActivity::class.java).putExtra("spaceIds", "")).setup().get()
        search.findViewById<EditText>(R.id.et_search_text).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        refused("请输入搜索内容～", "golf_space_index")
    }

    @Test
    fun morePlayersThanTheTeeTimeTakes() {
        api.sample("GetGuestNameList")
        val players = Robolectric.buildActivity(AddPlayerActivity::class.java, intent(AddPlayerActivity::class.java)
            .putExtra("bundle_order_type", "03").putExtra("bundle_is_fist_enter", true).putExtra("bundle_limit_num", 1)).setup().get()
        val rows = players.findViewById<RecyclerView>(R.id.lv_list)
        assertTrue(api.idleUntil { rows.childCount >= 2 })
        rows.getChildAt(1).performClick()   // the member is preselected: two players
        touchText(players.window.decorView, "确定")
        assertTrue(api.idleUntil { "超过人数限制，最多可选择1人" in shownToasts() })
        // After the refusal the picker stays open, so the selection can still be changed.
        assertFalse(players.isFinishing)
    }

    @Test
    fun theMembersTakenOffAfterARefusalAreNotIncluded() {
        api.sample("GetGuestNameList")
        val players = Robolectric.buildActivity(AddPlayerActivity::class.java, intent(AddPlayerActivity::class.java)
            .putExtra("bundle_order_type", "03").putExtra("bundle_is_fist_enter", true).putExtra("bundle_limit_num", 1)).setup().get()
        assertTrue(api.idleUntil { players.findViewById<RecyclerView>(R.id.lv_list).childCount >= 2 })
        touchText(players.window.decorView, "确定") // the members are preselected
        assertTrue(api.idleUntil { "超过人数限制，最多可选择1人" in shownToasts() })
        // After these three toggles the selection is accepted and the picker finishes.
        touchText(players.window.decorView, "张三")
        touchText(players.window.decorView, "示例会员")
        touchText(players.window.decorView, "李四")
        touchText(players.window.decorView, "确定")
        assertTrue(api.idleUntil { players.isFinishing })
        // The result must report the member as excluded; the default of true makes a missing extra
        // fail the test too.
        assertFalse(shadowOf(players).resultIntent.getBooleanExtra(AddPlayerActivity.BUNDLE_RESULT_INCLUDE_MEMBER, true))
    }

    @Test
    fun aNewPlayerWithoutAName() {
        val player = Robolectric.buildActivity(AddNewPlayerActivity::class.java, intent(AddNewPlayerActivity::class.java)
            .putExtra("players", ArrayList<GuestNameBean>())).setup().get()
        // Submits with an empty player list and no name typed.
        menu(player).performClick()
        refused("打球人姓名为空", "guestCreate")
    }

    @Test
    fun anEmptyPayPassword() {
        api.sample("payment_info")
        val pay = Robolectric.buildActivity(CommonPayActivity::class.java, intent(CommonPayActivity::class.java).putExtra("order_no", "0320261215000123")).setup().get()
        assertTrue(api.idleUntil { pay.findViewById<RecyclerView>(R.id.rv_paymethod).childCount > 0 })
        pay.findViewById<View>(R.id.btn_pay).performClick()
        assertTrue(api.idleUntil { pay.supportFragmentManager.fragments.any { it is DialogFragment } })
        // Presses the dialog's pay button with the password field left empty.
        pay.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.findViewById<View>(R.id.bt_to_pay).performClick()
        refused("请输入您的支付密码!", "payment_exec")
    }

    @Test
    fun aRefundWithoutAWay() {
        val refund = Robolectric.buildActivity(ApplyRefundOrderActivity::class.java, intent(ApplyRefundOrderActivity::class.java)
            .putExtra("orderNo", "0320261215000123").putExtra("title", "观澜湖球场")).setup().get()
        // Submits with no refund way picked; the screen was opened with only the order number and
        // title.
        refund.findViewById<View>(R.id.bt_commit).performClick()
        refused("请选择退款方式", "spaceOrderRefund")
    }

    @Test
    fun aGuestWithoutAName() {
        val guest = Robolectric.buildActivity(FriendManageActivity::class.java, intent(FriendManageActivity::class.java)).setup().get()
        menu(guest).performClick()
        refused("请输入姓名", "guestCreate")
    }

    @Test
    fun aRechargeBelowTheMinimum() {
        api.sample("ShortcutRecharge")
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // 5 is below the lower bound of 10 named in the message, so no recharge order may be
        // created.
        recharge.findViewById<EditText>(R.id.et_recharge_count).setText("5")
        recharge.findViewById<View>(R.id.btn_common_recharge).performClick()
        refused("充值金额范围在10-50000之间", "card-recharge-order_create")
    }
}
