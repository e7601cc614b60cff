package com.sysatix.feature.mine

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URLEncoder

/** Bind customer service: a searched service person shows and binding posts their id and name. */
@RunWith(RobolectricTestRunner::class)
class BindCustomerServiceActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun theSearchedServicePersonIsBound() {
        api.replies["user_search"] = Screens.reply("user_search")
        api.replies["user_bind"] = Screens.reply("user_bind")
        Screens.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), BindCustomerServiceActivity::class.java)
            .putExtra(BindCustomerServiceActivity.BUNDLE_IS_USER_BOUND, false)
        val activity = Robolectric.buildActivity(BindCustomerServiceActivity::class.java, intent).setup().get()
        val search = activity.findViewById<EditText>(R.id.et_customer_service_id)
        search.setText("周")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(api.idleUntil { "周客服    KF002" in api.shownTexts(activity) })
        activity.findViewById<View>(R.id.tv_bind).performClick()
        assertTrue(api.idleUntil { Screens.toastText() == "客服绑定成功" })
        assertTrue(api.requests.contains("user_bind id=s02&name=" + URLEncoder.encode("周客服", "UTF-8")))
    }
}
