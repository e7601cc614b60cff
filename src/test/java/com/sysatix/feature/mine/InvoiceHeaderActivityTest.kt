/*
 * Checks the invoice header screens against the HEADERS and OPTIONS replies defined at the bottom.
 * InvoiceHeaderActivity lists headers and reveals delete and edit actions when a row is swiped.
 * SelectInvoiceHeaderActivity returns a touched header to its caller as a result.
 * AddInvoiceHeaderActivity creates a header or, when started from a row's edit, updates it. Each
 * form test first waits for the view-option reply to be applied, then types, saves and reads the
 * posted request.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.sysatix.R
import com.sysatix.entity.InvoiceHeaderBean
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.swipeLeftText
import com.sysatix.feature.tapText
import com.sysatix.feature.touchText
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder

/** Invoice headers: the list, deleting a row, choosing one for an invoice, adding and editing one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class InvoiceHeaderActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theHeadersShowAndOneIsDeleted() {
        // The list reply comes from HEADERS and not from a sample, so the ids h1 and h2 used below
        // are fixed here.
        api.replies["invoice-header_index"] = HEADERS
        api.sample("invoice-header_delete")
        signInSampleMember()
        val activity = Robolectric.buildActivity(InvoiceHeaderActivity::class.java).setup().get()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("深圳飞鹰高尔夫有限公司", "单位抬头")) })
        assertEquals(listOf("h1", "h2"), Screens.listed(activity).map { (it as InvoiceHeaderBean).id })
        // Swiping a row left reveals its 删除 and 编辑 actions.
        swipeLeftText(activity.window.decorView, "深圳飞鹰高尔夫有限公司")
        touchText(activity.window.decorView, "删除")
        // Deleting is confirmed through tv_del in the dialog that 删除 opens.
        Screens.dialogView<View>(R.id.tv_del).performClick()
        assertTrue(api.idleUntil { "深圳飞鹰高尔夫有限公司" !in api.shownTexts(activity) })
        // Only h2 remains, so the delete removed the row locally and did not just hide its text.
        assertEquals(listOf("h2"), Screens.listed(activity).map { (it as InvoiceHeaderBean).id })
        assertTrue(api.requests.any { it.startsWith("invoice-header_delete") })
    }

    @Test
    fun aChosenHeaderIsHandedBackToTheInvoice() {
        api.replies["invoice-header_index"] = HEADERS
        signInSampleMember()
        // The page is built from getIntent with true; the checks below show that in this mode
        // touching a row ends the page with a result.
        val intent = SelectInvoiceHeaderActivity.getIntent(RuntimeEnvironment.getApplication(), true)
        val activity = Robolectric.buildActivity(SelectInvoiceHeaderActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil { "深圳飞鹰高尔夫有限公司" in api.shownTexts(activity) })
        touchText(activity.window.decorView, "深圳飞鹰高尔夫有限公司")
        // Finishing is checked right after the touch, with no wait on the network.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The chosen header comes back as a Serializable under InvoiceHeaderActivity.BUNDLE_DATA.
        val chosen = shadowOf(activity).resultIntent.getSerializableExtra(InvoiceHeaderActivity.BUNDLE_DATA) as InvoiceHeaderBean
        assertEquals("h1", chosen.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aNewPersonalHeaderIsPosted() {
        api.replies["invoice-header_view-option"] = OPTIONS
        api.sample("invoice-header_create")
        signInSampleMember()
        val activity = Robolectric.buildActivity(AddInvoiceHeaderActivity::class.java).setup().get()
        // rb_company's tag becomes 2, the 单位 value in OPTIONS, once the view options are applied;
        // waiting for this keeps the taps below from running before the options load.
        assertTrue(api.idleUntil { activity.findViewById<RadioButton>(R.id.rb_company).tag == "2" })
        scrollToTouchText(activity.window.decorView, "单位")
        scrollToTouchText(activity.window.decorView, "个人") // the member changes their mind
        typeInto(activity.window.decorView, "请填写个人抬头", "张三")
        scrollToTouchText(activity.window.decorView, "保存")
        assertTrue(api.idleUntil { activity.isFinishing })
        val title = URLEncoder.encode("张三", "UTF-8")
        // title_type 1 is the 个人 value from OPTIONS, so the last choice wins. The URL-encoded
        // title follows, and more fields come after it.
        assertTrue(api.requests.any { it.startsWith("invoice-header_create title_type=1&title=$title&") })
        // A new header must only be created, never sent as an update.
        assertFalse(api.requests.any { it.startsWith("invoice-header_update") })
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aHeaderIsEditedFromItsRow() {
        api.replies["invoice-header_index"] = HEADERS
        api.replies["invoice-header_view-option"] = OPTIONS
        api.sample("invoice-header_update")
        signInSampleMember()
        val list = Robolectric.buildActivity(InvoiceHeaderActivity::class.java).setup().get()
        assertTrue(api.idleUntil { "深圳飞鹰高尔夫有限公司" in api.shownTexts(list) })
        swipeLeftText(list.window.decorView, "深圳飞鹰高尔夫有限公司")
        touchText(list.window.decorView, "编辑")
        // The edit action starts AddInvoiceHeaderActivity; building it from the intent that was
        // started opens the form with row h1.
        val activity = Robolectric.buildActivity(AddInvoiceHeaderActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(api.idleUntil { activity.findViewById<RadioButton>(R.id.rb_company).tag == "2" })
        // The taxpayer id shown is h1's tin, so the row's data reached the form.
        assertEquals("91440300MA5F000001", activity.findViewById<EditText>(R.id.et_taxpayer_id).text.toString())
        // The box is found by the title it already shows and its text is replaced.
        typeInto(activity.window.decorView, "深圳飞鹰高尔夫有限公司", "深圳飞鹰体育有限公司")
        scrollToTouchText(activity.window.decorView, "保存")
        assertTrue(api.idleUntil { activity.isFinishing })
        val title = URLEncoder.encode("深圳飞鹰体育有限公司", "UTF-8")
        // title_type 2 and the unchanged tin come from h1, so editing the title kept the other
        // fields.
        assertTrue(api.requests.any { it.startsWith("invoice-header_update title_type=2&title=$title&tin=91440300MA5F000001") })
    }

    private companion object {
        /**
         * Two headers: h1 is a company title with tax and bank details, h2 a personal one with an
         * empty tin, and their is_default values differ.
         */
        const val HEADERS = """{"res":"success","msg":"","data":{"moreData":"F","listData":[
            {"id":"h1","title":"深圳飞鹰高尔夫有限公司","is_default":"2","title_type":"2","type":"1","type_text":"普通发票","title_type_text":"单位",
             "tin":"91440300MA5F000001","company_address":"深圳市南山区","company_tel":"0755-88888888","bank_name":"招商银行","bank_card":"6225880000000001"},
            {"id":"h2","title":"张三","is_default":"1","title_type":"1","type":"1","type_text":"普通发票","title_type_text":"个人","tin":""}]}}"""
        /**
         * Maps each title-type label to the value the form posts: 单位 is 2 and 个人 is 1.
         */
        const val OPTIONS = """{"res":"success","msg":"","data":{"title_type":[{"label":"单位","value":"2"},{"label":"个人","value":"1"}]}}"""
    }
}
