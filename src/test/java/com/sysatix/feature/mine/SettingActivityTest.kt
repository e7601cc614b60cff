package com.sysatix.feature.mine

import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings: signing out after the confirm; clearing the image cache and asking for a newer version. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun signOutAfterTheConfirmForgetsTheMember() {
        Screens.signIn()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.mBinding.tvLoginOut.performClick()
        Screens.dialogView<View>(R.id.actSearchTv).performClick()
        assertFalse(GolfApplication.userViewModel.isLogin())
        assertEquals("您已退出", Screens.toastText())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCacheIsClearedAndTheVersionChecked() {
        api.replies["CheckUpdate"] = """{"res":"success","msg":"","data":{"has_new":"F","package":{"version":"1.0.0","size":"30MB",
            "url":"","intro":"","forced":"F","is_jump_store":"F"}}}"""
        Screens.signIn()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.mBinding.itemClearCache.performClick()
        Screens.dialogView<View>(R.id.actSearchTv).performClick()
        assertEquals("图片缓存已清除！", Screens.toastText())
        assertNotNull(Screens.viewWithText(activity.mBinding.itemClearCache, "0MB"))
        activity.mBinding.itemVersion.performClick()
        assertTrue(api.idleUntil { Screens.toastText() == "已是最新版本:)" })
    }
}
