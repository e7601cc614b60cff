/*
 * Uploads a batch of local photos to a team album on the IntentService worker thread and reports
 * progress to one notification and to remote clients bound over AIDL. An intent carries the photo
 * paths, the album and a server response whose photo list must match the paths one to one.
 * onHandleIntent checks these, posts TAG_PREPARED to MyHandler, starts uploadList and then blocks
 * on lock while isUploading is true. MyHandler runs on the main thread, updates the shared
 * notification and forwards start, progress and finish events to the registered UploadCallbacks.
 * On TAG_SUCCESS or TAG_FAILED it clears isUploading, wakes the worker and stops the service.
 */
package com.sysatix.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.util.Pair

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.aidl.IUpLoadAidl
import com.sysatix.aidl.UploadCallback
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.entity.OssAuthClientIndex
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.CreateTeamAlbumPhotoResBody
import com.sysatix.entity.resbody.GetTeamAlbumListResBody
import com.sysatix.entity.resbody.ImageCallbackResBody
import com.sysatix.feature.team.TeamAlbumDetailActivity
import com.sysatix.utils.CompatTools
import com.sysatix.utils.ListUtils
import com.sysatix.utils.NotificationHelper
import com.sysatix.utils.OSSHelper
import com.sysatix.utils.UiTools

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.Executors

class TeamAlbumUploadService : IntentService(TAG) {
    /**
     * Holds every disposable that sendHttpRequest creates. It is created in onCreate, so
     * sendHttpRequest must not run before onCreate or the !! throws.
     */
    private var requestManager: CompositeDisposable? = null
    /**
     * Clients registered through stub. kill() in onDestroy unregisters them all.
     */
    private val mCallbacks: RemoteCallbackList<UploadCallback> = RemoteCallbackList<UploadCallback>()
    private var notificationManager: NotificationManager? = null
    private var mNotification: Notification? = null
    /**
     * True from the start of a batch until MyHandler handles TAG_SUCCESS or TAG_FAILED.
     * onStartCommand uses it to reject new batches, and onHandleIntent waits on it.
     */
    private var isUploading: Boolean = false
    /**
     * Binder that only adds or removes callbacks, so a bound client can watch uploads but cannot
     * start one.
     */
    private val stub: IUpLoadAidl.Stub = object : IUpLoadAidl.Stub() {
        override fun registerCallback(cb: UploadCallback) {
            mCallbacks.register(cb)
        }

        override fun unregisterCallback(cb: UploadCallback) {
            mCallbacks.unregister(cb)
        }
    }


    /**
     * Sends the batch size to every client; it is called from TAG_PREPARED with arg1 as the photo
     * count. The catch sits outside the loop, so a RemoteException from one client skips the
     * clients after it for this event.
     */
    private fun dispatchStart(total: Int) {
        // Every beginBroadcast must be paired with finishBroadcast; it runs in finally so the
        // broadcast is closed even when a callback throws.
        val N: Int = mCallbacks.beginBroadcast()
        try {
            for (i in 0 until N) {
                mCallbacks.getBroadcastItem(i)?.onStart(total)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        } finally {
            mCallbacks.finishBroadcast()
        }
    }

    /**
     * Passes raw counts, not a percentage; only the notification turns them into a percentage.
     */
    private fun dispatchProgress(progress: Int, total: Int) {
        val N: Int = mCallbacks.beginBroadcast()
        try {
            for (i in 0 until N) {
                mCallbacks.getBroadcastItem(i)?.onProgress(progress, total)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        } finally {
            mCallbacks.finishBroadcast()
        }
    }

    /**
     * TAG_FAILED calls this with 0 and 0, so clients see a rejected batch as zero successes and
     * zero failures.
     */
    private fun dispatchFinish(success: Int, fail: Int) {
        val N: Int = mCallbacks.beginBroadcast()
        try {
            for (i in 0 until N) {
                mCallbacks.getBroadcastItem(i)?.onFinish(success, fail)
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        } finally {
            mCallbacks.finishBroadcast()
        }
    }


    /**
     * Every binding gets the same stub, whatever the intent holds.
     */
    override fun onBind(intent: Intent): IBinder {
        return stub
    }

    /**
     * The notification is built once here; MyHandler then changes this one object in place for
     * each state.
     */
    override fun onCreate() {
        super.onCreate()
        requestManager = CompositeDisposable()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        initNotificationView()
    }

    /**
     * Returns the same disposable it stores, so a caller can cancel one request while
     * requestManager still tracks it.
     */
    internal fun <T> sendHttpRequest(observable: Observable<Response<T>>, requestCallback: AbstractRequestCallback<T>): Disposable? {
        val result: Disposable = HttpUtils.request(observable, requestCallback)
        requestManager!!.add(result)
        return result
    }

    /**
     * Starts the custom layout with an empty 0-of-100 progress bar. From Android O the builder
     * comes from NotificationHelper; below O it is built directly with channel id "default" and
     * setContent.
     */
    private fun initNotificationView() {
        val color: Int = CompatTools.getRemoteViewMainColor(this)
        val notificationView: RemoteViews = RemoteViews(getPackageName(), R.layout.app_update_notification)
        notificationView.setImageViewResource(R.id.iv_image, R.mipmap.ic_launcher)
        notificationView.setProgressBar(R.id.pb_download, 100, 0, false)
        notificationView.setTextViewText(R.id.tv_download_state, getString(R.string.text_prepare_upload))
        notificationView.setTextColor(R.id.tv_download_state, color)
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationHelper(this).getUpdateNotification().setCustomContentView(notificationView)
            mNotification = builder.build()
        } else {
            builder = NotificationCompat.Builder(this, "default")
                    .setSmallIcon(NotificationHelper.notificationIcon)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
            builder.setContent(notificationView)
            mNotification = builder.build()
        }
    }

    /**
     * While a batch runs, the new intent gets a toast on the main thread and START_NOT_STICKY, and
     * it is never queued to onHandleIntent. Otherwise IntentService queues it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isUploading) {
            myhandler.post {
                UiTools.showToast("当前有相片正在上传,请稍后再添加上传!")
            }
            return START_NOT_STICKY
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Runs on the single worker thread, one intent at a time; an intent without UPLOAD_LIST_PHOTO
     * is ignored.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra(UPLOAD_LIST_PHOTO)) {
            val photo = intent.getStringArrayListExtra(UPLOAD_LIST_PHOTO)
            // albumsBean is assigned before the check below, so a rejected batch still replaces
            // it.
            albumsBean = intent.getSerializableExtra(UPLOAD_TEAM_ID) as GetTeamAlbumListResBody.AlbumsBean?
            val res: CreateTeamAlbumPhotoResBody? = intent.getSerializableExtra(UPLOAD_OS_PRAMS) as CreateTeamAlbumPhotoResBody?
            if (ListUtils.isEmpty(photo) || res == null || ListUtils.isEmpty(res.photo) || ListUtils.getSize(photo) != ListUtils.getSize(res.photo)) {
                // Rejected when paths or response photos are empty or their counts differ, e.g. 3
                // paths against 2 photo entries. isUploading is still false, so the worker returns
                // without waiting.
                myhandler.sendEmptyMessage(TAG_FAILED)
                return
            }
            // Per-batch state is reset before any upload starts.
            errorList.clear()
            success = 0
            fail = 0
            val msg = Message.obtain()
            msg.what = TAG_PREPARED
            msg.arg1 = photo!!.size
            myhandler.sendMessage(msg)
            // Set before uploadList, so a batch that finishes very fast cannot clear the flag
            // before it is set and leave the wait below blocked.
            isUploading = true
            uploadList(photo)
            // Keep the worker busy until MyHandler reports the batch finished.
            synchronized(lock) {
                // The while loop rechecks the flag after spurious wakeups. Only notifyAll in
                // MyHandler releases it, so if neither TAG_SUCCESS nor TAG_FAILED is ever sent,
                // the worker stays blocked.
                while (isUploading) lock.wait()
            }
        }
    }

    /**
     * Asks first for STS credentials with ossStsForApp. counter is a one-element array, a mutable
     * int holder passed to the closure together with size, this service, api and the list.
     */
    private fun uploadList(imgList: List<String>?) {
        if (ListUtils.isEmpty(imgList)) return

        val size = imgList!!.size
        val counter = intArrayOf(0)
        val api = GolfApplication.apiService
        sendHttpRequest(api.ossStsForApp(), TeamAlbumUploadServiceUploadListClosure(counter, size, this, api, imgList))
    }

    /**
     * Monitor shared by the wait in onHandleIntent and the notifyAll calls in MyHandler.
     */
    private val lock = Object()
    /**
     * Pairs a server image record with a local Uri; cleared at the start of each batch.
     */
    private val errorList: MutableList<Pair<ImageCallbackResBody, Uri>> = ArrayList()
    private val uploadService = Executors.newFixedThreadPool(5)

    /**
     * Starts an asynchronous put of one local file with resBody.sts; the result comes back only
     * through callback.
     */
    internal fun upLoadPic(path: String, resBody: OssAuthClientIndex, callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>) {
        OSSHelper.asyncPutObject(path, resBody.sts, callback)
    }

    /**
     * Cancels the notification only while a batch is still marked running, so a finished or failed
     * notice stays visible.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCallbacks.kill() //aidl特有
        if (isUploading) notificationManager?.cancel(DOWNLOAD_NOTIFICATION_ID)
        isUploading = false
    }

    /**
     * Created while the service is built on the main thread, so Handler() binds to the main looper
     * and every handleMessage runs there.
     */
    val myhandler = MyHandler(this)

    /**
     * Holds the service weakly; messages that arrive after it is collected are dropped.
     */
    class MyHandler(teamAlbumUploadService: TeamAlbumUploadService) : Handler() {
        private val weakReference = WeakReference(teamAlbumUploadService)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val service = weakReference.get() ?: return
            when (msg.what) {
                TAG_PREPARED -> {
                    service.mNotification!!.contentView.setProgressBar(R.id.pb_download, 100, 0, false)
                    service.mNotification!!.contentView.setTextViewText(R.id.tv_download_state, "正在准备上传,请稍等...")
                    // Clearing FLAG_NO_CLEAR keeps the notification dismissible by the user.
                    service.mNotification!!.flags = service.mNotification!!.flags and Notification.FLAG_NO_CLEAR.inv()
                    service.notificationManager!!.notify(DOWNLOAD_NOTIFICATION_ID, service.mNotification)
                    // Drops any duplicate TAG_PREPARED still queued.
                    removeMessages(TAG_PREPARED)

                    //通知我们的前台，上传开始了
                    service.dispatchStart(msg.arg1)
                }

                TAG_UPLOAD_PROGRESS -> {
                    val uploaded = msg.arg1
                    val total = msg.arg2
                    // Float math avoids integer division, e.g. 3 of 7 gives 3/7*100 = 42.857,
                    // truncated to 42.
                    val progress = (uploaded * 1.0f / total * 100).toInt()
                    service.mNotification!!.contentView.setProgressBar(R.id.pb_download, 100, progress, false)
                    service.mNotification!!.contentView.setTextViewText(R.id.tv_download_state,
                            service.getString(R.string.down_state_upload, uploaded, total))
                    service.mNotification!!.flags = service.mNotification!!.flags and Notification.FLAG_NO_CLEAR.inv()
                    // Removes progress messages still queued behind this one, so a burst of
                    // updates leads to fewer notification refreshes.
                    removeMessages(TAG_UPLOAD_PROGRESS)
                    service.notificationManager!!.notify(DOWNLOAD_NOTIFICATION_ID, service.mNotification)
                    service.dispatchProgress(uploaded, total)
                }

                TAG_SUCCESS -> {
                    val success = msg.arg1
                    val fail = msg.arg2
                    service.mNotification!!.contentView.setProgressBar(R.id.pb_download, 100, 100, false)
                    service.mNotification!!.contentView.setTextViewText(R.id.tv_download_state,
                            service.getString(R.string.down_state_finish, success, fail))
                    //加入详情跳转
                    if (service.albumsBean != null) {
                        // Tapping the finished notice opens the album detail. Request code 0 with
                        // FLAG_UPDATE_CURRENT makes each batch overwrite the extras of the
                        // previous PendingIntent.
                        val intent = Intent(service, TeamAlbumDetailActivity::class.java)
                        intent.putExtra("album", service.albumsBean)
                        service.mNotification!!.contentIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                    service.mNotification!!.flags = service.mNotification!!.flags and Notification.FLAG_NO_CLEAR.inv()
                    service.notificationManager!!.notify(DOWNLOAD_NOTIFICATION_ID, service.mNotification)
                    removeMessages(TAG_SUCCESS)
                    // Clears the flag under lock and wakes the worker, which lets onHandleIntent
                    // return and take the next queued intent.
                    synchronized(service.lock) {
                        service.isUploading = false
                        service.lock.notifyAll()
                    }
                    service.dispatchFinish(success, fail)
                    // isUploading is already false here, so the onDestroy that follows keeps the
                    // final notification instead of cancelling it.
                    service.stopSelf()
                }
                TAG_FAILED -> {
                    // Same steps as TAG_SUCCESS but with no content intent; the progress bar is
                    // reset to 0.
                    service.mNotification!!.contentView.setProgressBar(R.id.pb_download, 100, 0, false)
                    service.mNotification!!.contentView.setTextViewText(R.id.tv_download_state, "上传照片失败")
                    service.mNotification!!.flags = service.mNotification!!.flags and Notification.FLAG_NO_CLEAR.inv()
                    service.notificationManager!!.notify(DOWNLOAD_NOTIFICATION_ID, service.mNotification)
                    removeMessages(TAG_FAILED)
                    synchronized(service.lock) {
                        service.isUploading = false
                        service.lock.notifyAll()
                    }
                    service.dispatchFinish(0, 0)
                    service.stopSelf()
                }
            }
        }
    }

    /**
     * Public counters reset to 0 for each batch. MyHandler reports the counts carried in message
     * args, not these fields.
     */
    var fail = 0
    var success = 0
    /**
     * Album of the current batch, read from the UPLOAD_TEAM_ID extra and used for the detail link
     * on success.
     */
    var albumsBean: GetTeamAlbumListResBody.AlbumsBean? = null

    companion object {
        private const val TAG = "TeamAlbumUploadService"
        /**
         * One id for every state, so each notify replaces the notice before it.
         */
        const val DOWNLOAD_NOTIFICATION_ID = 10001
        /**
         * Intent extra keys: the list of photo paths, the album and the server response.
         */
        const val UPLOAD_LIST_PHOTO = "upload_list_photo"
        const val UPLOAD_TEAM_ID = "upload_team_id"
        const val UPLOAD_OS_PRAMS = "upload_os_prams"

        /**
         * 构造一个上传文件的 request
         *
         * @param call_back_url   回调地址
         * @param uploadFiledPath 待上传的本地文件路径
         */
        private fun buildPutObjectRequest(bucketName: String, call_back_url: String, resBody: ImageCallbackResBody, uploadFiledPath: String): PutObjectRequest {
            // The object key joins path and image_name with no separator, e.g. "a/b/" and "c.jpg"
            // give "a/b/c.jpg".
            val put = PutObjectRequest(bucketName, resBody.path + resBody.image_name, uploadFiledPath)
            //server会回调的callbackBody，里面的Query变量，都可以在CallbackVar设置对应的实际值
            val callbackBody = "name=\${x:name}&path=\${x:path}&id=\${x:id}&type=\${x:type}" + "&image_name=\${x:image_name}"
            // The server fills the ${x:...} placeholders in callbackBody from the callbackVars set
            // below.
            put.callbackParam = object : java.util.HashMap<String, String>(4) {
                init {
                    put("callbackUrl", call_back_url)
                    put("callbackBody", callbackBody)
                }
            }
            put.callbackVars = OSSHelper.getCallbackVar(resBody)
            return put
        }

        /**
         * Message codes for MyHandler; only TAG_SUCCESS and TAG_FAILED release the waiting worker
         * and stop the service.
         */
        const val TAG_PREPARED = 100
        const val TAG_UPLOAD_PROGRESS = 101
        const val TAG_SUCCESS = 102
        const val TAG_FAILED = 103
    }
}
