package com.sysatix.feature.event

import android.content.Intent
import com.sysatix.feature.ApiRule
import com.sysatix.feature.answerFromStartApi
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My event group (an event order's 查看分组): GetAssistInfo for the order shows my group, its members and the other groups. */
@RunWith(RobolectricTestRunner::class)
class EventAssistInfoActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun showsMyGroupAndTheOthers() {
        api.answerFromStartApi("GetAssistInfo")
        // as EventAssistInfoActivity.startActivity(activity, order.order_no) builds it
        val intent = Intent(RuntimeEnvironment.getApplication(), EventAssistInfoActivity::class.java)
            .putExtra("orderId", "0220261214000001")
        val activity = Robolectric.buildActivity(EventAssistInfoActivity::class.java, intent).setup().get()
        assertTrue(api.idleUntil {
            api.shownTexts(activity).containsAll(listOf("A组 08:00", "示例会员、李四", "B组 08:10", "C组 08:20"))
        })
        assertTrue(api.requests.any { it.startsWith("GetAssistInfo") && "0220261214000001" in it })
    }
}
