/*
 * Exercises the address list and edit screens as a member reaches them from the main activity's
 * mine tab. New addresses are created in two ways: by picking a region in three steps in the
 * region dialog, or by parsing a pasted address. The create request is then checked after
 * URL-decoding. An existing address reopens the region dialog on its saved levels. Each test
 * samples its replies before calling addresses(), because that helper already waits for the list
 * to show.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.MainActivity
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.slide
import com.sysatix.feature.touchText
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
import java.net.URLDecoder

/** Delivery addresses (mine tab -> 地址管理): the list shows them; a new one's region is picked by touch and it is saved; a saved one opens its region. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberAddressActivityTest {
    @get:Rule val api = ApiRule()

    /** The address list, from the start: the home tab (which copies the regions), then mine -> 地址管理. */
    private fun addresses(): Activity {
        signInSampleMember()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        touchText(main.window.decorView, "我的")
        scrollToTouchText(main.window.decorView, "地址管理")
        val list = open(started(main))
        // The list is returned only after its first address is shown, so every test starts from a
        // loaded list.
        api.assertShows(list, "张三", "科技园路1号")
        return list
    }

    @Test
    fun aNewAddressRegionIsPickedByTouchAndCreated() {
        api.sample("member-address_index", "member-address_create")
        val list = addresses()
        scrollToTouchText(list.window.decorView, "新增地址")
        val edit = open(started(list))
        typeInto(edit.window.decorView, "请填写收货人", "王五")
        typeInto(edit.window.decorView, "请填写手机号码", "13766668888")
        scrollToTouchText(edit.window.decorView, "请选择所在地区")
        val regions = dialogRoot()
        // The dialog opens on its province level: a placeholder tab label comes first, then the
        // provinces in the order of the copied region data.
        assertEquals(listOf("请选择", "北京市", "天津市", "河北省"), textsIn(regions).take(4))
        // Each level is reached by sliding the dialog and touching a name. After the county, the
        // three names are joined into the area field.
        for (name in listOf("广东省", "深圳市", "福田区")) {
            slide(regions)
            scrollToTouchText(regions, name)
        }
        assertEquals("广东省深圳市福田区", edit.findViewById<TextView>(R.id.tv_consignee_area).text.toString())
        typeInto(edit.window.decorView, "请填写详细地址", "深南大道100号")
        scrollToTouchText(edit.window.decorView, "保存")
        assertTrue(api.idleUntil { edit.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // The request is URL-decoded so the Chinese values can be compared. Fields are expected in
        // alphabetical order, 440304 as the county id of the picked district, is_default F and an
        // empty tag.
        assertEquals("member-address_create contact_name=王五&contact_tel=13766668888&county_id=440304&detail_address=深南大道100号&is_default=F&tag=",
            URLDecoder.decode(api.requests.single { it.startsWith("member-address_create") }, "UTF-8"))
    }

    @Test
    fun pastedAddressIsParsedAndCreated() {
        api.sample("member-address_index", "member-address_parse", "member-address_create")
        val list = addresses()
        scrollToTouchText(list.window.decorView, "新增地址")
        val edit = open(started(list))
        typeInto(edit.window.decorView, "粘贴整段地址，自动识别收货人、手机号码和地址", "王五 13766668888 广东省深圳市福田区深南大道100号")
        // The parse button sends the pasted text to member-address_parse. The name field filling
        // in shows that its reply has been applied.
        edit.findViewById<View>(R.id.iv_parse).performClick()
        assertTrue(api.idleUntil { edit.findViewById<EditText>(R.id.et_consignee_name).text.toString() == "王五" })
        assertEquals("广东省深圳市福田区", edit.findViewById<TextView>(R.id.tv_consignee_area).text.toString())
        scrollToTouchText(edit.window.decorView, "保存")
        assertTrue(api.idleUntil { edit.isFinishing })
        // Only the parsed fields are checked, as a substring of the decoded create request.
        assertTrue(URLDecoder.decode(api.requests.single { it.startsWith("member-address_create") }, "UTF-8").contains("contact_name=王五&contact_tel=13766668888&county_id=440304"))
    }

    @Test
    fun aSavedAddressOpensItsRegionOnItsThreeLevels() {
        api.sample("member-address_index")
        val list = addresses()
        touchText(list.window.decorView, "编辑")
        val edit = open(started(list))
        // Touching the saved address's region text opens the region dialog on that region.
        scrollToTouchText(edit.window.decorView, "广东省深圳市南山区")
        val regions = dialogRoot()
        slide(regions)
        val tabs = regions.findViewById<TabLayout>(R.id.tab_layout)
        // A saved region opens with one tab per level, named by its saved province, city and
        // county.
        assertEquals(listOf("广东省", "深圳市", "南山区"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = regions.findViewById<View>(R.id.view_pager)
        // Only the saved county carries the check mark on the visible page.
        assertEquals(listOf("南山区"), checked(pages))
        // back on its province, touching it again goes on to its cities, and its city to its counties
        touchText(tabs, "广东省")
        // From the province tab, the same three touches as for a new address move the county to
        // another district of the same city.
        for (name in listOf("广东省", "深圳市", "福田区")) {
            slide(regions)
            scrollToTouchText(pages, name)
        }
        assertEquals("广东省深圳市福田区", edit.findViewById<TextView>(R.id.tv_consignee_area).text.toString())
    }

    /** The region rows on the screen under [root] that are drawn with the check mark. */
    private fun checked(root: View): List<String> =
        (if (root.id == R.id.text && root is TextView && root.getGlobalVisibleRect(Rect()) && root.compoundDrawables[2] != null) listOf(root.text.toString()) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { checked(root.getChildAt(it)) } else emptyList())
}
