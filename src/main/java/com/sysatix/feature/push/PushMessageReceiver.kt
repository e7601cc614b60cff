/*
 * Turns JPush messages into user-facing notifications and screens. Custom (pass-through) messages
 * and arriving notifications take the same path: the JSON extras string is parsed into AdExtras,
 * and the message text is copied in. Only payloads whose env_production flag is true go on to post
 * a local notification whose tap target carries the AdExtras to PushActivity. When a notification
 * is opened, its extras are parsed the same way and PushActivity is started directly. Registration
 * broadcasts the JPush registration id, and the other callbacks only log or defer to the base
 * class.
 */
package com.sysatix.feature.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.sysatix.R
import com.sysatix.entity.AdExtras
import com.sysatix.utils.AppUtils
import com.sysatix.utils.NotificationHelper

class PushMessageReceiver : JPushMessageReceiver() {

    companion object {
        const val TAG = "PushMessageService"
    }

    /**
     * Entry point for custom (pass-through) messages, which JPush does not display itself, so
     * processCustomMessage builds the notification.
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        Log.e(TAG, "[onMessage] $customMessage")
        processCustomMessage(context, customMessage)
    }

    /**
     * If extras is empty, nothing is shown. A Gson parse failure is reported to CrashReport and
     * abandons the message, and a null parse result is skipped by the data != null check.
     */
    private fun processCustomMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "processCustomMessage:$customMessage")
        val message = customMessage.message
        val extra = customMessage.extra
        val title = customMessage.title
        if (!TextUtils.isEmpty(extra)) {
            val data: AdExtras? = try {
                Gson().fromJson(extra, AdExtras::class.java)
            } catch (e: Exception) {
                CrashReport.postCatchedException(Exception("Jpush convert extras to json exception"))
                return
            }
            if (data != null) {
                data.message = message
                // Payloads with env_production false are dropped silently.
                if (data.env_production) {
                    extra?.let {
                        // The hash of the raw extras string serves as both notification id and
                        // PendingIntent request code. Repeating the same extras therefore replaces
                        // the earlier notification, and FLAG_UPDATE_CURRENT refreshes the existing
                        // PendingIntent instead of creating a second one.
                        val notificationId = it.hashCode()
                        val intent: Intent
                        // In the foreground, the tap goes straight to PushActivity. In the
                        // background, MainActivity is launched by class name with CLEAR_TOP, so an
                        // existing instance is brought forward and the activities above it are
                        // cleared.
                        if (AppUtils.isAppForeground()) {
                            intent = Intent(context, PushActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        } else {
                            intent = Intent()
                            intent.setClassName("com.sysatix", "com.sysatix.feature.MainActivity")
                            intent.action = Intent.ACTION_MAIN
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        intent.putExtra(PushActivity.EXTRA_PUSH_DATA, data)
                        val pendingIntent =
                            PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        val appName = context.resources.getString(R.string.app_name)
                        // On Android O and later, the notification must belong to a channel, so
                        // NotificationHelper builds it on the channel named by data.channel. Older
                        // versions use the plain compat builder, whose "default" channel id is
                        // ignored there.
                        val notification: Notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationHelper = NotificationHelper(context)
                            // Message must be non-null here; a null throws, and nothing in this
                            // method catches it. An empty title falls back to the app name.
                            notificationHelper.getChannelNotification(data.channel, if (TextUtils.isEmpty(title)) appName else title!!, message!!)
                                .setContentIntent(pendingIntent)
                                .build()
                        } else {
                            // Empty titles fall back to the app name, and the launcher icon serves
                            // as both the large and the small icon.
                            NotificationCompat.Builder(context, "default")
                                .setTicker(appName)
                                .setAutoCancel(true).setContentTitle(if (TextUtils.isEmpty(title)) appName else title!!)
                                .setContentText(message).setContentIntent(pendingIntent)
                                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                                .setSmallIcon(R.mipmap.ic_launcher).build()
                        }

                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        manager.notify(notificationId, notification)
                    }
                }
            }
        }
    }


    /**
     * 用户打开了通知回调
     * 在该方法实现跳转到指定页面：处理推送的后续操作
     *
     * @param context  上下文
     * @param message 收到的消息实体类（附带通知内容、标题、扩展字段）
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        // A failed parse returns early. Any other Throwable in this method is swallowed by the
        // outer catch, so a bad payload never crashes the receiver.
        Log.e(TAG, "[onNotifyMessageOpened] $message")

        try {
            val content = message.notificationContent
            var extras: String? = message.inAppExtras
            val title = message.notificationTitle
            // Extras come from inAppExtras first, and notificationExtras is used only when
            // inAppExtras is empty.
            if (TextUtils.isEmpty(extras)) {
                extras = message.notificationExtras
            }
            val data: AdExtras = try {
                Gson().fromJson(extras, AdExtras::class.java) ?: return
            } catch (e: Exception) {
                CrashReport.postCatchedException(Exception("Jpush convert extras to json exception"))
                return
            }

            data.message = content
            // NEW_TASK is required because the receiver's context is not an Activity.
            if (data.env_production && extras != null) {
                val intent = Intent(context, PushActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(PushActivity.EXTRA_PUSH_DATA, data)
                context.startActivity(intent)
            }
        } catch (throwable: Throwable) {
            //do nothing
        }
    }

    /**
     * 用户点击了通知栏按钮回调
     */
    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        val bundle = intent.extras
        bundle!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
    }

    /**
     * 用户收到了通知回调
     * 处理推送的后续操作，直接在状态栏显示一条通知
     *
     * @param context  上下文
     * @param message  收到的消息实体类（附带通知内容、标题、扩展字段）
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        // Unlike onNotifyMessageOpened, only inAppExtras is read here, so a notification with
        // extras only in notificationExtras produces nothing.
        Log.e(TAG, "[onNotifyMessageArrived] $message")
        //处理推送的后续操作，直接在状态栏显示一条通知
        try {
            val content = message.notificationContent
            val extras: String? = message.inAppExtras
            val title = message.notificationTitle
            if (!TextUtils.isEmpty(extras)) {
                val data: AdExtras = try {
                    Gson().fromJson(extras, AdExtras::class.java) ?: return
                } catch (e: Exception) {
                    CrashReport.postCatchedException(Exception("Jpush convert extras to json exception"))
                    return
                }

                data.message = content
                if (data.env_production) {
                    extras?.let {
                        // The extras hash is the notification id, as in processCustomMessage. The
                        // PendingIntent request code, however, is the current time truncated to
                        // Int, so each arrival gets its own PendingIntent rather than updating a
                        // shared one.
                        val notificationId = it.hashCode()
                        val intent = Intent(context, PushActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra(PushActivity.EXTRA_PUSH_DATA, data)
                        val pendingIntent =
                            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT)
                        val appName = context.resources.getString(R.string.app_name)
                        val notification: Notification
                        // On O and later, a null title or content throws at the !! operators. The
                        // outer catch then swallows the error, and no notification is posted. Only
                        // the pre-O branch falls back to the app name for an empty title.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationHelper = NotificationHelper(context)
                            notification = notificationHelper
                                    .getChannelNotification(data.channel, title!!, content!!)
                                    .setContentIntent(pendingIntent)
                                    .build()
                        } else {
                            notification = NotificationCompat.Builder(context, "default").setTicker(appName)
                                    .setAutoCancel(true).setContentTitle(if (TextUtils.isEmpty(title)) appName else title!!)
                                    .setContentText(content).setContentIntent(pendingIntent)
                                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                                    .setSmallIcon(R.mipmap.ic_launcher).build()
                        }
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        manager.notify(notificationId, notification)
                    }
                }
            }
        } catch (throwable: Throwable) {
            //do nothing
        }
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    /**
     * 当用户注册时会回调JPush信息
     *
     * @param context  上下文
     * @param registrationId JiGuang唯一的注册标识符ID
     */
    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")
        // Re-announces the registration id as a broadcast with the extra key "rid", for any
        // receiver listening on this action.
        val broadcastIntent = Intent()
        broadcastIntent.action = "com.jiguang.demo.message"
        broadcastIntent.putExtra("rid", registrationId)
        context.sendBroadcast(broadcastIntent)
    }

    /**
     * 设备通信状态发生变化的回调
     *
     * @param context     上下文
     * @param isConnected true表示设备连接到服务器，false表示连接已断开
     */
    override fun onConnected(context: Context, isConnected: Boolean) {
        // Only logs. The connection state is not stored or acted on.
        Log.e(TAG, "[onConnected] $isConnected")
    }

    /**
     * 命令的执行结果
     *
     * @param context  上下文
     * @param cmdMessage message     消息的内容，其中包括操作命令、错误码、错误消息。
     */
    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")

    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * The base-class handling runs first, and the result is then logged.
     */
    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")

    }

}
