/*
 * Receives JPush callbacks and turns pushes whose extras JSON parses into AdExtras into local
 * notifications or PushActivity launches. Custom messages and arrived notifications both parse the
 * extras with Gson, copy the push body into AdExtras.message and, only when env_production is set,
 * post a notification whose tap intent carries that AdExtras under PushActivity.EXTRA_PUSH_DATA.
 * An opened notification starts PushActivity straight away with the same payload. A parse failure
 * is reported to Bugly and ends the callback, the registration id is rebroadcast, and the other
 * callbacks only log or defer to the superclass.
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
import cn.jpush.android.service.JPushMessageService
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.sysatix.R
import com.sysatix.entity.AdExtras
import com.sysatix.utils.AppUtils
import com.sysatix.utils.NotificationHelper

class PushMessageService : JPushMessageService() {

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        Log.e(TAG, "[onMessage] $customMessage")
        // Custom messages are passed through without a system notification, so this service builds
        // its own.
        processCustomMessage(context, customMessage)
    }

    // Shows a local notification for a custom (pass-through) message.
    private fun processCustomMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "processCustomMessage:$customMessage")
        val message = customMessage.message
        val extras = customMessage.extra

        var adExtras: AdExtras? = null
        val title = customMessage.title

        // TextUtils.isEmpty is true for both null and "", so a message without extras shows
        // nothing.
        if (TextUtils.isEmpty(extras)) {
            return
        }

        try {
            // Gson returns null rather than throwing for blank JSON, which is why the null check
            // below is still needed.
            adExtras = Gson().fromJson<AdExtras>(extras, AdExtras::class.java)
        } catch (e: Exception) {
            CrashReport.postCatchedException(Exception("Jpush convert extras to json exception"))
            return
        }

        if (adExtras == null) {
            return
        }
        // The body text comes from the push itself and overwrites any message field in the extras
        // JSON.
        adExtras.message = message

        if (adExtras.env_production && extras != null) {
            // Equal extras strings hash to the same id, so a second push with identical extras
            // replaces the first notification instead of adding another.
            val notificationId = extras.hashCode()
            val intent: Intent
            // A foreground app opens PushActivity directly. Otherwise MainActivity is launched by
            // explicit class name with CLEAR_TOP, so an existing instance is brought back rather
            // than stacked.
            if (AppUtils.isAppForeground()) {
                intent = Intent(context, PushActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } else {
                intent = Intent()
                intent.setClassName("com.sysatix", "com.sysatix.feature.MainActivity")
                intent.action = Intent.ACTION_MAIN
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            intent.putExtra(PushActivity.EXTRA_PUSH_DATA, adExtras)
            // The request code is the same hash, and FLAG_UPDATE_CURRENT makes a repeat push reuse
            // its PendingIntent with the newer AdExtras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            val appName = context.resources.getString(R.string.app_name)

            val notification: Notification
            // From API 26 notifications need a channel, so the channel named in the extras is used
            // through NotificationHelper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val noti = NotificationHelper(context)
                val channel = adExtras.channel
                // A push with no title falls back to the app name, as in the older-platform
                // branch.
                notification = noti.getChannelNotification(channel, title?.takeIf { it.isNotEmpty() } ?: appName, message).setContentIntent(pendingIntent).build()
            } else {
                // Covers both null and empty titles.
                val contentTitle = if (TextUtils.isEmpty(title)) appName else title
                // Below API 26 the "default" channel id is ignored by NotificationCompat, and the
                // launcher icon serves as both small and large icon.
                notification = NotificationCompat.Builder(context, "default")
                    .setTicker(appName)
                    .setAutoCancel(true)
                    .setContentTitle(contentTitle)
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build()
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, notification)
        }
    }


    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        try {
            val content = message.notificationContent
            var jsonExtras = message.inAppExtras

            var adExtras: AdExtras? = null
            val title = message.notificationTitle

            // In-app extras take priority. Only when they are empty does the parse fall back to
            // the notification's own extras.
            if (TextUtils.isEmpty(jsonExtras)) {
                jsonExtras = message.notificationExtras
            }

            try {
                // The elvis return covers the null Gson gives for null or blank input, so adExtras
                // is non-null from here on.
                adExtras = Gson().fromJson<AdExtras>(jsonExtras, AdExtras::class.java) ?: return
            } catch (e: Exception) {
                CrashReport.postCatchedException(Exception("Jpush convert extras to json exception"))
                return
            }

            adExtras.message = content

            // Non-production payloads are parsed but never opened.
            if (adExtras.env_production) {
                if (jsonExtras != null) {
                    // Unlike processCustomMessage, this always targets PushActivity, whatever the
                    // app's foreground state.
                    val intent = Intent(context, PushActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra(PushActivity.EXTRA_PUSH_DATA, adExtras)
                    context.startActivity(intent)
                }
            }
        } catch (throwable: Throwable) {
        }
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        val nActionExtras = intent.extras!!
        // The key is read exactly as the SDK spells it.
        val myAction = nActionExtras.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
    }


    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] $message")

        try {
            val content = message.notificationContent
            // Only in-app extras are read here, with no fallback to notificationExtras.
            val jsonExtras = message.inAppExtras
            var adExtras: AdExtras? = null
            val title = message.notificationTitle

            if (TextUtils.isEmpty(jsonExtras)) {
                return
            }

            try {
                adExtras = Gson().fromJson<AdExtras>(jsonExtras, AdExtras::class.java) ?: return
            } catch (e: Exception) {
                CrashReport.postCatchedException(Exception("Jpush convert extras to json exception"))
                return
            }

            adExtras.message = content

            if (adExtras.env_production && jsonExtras != null) {
                // The notification id comes from the extras hash, so identical extras replace an
                // earlier notification.
                val notificationId = jsonExtras.hashCode()

                val intent = Intent(context, PushActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                intent.putExtra(PushActivity.EXTRA_PUSH_DATA, adExtras)
                // The request code is the current time truncated to Int. Each arrival in a
                // different millisecond gets its own PendingIntent, so FLAG_UPDATE_CURRENT does
                // not overwrite the AdExtras of an earlier notification.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                val appName = context.resources.getString(R.string.app_name)

                val notification: Notification
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val noti = NotificationHelper(context)
                    val channel = adExtras.channel
                    // A missing title throws here, and the outer
                    // catch then drops the notification silently.
                    notification = noti.getChannelNotification(channel, title!!, content).setContentIntent(pendingIntent).build()
                } else {
                    // Only the pre-API-26 branch falls back to the app name for a missing title.
                    val contentTitle = if (TextUtils.isEmpty(title)) appName else title
                    notification = NotificationCompat.Builder(context, "default")
                        .setTicker(appName)
                        .setAutoCancel(true)
                        .setContentTitle(contentTitle)
                        .setContentText(content)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .build()
                }

                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(notificationId, notification)
            }
        } catch (throwable: Throwable) {
        }
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")
        val broadcast = Intent()
        // Receivers listening for this action get the JPush registration id under the "rid" extra.
        broadcast.action = "com.jiguang.demo.message"
        broadcast.putExtra("rid", registrationId)
        context.sendBroadcast(broadcast)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // Tag, alias and mobile-number results are left entirely to the superclass handling.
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

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }


    companion object {

        /**
         * Shared log tag for every callback in this service.
         */
        const val TAG = "PushMessageService"
    }


}
