/*
 * Downloads an APK from a URL passed in an Intent, shows progress in a custom notification and
 * starts the package installer when it is done. onHandleIntent runs on the IntentService worker
 * thread and calls downloadApk, which streams the body through saveToFile into the cache
 * directory. Both report state only by sending messages to MyHandler, which runs on the main
 * thread and is the one place where mNotification is edited. mIsDownloading, mIntent and mFilePath
 * are shared between the two threads, and a start request that arrives during a download only
 * shows a toast.
 */
package com.sysatix.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.sysatix.R;
import com.sysatix.utils.CompatTools;
import com.sysatix.utils.FileProvider7;
import com.sysatix.utils.FileUtils;
import com.sysatix.utils.NotificationHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * App自动更新服务
 */
public class AppUpdateService extends IntentService {

    /**
     * Intent extra holding the download URL; if it is missing or empty, onHandleIntent does
     * nothing.
     */
    public static final String EXTRA_DOWNLOAD_URL = "extra_download_url";

    private static final String TAG = "AppUpdateService";
    private static final String DOWNLOAD_SUFFIX = ".download";
    /**
     * Message codes handled by MyHandler. DOWNLOAD_NOTIFICATION_ID is used by every notify call
     * and by the cancel in onDestroy, so they all update a single notification.
     */
    private static final int DOWNLOAD_PREPARED = 108;
    private static final int DOWNLOAD_FAILED = 109;
    private static final int DOWNLOAD_UPDATE_PROGRESS = 110;
    private static final int DOWNLOAD_SUCCESS = 111;
    private static final int DOWNLOAD_NOTIFICATION_ID = 107;
    private static final String FILE_TYPE_APK = "application/vnd.android.package-archive";

    private NotificationManager mNotifyManager;
    private Notification mNotification;
    /**
     * Set to true in downloadApk, and set back to false when MyHandler handles success or failure,
     * or in onDestroy; onStartCommand checks it to turn away a second start.
     */
    private boolean mIsDownloading;
    /**
     * Last accepted start Intent, reused as the retry action of the failure notification.
     */
    private Intent mIntent;
    /**
     * Absolute path of the renamed APK, set only after a successful rename; the success handler
     * and installNewApk read it.
     */
    private String mFilePath;

    /**
     * Created while the service is constructed on the main thread, so its messages run there even
     * when the worker thread sends them.
     */
    private Handler mHandler = new MyHandler(this);

    /**
     * Holds the service weakly so a queued message does not keep a destroyed service alive;
     * messages that arrive after the service is collected are dropped.
     */
    static class MyHandler extends Handler {
        private WeakReference<AppUpdateService> weakReference;

        MyHandler(AppUpdateService service) {
            weakReference = new WeakReference<>(service);
        }

        public void handleMessage(Message msg) {
            AppUpdateService service = weakReference.get();
            if (service == null) {
                return;
            }

            switch (msg.what) {
                case DOWNLOAD_PREPARED:
                    service.mNotification.contentView.setProgressBar(R.id.pb_download, 100, 0, false);
                    service.mNotification.contentView.setTextViewText(R.id.tv_download_state, "正在准备下载,请稍等...");

                    // Clearing FLAG_NO_CLEAR lets the user swipe the notification away. Only
                    // DOWNLOAD_UPDATE_PROGRESS sets the flag, so the notification can be swiped
                    // away only in the other states.
                    service.mNotification.flags = service.mNotification.flags & (~Notification.FLAG_NO_CLEAR); //设置通知可被清除
                    service.mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, service.mNotification);
                    this.removeMessages(DOWNLOAD_UPDATE_PROGRESS);
                    Toast.makeText(service.getApplicationContext(), "准备开始下载,您可以在通知栏查看进度", Toast.LENGTH_SHORT).show();
                    break;
                case DOWNLOAD_FAILED:
                    service.mNotification.contentView.setViewVisibility(R.id.pb_download, View.GONE);
                    service.mNotification.contentView.setTextViewText(R.id.tv_download_state, "下载失败，请点击重试");

                    service.mNotification.flags = service.mNotification.flags & (~Notification.FLAG_NO_CLEAR); //设置通知可被清除
                    // Tapping the failed notification restarts this service with the same Intent,
                    // and so with the same URL. FLAG_UPDATE_CURRENT replaces the extras of an
                    // existing PendingIntent with request code 0.
                    if (service.mIntent != null) {
                        service.mNotification.contentIntent = PendingIntent.getService(service, 0, service.mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    service.mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, service.mNotification);
                    this.removeMessages(DOWNLOAD_FAILED);
                    service.setDownloading(false);
                    service.stopSelf();
                    break;
                case DOWNLOAD_UPDATE_PROGRESS:
                    // arg1 carries a percentage from 0 to 100, or -1 when saveToFile does not know
                    // the body length. A value of -1 hides both the bar and the text, and the
                    // notification is not re-posted in that case.
                    int progress = msg.arg1;
                    if (progress >= 0 && progress <= 100) {
                        service.mNotification.flags |= Notification.FLAG_NO_CLEAR; //设置通知不可被清除
                        service.mNotification.contentView.setProgressBar(R.id.pb_download, 100, progress, false);
                        service.mNotification.contentView.setViewVisibility(R.id.pb_download, View.VISIBLE);
                        service.mNotification.contentView.setViewVisibility(R.id.tv_download_state, View.VISIBLE);
                        // R.string.app_upgrade is formatted with the percentage here, while
                        // initNotificationView uses it without an argument.
                        service.mNotification.contentView.setTextViewText(R.id.tv_download_state, service.getString(R.string.app_upgrade, progress));

                        service.mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, service.mNotification);
                    } else {
                        service.mNotification.contentView.setViewVisibility(R.id.pb_download, View.GONE);
                        service.mNotification.contentView.setViewVisibility(R.id.tv_download_state, View.GONE);
                    }
                    this.removeMessages(DOWNLOAD_UPDATE_PROGRESS);
                    break;
                case DOWNLOAD_SUCCESS:
                    service.mNotification.contentView.setProgressBar(R.id.pb_download, 100, 100, false);
                    service.mNotification.contentView.setTextViewText(R.id.tv_download_state, "新版本下载成功");
                    service.mNotification.flags = service.mNotification.flags & (~Notification.FLAG_NO_CLEAR); //设置通知可被清除

                    // The installer is started only if the file at mFilePath still exists.
                    // installNewApk runs before notify so that the contentIntent it sets is part
                    // of the posted notification.
                    if (!TextUtils.isEmpty(service.mFilePath) && new File(service.mFilePath).exists()) {
                        service.installNewApk();
                    }

                    service.mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, service.mNotification);
                    this.removeMessages(DOWNLOAD_SUCCESS);
                    service.setDownloading(false);
                    // stopSelf ends the service. onDestroy then finds mIsDownloading false and
                    // leaves the final notification in place.
                    service.stopSelf();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the downloaded file with ACTION_VIEW as an APK. From API 24 a file: URI cannot be
     * handed to another app, so a content URI from FileProvider7 is used with a read grant; older
     * releases get the plain file URI. NEW_TASK is needed because the activity is started from a
     * service.
     */
    private void installNewApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(mFilePath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUriForFile = FileProvider7.getUriForFile(this.getApplicationContext(), file);
            intent.setDataAndType(contentUriForFile, FILE_TYPE_APK);
        } else {
            intent.setDataAndType(Uri.fromFile(file), FILE_TYPE_APK);
        }

        // Starts the installer only when some activity can handle the intent, and then makes a tap
        // on the notification open it again.
        if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            startActivity(intent);
            mNotification.contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    public AppUpdateService() {
        super("AppUpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        initNotificationView();
    }

    /**
     * While a download runs, a new start gets a toast and is not queued, and START_NOT_STICKY
     * keeps the system from redelivering it. Otherwise the intent is kept in mIntent, and the
     * super call queues it for onHandleIntent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (isDownloading()) {
            mHandler.post(new Downloading());
            return START_NOT_STICKY;
        }

        mIntent = intent;

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String apkDownloadUrl = null;

        if (intent != null) {
            apkDownloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        }

        if (!TextUtils.isEmpty(apkDownloadUrl)) {
            boolean result;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // The notification first appears through DOWNLOAD_PREPARED. downloadApk then
                // blocks until the body is written, and the message for the result follows.
                sendEmptyMessage(DOWNLOAD_PREPARED);
                result = downloadApk(apkDownloadUrl);
                sendEmptyMessage(result ? DOWNLOAD_SUCCESS : DOWNLOAD_FAILED);
            } else {
                mHandler.post(new SdError());
            }
        }
    }

    private void initNotificationView() {
        // Builds the notification's custom layout: the launcher icon, an empty progress bar with a
        // maximum of 100, and the upgrade text in CompatTools' main color.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.app_update_notification);
        int mainColor = CompatTools.INSTANCE.getRemoteViewMainColor(this);

        remoteViews.setImageViewResource(R.id.iv_image, R.mipmap.ic_launcher);
        remoteViews.setProgressBar(R.id.pb_download, 100, 0, false);
        remoteViews.setTextViewText(R.id.tv_download_state, getString(R.string.app_upgrade));
        remoteViews.setTextColor(R.id.tv_download_state, mainColor);

        // From Android O a notification needs a channel, so NotificationHelper's update builder is
        // used there. Older releases use the compat builder, which ignores the "default" channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotification = new NotificationHelper(this).getUpdateNotification()
                    .setCustomContentView(remoteViews)
                    .build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default")
                    .setSmallIcon(NotificationHelper.Companion.getNotificationIcon())
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            builder.setContent(remoteViews);
            mNotification = builder.build();
        }
    }

    /**
     * 利用OkHttp下载文件到缓存目录
     */
    private boolean downloadApk(String url) {
        // Returns false without setting mIsDownloading when no file name can be taken from the
        // URL.
        String apkName = getFileName(url);
        if (TextUtils.isEmpty(apkName)) {
            return false;
        }

        boolean result = false;
        setDownloading(true);

        // Bytes are written first to the name plus ".download" in the cache directory, and only a
        // finished file is renamed to the plain APK name, so a failed download never leaves a
        // partial file under the final name.
        String apkDownloadPath = apkName + DOWNLOAD_SUFFIX;
        File existCacheFile = new File(getApplicationContext().getCacheDir(), apkDownloadPath);

        try {
            // Connect, write and read each time out after 10 seconds. A timeout arrives as an
            // IOException, which leaves result false and leads to DOWNLOAD_FAILED.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    .build();
            // FORCE_NETWORK skips any HTTP cache, so the file always comes from the server.
            Request request = new Request.Builder().url(url).get().tag(this).cacheControl(CacheControl.FORCE_NETWORK).build();
            Response response = httpClient.newCall(request).execute();

            // A response that is not successful leaves result false, and its body is never read.
            if (response.isSuccessful()) {
                result = saveToFile(response.body(), existCacheFile);
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (result) {
            // An older APK with the same name is deleted first so that renameTo does not fail on
            // an existing target.
            File apkFile = new File(getApplicationContext().getCacheDir(), apkName);
            if (apkFile.exists()) {
                apkFile.delete();
            }

            result = existCacheFile.renameTo(apkFile);
            if (result) {
                mFilePath = apkFile.getAbsolutePath();
            }
        }

        return result;
    }

    /**
     * All state messages go through here, so at most one message of each code is pending at a
     * time.
     */
    private void sendEmptyMessage(int what) {
        if (mHandler != null) {
            //发送新的消息前，移除之前队列中的消息
            mHandler.removeMessages(what);
            mHandler.sendEmptyMessage(what);
        }
    }

    private void setDownloading(boolean downloading) {
        mIsDownloading = downloading;
    }

    private boolean isDownloading() {
        return mIsDownloading;
    }

    /**
     * Takes the last path segment of the URL without its query. For example, "/dl/app-2.apk?t=1"
     * is cut at "?" to "/dl/app-2.apk" and then to "app-2.apk". A URL that ends in "/" or contains
     * no "/" gives null.
     */
    private String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        int paramLastIndex = url.indexOf("?");
        if (paramLastIndex != -1) {
            url = url.substring(0, paramLastIndex);
        }

        int lastIndex = url.lastIndexOf("/");
        if (lastIndex != -1 && lastIndex < url.length() - 1) {
            return url.substring(lastIndex + 1);
        }

        return null;
    }

    private boolean saveToFile(ResponseBody body, File outputFile) throws IOException {
        // A null body makes the download count as failed.
        if (body == null || body.source() == null) {
            return false;
        }

        if (outputFile.exists() && !outputFile.delete()) { //存在文件并删除失败，直接返回
            return false;
        }

        BufferedSource source = body.source();
        BufferedSink sink = Okio.buffer(Okio.sink(outputFile));

        long totalBytes = body.contentLength();
        // Compares free space with the body length the server announced, before any bytes are
        // copied. If there is too little space, a toast is shown and the download counts as
        // failed.
        if (FileUtils.INSTANCE.getSDCardAvailableBytes() < totalBytes) {
            mHandler.post(new SdNoRooms());
            return false;
        }

        int push = -1;
        long totalRead = 0;
        long readBytes;

        // Each read moves up to 4096 bytes into the sink's buffer, and emitCompleteSegments writes
        // the full segments to the file as the loop goes.
        while ((readBytes = source.read(sink.buffer(), 4096)) != -1) {
            if (readBytes == -1) {
                readBytes = 0; //下载完成
            }

            totalRead += readBytes;
            sink.emitCompleteSegments();

            // When the length is unknown (contentLength <= 0), every chunk posts -1, which hides
            // the progress in the notification.
            if (totalBytes <= 0) {
                mHandler.obtainMessage(DOWNLOAD_UPDATE_PROGRESS, -1, -1).sendToTarget();
            } else {
                // Example: after reading 1,048,576 of 4,194,304 bytes, 100 * 1048576 / 4194304 =
                // 25. push holds the last percentage sent and starts at -1, so 0 is also sent. A
                // message is posted only when the whole percentage rises, and older queued updates
                // are removed first.
                int progress = (int) (100 * totalRead / totalBytes);
                if (progress > push) {
                    mHandler.removeMessages(DOWNLOAD_UPDATE_PROGRESS);
                    mHandler.obtainMessage(DOWNLOAD_UPDATE_PROGRESS, progress, -1).sendToTarget();

                    push = progress;
                }
            }
        }

        sink.writeAll(source);
        // close flushes the bytes still in the sink buffer to the file.
        sink.close();

        return true;
    }

    /**
     * If the service is destroyed while a download is still marked as running, the notification is
     * cancelled, so no stale progress view with FLAG_NO_CLEAR stays behind.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isDownloading() && mNotifyManager != null) {
            mNotifyManager.cancel(DOWNLOAD_NOTIFICATION_ID);
        }
        setDownloading(false);
    }

    /**
     * These runnables are posted to mHandler so their toasts show on the main thread. Downloading
     * answers a start request during a download, SdError reports missing external storage and
     * SdNoRooms reports too little free space.
     */
    class Downloading implements Runnable {

        @Override
        public void run() {
            Toast.makeText(getApplicationContext(), "正在下载中，请稍等...", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    class SdError implements Runnable {

        @Override
        public void run() {
            Toast.makeText(getApplicationContext(), getString(R.string.update_no_sd), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    class SdNoRooms implements Runnable {

        @Override
        public void run() {
            Toast.makeText(getApplicationContext(), "SD卡剩余空间不足，请清理后再试", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
