package com.sysatix.feature.mall

import android.app.Activity
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.sample
import com.sysatix.feature.mine.MemberAddressActivity
import com.sysatix.feature.scrollToTouchText
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLDecoder

/** Delivery addresses (mine tab): the list shows them; a pasted address is parsed and saved as a new one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberAddressActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun pastedAddressIsParsedAndCreated() {
        signInSampleMember()
        api.sample("member-address_index", "member-address_parse", "member-address_create")
        val host = host()
        MemberAddressActivity.startActivity(host)
        val list = open(started(host))
        api.assertShows(list, "张三", "科技园路1号")
        scrollToTouchText(list.window.decorView, "新增地址")
        val edit = open(started(list))
        typeInto(edit.window.decorView, "粘贴整段地址，自动识别收货人、手机号码和地址", "王五 13766668888 广东省深圳市福田区深南大道100号")
        edit.findViewById<android.view.View>(R.id.iv_parse).performClick()
        assertTrue(api.idleUntil { edit.findViewById<EditText>(R.id.et_consignee_name).text.toString() == "王五" })
        scrollToTouchText(edit.window.decorView, "保存")
        assertTrue(api.idleUntil { edit.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("member-address_create contact_name=王五&contact_tel=13766668888&county_id=440304&detail_address=深南大道100号&is_default=F&tag=",
            URLDecoder.decode(api.requests.single { it.startsWith("member-address_create") }, "UTF-8"))
    }
}
