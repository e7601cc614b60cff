/*
 * Registers three notification channels and builds notifications for them. Construction creates
 * the account (default importance), update (minimum importance, no vibration) and promotion (high
 * importance) channels on the system NotificationManager. The builder methods then use those
 * channel ids. Channels are created before any builder is used, so a helper must be constructed
 * before its notifications are posted. Creating a channel again with an existing id does not
 * change that channel's importance.
 */
package com.sysatix.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.sysatix.R

class NotificationHelper(ctx: Context) : ContextWrapper(ctx) {

    /**
     * Filled on the first getManager call and reused afterwards.
     */
    private var manager: NotificationManager? = null

    init {
        val channel = NotificationChannel(
            CHANNEL_ACCOUNT_MESSAGE,
            getString(R.string.notice_channel_account),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.lightColor = getColor(R.color.c_primary)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.enableLights(true)
        // The same manager instance is used for all three channel registrations.
        getManager().createNotificationChannel(channel)

        val channel1 = NotificationChannel(
            CHANNEL_APP_UPDATE,
            getString(R.string.notice_channel_update),
            NotificationManager.IMPORTANCE_MIN
        )
        channel1.lightColor = getColor(R.color.c_primary)
        channel1.enableLights(true)
        // Only the update channel turns vibration off, which fits its minimum importance.
        channel1.enableVibration(false)
        channel1.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        getManager().createNotificationChannel(channel1)

        val channel2 = NotificationChannel(
            CHANNEL_PROMOTION_MESSAGE,
            getString(R.string.notice_channel_promotion),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel2.lightColor = getColor(R.color.c_primary)
        channel2.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel2.enableLights(true)
        getManager().createNotificationChannel(channel2)
    }

    fun getManager(): NotificationManager {
        if (manager == null) {
            manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        // manager was set just before, so the value is non-null from the first call onward.
        return manager!!
    }

    /**
     * Takes the platform Notification.Builder, while the builders below return
     * NotificationCompat.Builder, which callers must build and post themselves.
     */
    fun notify(id: Int, notification: Notification.Builder) {
        getManager().notify(id, notification.build())
    }

    /**
     * 获取指定渠道的通知
     */
    fun getChannelNotification(channel: String, title: String, message: String): NotificationCompat.Builder {
        var copyTitle = title
        // An empty title falls back to the app name, so "" is shown as R.string.app_name.
        if (TextUtils.isEmpty(copyTitle)) {
            copyTitle = getString(R.string.app_name)
        }

        return NotificationCompat.Builder(applicationContext, channel)
            .setContentTitle(copyTitle) // 标题
            .setContentText(message) // 内容
            .setSmallIcon(notificationIcon) // 小图标
            .setWhen(System.currentTimeMillis())
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setAutoCancel(true) // 点击后自动取消

    }

    /**
     * 应用更新通知
     */
    fun getUpdateNotification(): NotificationCompat.Builder {
        // No title or text is set here, so the caller adds the update content before posting.
        return NotificationCompat.Builder(applicationContext, CHANNEL_APP_UPDATE)
            .setSmallIcon(notificationIcon) // 小图标
            .setAutoCancel(true) // 点击后自动取消
            .setWhen(System.currentTimeMillis())
    }

    companion object {

        // 通知渠道
        const val CHANNEL_ACCOUNT_MESSAGE = "channel_account_message"
        const val CHANNEL_APP_UPDATE = "channel_app_update"
        const val CHANNEL_PROMOTION_MESSAGE = "channel_promotion_message"

        val notificationIcon: Int
            get() {
                // The same small-icon resource is returned on every read.
                return R.mipmap.ic_stat_logo
            }
    }
}
