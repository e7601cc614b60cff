/*
 * Drives SettingActivity under Robolectric against ApiRule's served replies, with a sample member
 * signed in before the activity is built so the screen opens signed in. Each test clicks through
 * the screen and confirms in the shown dialog through its actSearchTv view. It then checks the
 * toast, the member state in GolfApplication.userViewModel and, for the version check, the single
 * CheckUpdate request ApiRule recorded.
 */
package com.sysatix.feature.mine

import android.view.View
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.latestToast
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings: signing out after the confirm; clearing the image cache, and the app's version shown and sent in the check for a newer one. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * ApiRule serves api.replies by route name and records each request as a string starting with
     * its route, which the assertions search.
     */
    @get:Rule val api = ApiRule()

    @Test
    fun signOutAfterTheConfirmForgetsTheMember() {
        signInSampleMember()
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // the clicks.
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.mBinding.tvLoginOut.performClick()
        Screens.dialogView<View>(R.id.actSearchTv).performClick()
        assertFalse(GolfApplication.userViewModel.isLogin())
        assertEquals("您已退出", latestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCacheIsClearedAndTheVersionChecked() {
        // The reply says has_new F, so the expected outcome of the version tap is the
        // already-latest toast; it is set before the activity starts.
        api.replies["CheckUpdate"] = """{"res":"success","msg":"","data":{"has_new":"F","package":{"version":"1.0.0","size":"30MB",
            "url":"","intro":"","forced":"F","is_jump_store":"F"}}}"""
        signInSampleMember()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tapText(activity, "清除缓存")
        Screens.dialogView<View>(R.id.actSearchTv).performClick()
        assertEquals("图片缓存已清除！", latestToast())
        // After the clear, the cache row must read 0MB.
        assertNotNull(Screens.viewWithText(activity.mBinding.itemClearCache, "0MB"))
        assertNotNull(Screens.viewWithText(activity.mBinding.itemVersion, "V1.0")) // the build's version (pom.xml)
        tapText(activity, "版本")
        // idleUntil runs queued work until the toast appears and returns false if it never does,
        // which fails the assertion.
        assertTrue(api.idleUntil { latestToast() == "已是最新版本:)" })
        // single fails if the tap sent no CheckUpdate or more than one; the request must end with
        // version=1.0, the same version the row shows as V1.0.
        assertTrue(api.requests.single { it.startsWith("CheckUpdate") }.endsWith("version=1.0"))
    }
}
