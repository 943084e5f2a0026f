/*
 * Runs a started service that shows video playback as an ongoing foreground notification with the
 * title, elapsed and total time, a progress bar and a play/pause button. ACTION_PLAY and
 * ACTION_PAUSE intents set the state, including the ones the button sends back. EventBus
 * ControlPlayEvent starts or stops the tick, and VideoProgressEvent moves the bar. While playing,
 * a main-looper runnable adds one second to the progress each second, broadcasts it and reposts
 * the notification. The handler and the MAIN subscribers run on one thread, and the EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.torvatix.appname.ui.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.torvatix.appname.R
import com.torvatix.appname.ui.service.dataBean.ControlPlayEvent
import com.torvatix.appname.ui.service.dataBean.VideoProgressEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PolyvPlayerService : Service() {
    /**
     * The channel must exist before a notification using this ID is posted, and onCreate creates
     * it before any onStartCommand.
     */
    private val CHANNEL_ID = "video_playback_channel"
    /**
     * A fresh layout replaces this on every build; a non-null value only tells
     * onVideoProgressEvent that a notification has been built.
     */
    private var notificationLayout: RemoteViews? = null
    private val handler = Handler(Looper.getMainLooper())
    private var isPlaying = false
    private var videoTitle: String? = null
    private var videoPolyvVid: String? = null
    private var videoDuration = 0 // 视频时长 (毫秒)
    private var videoProgress = 0 // 当前播放进度 (秒)
    /**
     * The elapsedRealtime of the last counted second or of the last restart; a tick counts a
     * second only when at least 1000 ms have passed since it.
     */
    private var lastUpdateTime = 0L // 上次更新的时间戳
    private var barProgress = 0 // 通知进度条位置 (秒)

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: android.content.Intent?): IBinder? {
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onControlPlayEvent(event: ControlPlayEvent) {
        // Action strings other than play and pause are ignored.
        if (event.action == "play") {
            isPlaying = true
            lastUpdateTime = SystemClock.elapsedRealtime()
            // This posts without clearing pending ticks; the first tick that runs removes any
            // other queued copy, so at most one stays pending.
            handler.postDelayed(updateRunnable, 1000)
        } else if (event.action == "pause") {
            isPlaying = false
            handler.removeCallbacks(updateRunnable)
        }
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending tick so it does not run after the service is destroyed.
        handler.removeCallbacks(updateRunnable)
        EventBus.getDefault().unregister(this)
    }

    // 启动服务时接收参数
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                "ACTION_PLAY" -> {
                    // 获取传入的参数; the notification's button sends none, so the current values stay
                    videoTitle = it.getStringExtra("VIDEO_TITLE") ?: videoTitle
                    videoPolyvVid = it.getStringExtra("VIDEO_POLYVVID") ?: videoPolyvVid
                    videoDuration = it.getIntExtra("VIDEO_DURATION", videoDuration)
                    videoProgress = it.getIntExtra("VIDEO_PROGRESS", videoProgress)
                    // a start without the flag, as from the notification's button, plays
                    val isVideoPlaying = it.getBooleanExtra("VIDEO_PLAY", true)

                    // 根据传入数据启动通知
                    isPlaying = isVideoPlaying
                    // Cleared first so that repeated ACTION_PLAY starts leave a single pending
                    // tick.
                    handler.removeCallbacks(updateRunnable)
                    lastUpdateTime = SystemClock.elapsedRealtime()
                    // Posted even when VIDEO_PLAY is false; that tick then sees isPlaying false,
                    // counts nothing and does not repost.
                    handler.postDelayed(updateRunnable, 1000)
                    // Uses ID 1, the same ID updateNotification posts with, so later updates
                    // replace this notification.
                    startForeground(1, buildNotification())
                }
                "ACTION_PAUSE" -> {
                    isPlaying = false
                    handler.removeCallbacks(updateRunnable)
                    // Rebuilt so the button shows play and sends ACTION_PLAY next.
                    updateNotification(videoTitle ?: "正在播放", videoProgress)
                }
            }
        }
        // If the system kills the service, it is not recreated until another start intent arrives.
        return START_NOT_STICKY
    }

    private val updateRunnable = object : Runnable {
        override fun run() {
            val currentTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentTime - lastUpdateTime

            // Example: after a play at t=0, the tick at about 1000 sees elapsed 1000, moves
            // progress from 30 to 31 and sets lastUpdateTime to about 1000. A tick that comes
            // early after a play event reset lastUpdateTime skips the count but still reposts.
            if (isPlaying && elapsedTime >= 1000) {
                videoProgress += 1 // 更新进度
                sendProgressUpdate() // 发送进度更新广播
                updateNotification(videoTitle ?: "正在播放", videoProgress)
                lastUpdateTime = currentTime
            }

            if (isPlaying) {
                // Removing before posting drops any other queued copy of this runnable; when
                // paused, nothing is reposted and the loop ends.
                handler.removeCallbacks(this)
                handler.postDelayed(this, 1000)
            }
        }
    }

    private fun buildNotification(): Notification {
        // Each build starts from a new RemoteViews, so every view is set from the current fields.
        notificationLayout = RemoteViews(packageName, R.layout.notification_layout)
        notificationLayout!!.setTextViewText(R.id.tv_title_notifications, videoTitle ?: "正在播放")
        notificationLayout!!.setTextViewText(
            R.id.tv_curtime_land_notifications,
            formatDuration(videoProgress.toLong())
        )
        // videoDuration is in milliseconds while progress is in seconds, so 125000 shows as 02:05.
        notificationLayout!!.setTextViewText(
            R.id.tv_tottime_land_notifications,
            formatDuration((videoDuration / 1000).toLong())
        )
        notificationLayout!!.setImageViewResource(
            R.id.iv_play_land_notification,
            if (isPlaying) R.mipmap.polyv_btn_pause else R.mipmap.polyv_btn_play_s
        )
        // The bar max is the duration in whole seconds, and its position comes from barProgress,
        // not from the ticked videoProgress.
        notificationLayout!!.setProgressBar(R.id.sb_play_land_notifications, videoDuration / 1000, barProgress, false)

        // 设置暂停和播放按钮的点击事件
        val pauseIntent = Intent(this, PolyvPlayerService::class.java).apply {
            action = if (isPlaying) "ACTION_PAUSE" else "ACTION_PLAY" // 根据播放状态切换事件
        }
        // FLAG_IMMUTABLE is required when the app targets Android 12 or later.
        val pausePendingIntent = PendingIntent.getService(
            this,
            0,
            pauseIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        notificationLayout!!.setOnClickPendingIntent(R.id.iv_play_land_notification, pausePendingIntent)

        // Low priority matches the low-importance channel, and setOngoing keeps the notification
        // from being swiped away.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContent(notificationLayout)
            .setSmallIcon(R.mipmap.desktop_logo_icon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun createNotificationChannel() {
        // Channels exist only on Android 8.0 and later; older versions rely on the builder's
        // priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "视频播放通知", NotificationManager.IMPORTANCE_LOW)
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    private fun updateNotification(title: String, progress: Int) {
        val notificationManager =
            getSystemService(NotificationManager::class.java) as NotificationManager
        // Rebuilds the whole notification from the service fields and reposts it under ID 1,
        // replacing the foreground one.
        notificationManager.notify(1, buildNotification())
    }

    /**
     * Splits whole seconds into minutes and seconds; 3725 gives 62:05, because minutes are not
     * capped and there is no hour field.
     */
    private fun formatDuration(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * Keeps the bar position for every rebuilt notification, whose bar max is the duration in
     * seconds, and reposts the notification once one has been built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoProgressEvent(event: VideoProgressEvent) {
        barProgress = event.progress
        if (notificationLayout != null) updateNotification(videoTitle ?: "正在播放", videoProgress)
    }

    // 发送进度更新广播
    private fun sendProgressUpdate() {
        // An implicit broadcast with no package set, carrying the progress in seconds and the
        // playing flag.
        val intent = Intent("ACTION_UPDATE_UI")
        intent.putExtra("VIDEO_PROGRESS", videoProgress)
        intent.putExtra("IS_PLAYING", isPlaying)
        sendBroadcast(intent)
    }
}
