/*
 * Types advice into FeedbackActivity, fires the toolbar's submit item and waits for the page to
 * finish after the server answers CustomProposal with success. It then checks that the post holds
 * the trimmed text and os=android.
 */
package com.sysatix.feature.mine

import com.sysatix.feature.ApiRule
import com.sysatix.feature.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URLEncoder

/** Feedback: the toolbar's submit posts the typed advice; the page closes once the server took it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FeedbackActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun submitPostsTheAdviceAndCloses() {
        api.replies["CustomProposal"] = """{"res":"success","msg":"感谢您的反馈","data":""}"""
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The spaces around the advice are there so the posted value shows they were trimmed.
        typeInto(activity.window.decorView, "请输入您的意见或建议", " 球场太远 ")
        val menu = activity.mBinding.includeToolbar.toolbar.menu
        // The first menu item is run through the menu itself, as a tap on the toolbar would.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        assertTrue(api.idleUntil { activity.isFinishing })
        // earlier tests' screens may still be loading in the background; only this page's post counts
        assertEquals(listOf("CustomProposal pro_message=" + URLEncoder.encode("球场太远", "UTF-8") + "&os=android"), api.requests.filter { it.startsWith("CustomProposal") })
    }
}
