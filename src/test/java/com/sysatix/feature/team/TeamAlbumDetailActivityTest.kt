/*
 * Exercises the album detail screen and the upload service it hands work to. The upload test binds
 * a real TeamAlbumUploadService to the application, so the activity talks to that instance. It
 * then walks through the permission explanation and the picker, checks the create-photo request,
 * and starts the service by hand with the queued intent. A second test feeds the service directly
 * with no credential reply and expects it to stop itself. A third opens a photo in
 * TeamAlbumViewActivity and deletes it.
 */
package com.sysatix.feature.team

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sysatix.R
import com.sysatix.entity.resbody.CreateTeamAlbumPhotoResBody
import com.sysatix.entity.resbody.GetTeamAlbumListResBody
import com.sysatix.feature.ApiRule
import com.sysatix.feature.Screens
import com.sysatix.feature.sample
import com.sysatix.feature.shownToasts
import com.sysatix.feature.signInSampleMember
import com.sysatix.feature.touchText
import com.sysatix.service.TeamAlbumUploadService
import com.sysatix.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** An album's photos: picked photos (after the permission's explanation) go up through TeamAlbumUploadService (job 15); a photo is opened and deleted (job 16). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
class TeamAlbumDetailActivityTest {
    @get:Rule val api = ApiRule()
    /**
     * Used by every test to build intents and to reach the application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun member() = signInSampleMember()

    /** As TeamAlbumListActivity opens an album. */
    private fun open(): TeamAlbumDetailActivity {
        // The album travels as an extra, and its id 21 is what the create-photo and batch-upload
        // requests later carry.
        val album = GetTeamAlbumListResBody.AlbumsBean().apply { id = 21; team_id = 5; name = "秋季月例赛"; num = "3"; is_opening = 1 }
        val intent = Intent(app, TeamAlbumDetailActivity::class.java).putExtra(TeamAlbumDetailActivity.EXTRA_ALBUM, album)
        return Robolectric.buildActivity(TeamAlbumDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun pickedPhotosAreUploadedThroughTheService() {
        // Four replies are needed: the photo list, creating the photo records, the batch upload
        // and the upload credentials.
        api.sample("team_team-album_get-photo-list", "team_team-album_create-photo", "team_team-album_batch-upload", "oss_sts-for-app")
        // the upload goes to the OSS endpoint that the STS reply names: here the local server
        val local = Config.configs[Config.KEY_BASE_URL]!!.replace("localhost", "127.0.0.1").trimEnd('/')
        api.replies["oss_sts-for-app"] = api.replies["oss_sts-for-app"]!!.replace("https://oss-cn-shenzhen.aliyuncs.com", local)
        val service = Robolectric.buildService(TeamAlbumUploadService::class.java).create().get()
        // Registering this service's binder makes the activity's bindService connect to this very
        // instance, which the test later drives with onStartCommand.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TeamAlbumUploadService::class.java), service.onBind(Intent()))
        val activity = open()
        assertTrue(api.idleUntil { api.shownTexts(activity).containsAll(listOf("2024-10-01 18:00", "李四")) })
        touchText(activity.window.decorView, "上传照片")
        // the first pick explains the storage permission while Android asks for it; the member grants it
        assertTrue(Screens.viewWithText(Screens.dialogView<android.view.View>(R.id.tvMessage).rootView, "存储权限使用说明") != null)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The activity's own permission request is answered as granted by hand, matching the grant
        // just given to the application.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(android.os.Looper.getMainLooper()).idle() // the permission's answer is posted
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Two real temp files are picked, so create-photo asks for num=2 and the batch post
        // carries two photo keys.
        val photos = arrayListOf(File.createTempFile("photo1", ".jpg").apply { writeText("jpg1") }.path, File.createTempFile("photo2", ".jpg").apply { writeText("jpg2") }.path)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("result", photos))
        // Waiting for a started service also gives the create-photo request time to go out before
        // it is checked.
        assertTrue(api.idleUntil { shadowOf(app).peekNextStartedService() != null })
        assertTrue(api.requests.any { it.startsWith("team_team-album_create-photo") && "id=21&num=2" in it })
        // Robolectric does not run a started service by itself, so the queued intent is delivered
        // by hand with start id 1.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        assertTrue(api.idleUntil { api.requests.count { it.startsWith("team_team-album_get-photo-list") } >= 2 }) // reloaded after the upload
        val post = api.requests.single { it.startsWith("team_team-album_batch-upload") }
        // Splitting on the encoded photos[] key gives three pieces for two entries, and the first
        // key must sit under the app/team/ prefix.
        assertTrue(post, post.startsWith("team_team-album_batch-upload album_id=21&photos%5B%5D=app%2Fteam%2F") && post.split("photos%5B%5D=").size == 3)
        assertTrue("上传照片成功" in shownToasts())
    }

    @Test
    fun anUploadWhoseCredentialsAreRefusedEndsTheBatch() {
        // oss_sts-for-app has no reply here, so the server refuses the upload's credentials
        val created = Gson().fromJson(JsonParser.parseString(File("src/test/start-api/team_team-album_create-photo.json").readText())
            .asJsonObject["data"], CreateTeamAlbumPhotoResBody::class.java)
        // The intent carries the photo paths, the create-photo answer and the album with id 21.
        val intent = Intent(app, TeamAlbumUploadService::class.java).putStringArrayListExtra(TeamAlbumUploadService.UPLOAD_LIST_PHOTO, arrayListOf("1.jpg", "2.jpg"))
            .putExtra(TeamAlbumUploadService.UPLOAD_OS_PRAMS, created).putExtra(TeamAlbumUploadService.UPLOAD_TEAM_ID, GetTeamAlbumListResBody.AlbumsBean().apply { id = 21 })
        val service = Robolectric.buildService(TeamAlbumUploadService::class.java).create().get()
        service.onStartCommand(intent, 0, 1)
        // the batch ends and the service stops, so the member's next upload is not refused as still running
        assertTrue(api.idleUntil { shadowOf(service).isStoppedBySelf })
    }

    @Test
    fun aPhotoIsOpenedAndDeleted() {
        api.sample("team_team-album_get-photo-list", "team_team-album_delete-photo")
        val activity = open()
        // Two grid children mark the photo list as loaded.
        assertTrue(api.idleUntil { activity.findViewById<ViewGroup>(R.id.gv_photo)?.childCount == 2 })
        // Clicking the second cell starts TeamAlbumViewActivity, which is built here from that
        // intent.
        activity.findViewById<ViewGroup>(R.id.gv_photo).getChildAt(1).performClick()
        val view = Robolectric.buildActivity(TeamAlbumViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val title = view.findViewById<android.widget.TextView>(R.id.iv_photo_title)
        // The title reads position over total. For the second of three photos that is 2/3, and
        // after the delete the total drops, giving 2/2.
        assertTrue(api.idleUntil { title.text.toString() == "2/3" })
        view.findViewById<android.view.View>(R.id.iv_photo_more).performClick()
        // The more button opens a dialog, and its delete entry opens a confirmation whose confirm
        // view has the id actSearchTv.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.bt_delete_photo).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.actSearchTv).performClick()
        assertTrue(api.idleUntil { title.text.toString() == "2/2" })
        // Exactly one delete is sent, for photo 202 from the sample list.
        assertEquals(listOf("team_team-album_delete-photo r=api/team_team-album_delete-photo&id=202"), api.requests.filter { it.startsWith("team_team-album_delete-photo") })
    }
}
