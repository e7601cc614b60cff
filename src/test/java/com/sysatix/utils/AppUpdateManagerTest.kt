/*
 * Tests the version-update paths reached from the settings screen's version row: the download
 * path, the app-store path, and the check that will not start while another is running. The first
 * two tests tap the row, wait for the update dialog's commit button and press it. The download
 * test then runs the started IntentService by hand, because Robolectric only records started
 * services. The third test sets SearchVersion.running itself and clears it in finally, since that
 * flag is class-level state that other tests also see.
 */
package com.sysatix.utils

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.view.View
import com.sysatix.R
import com.sysatix.feature.ApiRule
import com.sysatix.feature.mine.SettingActivity
import com.sysatix.feature.order.settleUntil
import com.sysatix.feature.tapText
import com.sysatix.service.AppUpdateService
import com.sysatix.ui.SearchVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** The settings' version row finds a new version; its dialog's download fetches the APK from the stand-in API into the cache. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateManagerTest {
    @get:Rule val api = ApiRule()

    @Test
    fun aNewVersionIsOfferedAndDownloaded() {
        // the reply's package address points at the stand-in API (a setting of this machine)
        api.replies["CheckUpdate"] = File("src/test/start-api/CheckUpdate.json").readText()
            .replace("http://localhost/", Config.configs[Config.KEY_BASE_URL]!!)
        api.replies[""] = "APK 3.2.0"
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tapText(settings, "版本")
        assertTrue(api.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_commit) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_commit).performClick()
        val download = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The dialog does not download anything itself: it starts a service with this action.
        assertEquals("com.sysatix.action.APP_UPDATE", download.action)

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The service runs with external storage reported as mounted, and with 1000 total, free
        // and available blocks registered for its directory.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000)
        // handleIntent runs the service's work on the test thread, so the file is complete when
        // the next line reads it.
        Robolectric.buildIntentService(AppUpdateService::class.java, download).create().handleIntent()
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "golf-3.2.0.apk")
        // The downloaded file must hold exactly the reply body given above.
        assertEquals("APK 3.2.0", apk.readText())
    }

    @Test
    fun aPhoneWhoseStoreIsNotMappedOpensTheStoreList() {
        // Sets a manufacturer and brand pair that, as the test's name says, has no mapped store.
        ShadowBuild.setManufacturer("XIAOMI")
        ShadowBuild.setBrand("Redmi")
        api.replies["CheckUpdate"] = File("src/test/start-api/CheckUpdate.json").readText()
            .replace("\"is_jump_store\":\"F\"", "\"is_jump_store\":\"T\"")
        val app = RuntimeEnvironment.getApplication()
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))
        shadowOf(app.packageManager).addResolveInfoForIntent(store,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "a.store"; name = "a.store.Details" } })
        // With activity checks on, starting an intent that nothing resolves throws. So the store
        // intent must match the ResolveInfo registered above.
        shadowOf(app).checkActivities(true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tapText(settings, "版本")
        assertTrue(api.settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_commit) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_commit).performClick()
        // Only the data URIs are compared, not the target package of the store's details page.
        assertEquals(store.data, shadowOf(settings).nextStartedActivity?.data)
    }

    @Test
    fun theOldVersionCheckStartedWhileOneRunsLeavesItAlone() {
        SearchVersion.running = true
        try {
            SearchVersion(RuntimeEnvironment.getApplication(), true).run()
            // While a check is already running, the second one sends no update broadcast.
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.none { it.action == "com.sysatix.UpdateVersion" })
            // The second run also must not clear the flag that the first check still owns.
            assertTrue(SearchVersion.running)
        } finally {
            SearchVersion.running = false
        }
    }
}
