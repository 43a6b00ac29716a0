/*
 * Runs as a foreground service that keeps an ongoing, non-dismissable notification visible while
 * the app collects location. The notification is built once in onCreate and cancelled in
 * onDestroy. Tapping it opens MainActivity through a PendingIntent. On Android 8.0 and later the
 * notification channel is created and attached before building, because notifications posted
 * without a channel are not shown there. onBind returns null, so the service can only be started,
 * not bound.
 */
package com.quasanix.jiyundrive.view

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.quasanix.jiyundrive.MainActivity
import com.quasanix.jiyundrive.R

class NotificationUtil : Service() {
    private val channelId = "示例货运"
    private val channelName = "示例货运"
    private val requestCode = 12346
    /**
     * The same id ties startForeground to the cancel call in onDestroy, so both places must keep
     * using this one value.
     */
    private val notificationId = 1000

    override fun onCreate() {
        super.onCreate()
        val appIntent = Intent(this, MainActivity::class.java)
        val builder = Notification.Builder(this)
        builder.run {
            setSmallIcon(R.mipmap.logo)
            setTicker("正在定位中，请勿关闭") //设置状态栏的标题
            setWhen(System.currentTimeMillis())
            setContentTitle(getString(R.string.app_name))
            setContentText("示例货运正在采集地理坐标,请勿关闭")
            setDefaults(Notification.DEFAULT_ALL) // 设置默认的三色灯与振动器
            setAutoCancel(false)
            // Together with setAutoCancel(false), this keeps the notification from being swiped
            // away or cleared when tapped.
            setOngoing(true)
            setShowWhen(true)
            setContentIntent(
                PendingIntent.getActivity(
                    applicationContext,
                    requestCode,
                    appIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            )
        }

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android 8.0 引导
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            manager.createNotificationChannel(channel)
            builder.setChannelId(channelId)
        }
        val notification = builder.build()

        // The service must promote itself promptly after being started with
        // startForegroundService, or the system stops the app.
        startForeground(notificationId, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
