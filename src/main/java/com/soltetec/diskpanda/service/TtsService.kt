/*
 * Runs text-to-speech playback as a foreground media browser service: it shows a media-style
 * notification, passes media key presses and audio-focus changes to the rest of the app as
 * broadcasts, and winds itself down on stop. onCreate starts a collector that ties audio focus to
 * the shared playback status, creates the notification channel and media session, and goes
 * foreground at once with a placeholder notification. Each onStartCommand either handles a key
 * event or cancels a pending shutdown, then rebuilds the notification off the main thread.
 * isForeground, notification, the two jobs and the static instance are shared across these paths.
 * stopPlay leaves the foreground and schedules stopSelf one second later, which a new start can
 * still cancel.
 */
package com.soltetec.diskpanda.service

import android.Manifest
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media.MediaBrowserServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.common.TtsPlaybackStatus
import com.soltetec.diskpanda.core.common.TtsSessionSignals
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.platform.TtsAudioFocusHelper
import com.soltetec.diskpanda.receiver.TtsMediaButtonReceiver
import com.soltetec.diskpanda.view.activity.EmptyActivity
import app.io.PlatformHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.util.AndroidUtil

class TtsService : MediaBrowserServiceCompat(), LifecycleOwner {

    /**
     * Driven by hand rather than by the framework: ON_CREATE in onCreate, ON_START on every
     * onStartCommand, ON_DESTROY in onDestroy. It never reaches RESUMED, so STARTED is the highest
     * state that code here can wait for.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    private lateinit var manager: NotificationManager
    private lateinit var mediaSession: MediaSessionCompat

    /**
     * Last notification handed to startForeground, which forceForeground reuses. Notifications
     * posted through notify() do not update it.
     */
    private var notification: Notification? = null
    /**
     * True only between promoteToForeground and a stopForeground call. It decides whether a
     * rebuilt notification promotes the service or just replaces the posted one.
     */
    private var isForeground = false
    /**
     * Pending delayed stopSelf from stopPlay. It is null or cancelled once the service should stay
     * alive.
     */
    private var stopPlayJob: Job? = null
    /**
     * Only the newest notification rebuild may post. Each showNotification cancels the previous
     * cover load before it launches a new one.
     */
    private var coverLoadJob: Job? = null

    override fun onCreate() {
        // Set before anything else, so other components can reach the service while it is still
        // being created.
        instance = this

        lifecycleScope.launch {
            // Collection starts once the service reaches CREATED and runs until it is destroyed,
            // keeping audio focus in step with every status change, PLAYING requesting focus and
            // anything else releasing it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                TtsSessionSignals.status
                    .collect {
                        if (it == TtsPlaybackStatus.PLAYING) {
                            audioFocusHelper.changeAudioFocus(true)
                        } else {
                            audioFocusHelper.changeAudioFocus(false)
                        }
                    }
            }
        }

        manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from O, and the channel must be created before any
        // notification is posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformHelpers.noOp()
            val notificationChannel =
                NotificationChannels.createTtsChannel()
            NotificationChannels.makeChannelPublicOnLockscreen(notificationChannel)
            manager.createNotificationChannel(notificationChannel)
        }

        // Moving to CREATED lets the repeatOnLifecycle block above start collecting status.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        super.onCreate()
        // Must run before forceForeground, because getNotification attaches sessionToken, which is
        // assigned at the end of initMediaSession.
        initMediaSession()

        // A service started with startForegroundService on O or later must call startForeground
        // soon. The placeholder notification meets that before any cover image has loaded.
        forceForeground()
    }

    /**
     * Built on first use. It receives three lambdas in order: one that broadcasts a pause, one
     * that broadcasts a start, and a supplier of the system AudioManager.
     */
    private val audioFocusHelper: TtsAudioFocusHelper by lazy {
        TtsAudioFocusHelper(
            {
                pausePlay()
            },
            {
                startPlay()
            },
            {
                getSystemService(AudioManager::class.java)
            }
        )
    }


    @TargetApi(Build.VERSION_CODES.O)
    private fun forceForeground() {
        if (AndroidUtil.isOOrLater) {
            if (!isForeground) {
                val notification = notification ?: getNotification()
                promoteToForeground(notification)
            }
        }
    }

    /**
     * Builds the notification synchronously, with a loading title and no cover, for the first
     * startForeground. Its buttons follow the current status just as showNotification's do.
     */
    private fun getNotification(): Notification {
        val q = 1L
        // The same pending intent is used both when the notification is swiped away and for the
        // stop button below.
        val intent = MediaButtonReceiver.buildMediaButtonPendingIntent(this, q)
        val nc = NotificationCompat.Builder(this, PLAYBACK_MUSIC_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_notice_logo)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentTitle(getString(com.android.resources.R.string.loading))
            .setContentText("")
            .setAutoCancel(TtsSessionSignals.status.value != TtsPlaybackStatus.PLAYING)
            .setOngoing(TtsSessionSignals.status.value == TtsPlaybackStatus.PLAYING)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setDeleteIntent(intent)
        val intentActivity = Intent(this, EmptyActivity::class.java)
        var pendingIntentActivity: PendingIntent? = null
        // From S on, every PendingIntent must declare whether it is mutable. Older versions take
        // FLAG_UPDATE_CURRENT instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentActivity = PendingIntent.getActivity(
                this, 0, intentActivity, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntentActivity = PendingIntent.getActivity(
                this, 0, intentActivity, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        nc.setContentIntent(pendingIntentActivity)
        if (TtsSessionSignals.status.value == TtsPlaybackStatus.PLAYING) {
            nc.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_pause_normal_w,
                    getString(com.android.read.R.string.pause),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE)
                )
            )
        } else if (TtsSessionSignals.status.value == TtsPlaybackStatus.PAUSE) {
            nc.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_play_normal_w,
                    getString(com.android.read.R.string.start),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE)
                )
            )
        }
        // The stop action is always added last. It is index 0 when no play/pause button precedes
        // it, and index 1 when one does.
        nc.addAction(
            NotificationCompat.Action(
                R.mipmap.ic_widget_close_normal_w,
                getString(com.android.read.R.string.stop), intent
            )
        )
        // Compact-view indices refer to actions in the order they were added. Example: PLAYING
        // adds pause (0) and then stop (1), so both show. Any other status adds only stop (0), so
        // only index 0 is valid.
        val arrtI = if (TtsSessionSignals.status.value == TtsPlaybackStatus.PLAYING || TtsSessionSignals.status.value == TtsPlaybackStatus.PAUSE) {
            intArrayOf(0, 1)
        } else {
            intArrayOf(0)
        }
        val mediaStyle = MediaStyle()
            .setShowActionsInCompactView(*arrtI)
        // Links the notification to the media session, so the system can show the session's
        // transport controls with it.
        mediaStyle.setMediaSession(sessionToken)
        nc.setStyle(mediaStyle)
        val build = nc.build()

        return build
    }

    /**
     * From Q on, the foreground type is declared as media playback. Below Q the type argument is
     * 0. Every notification here is posted under id 5, so a later notify(5, …) replaces the
     * foreground notification.
     */
    private fun promoteToForeground(notification: Notification) {
        val sdkInt = Build.VERSION.SDK_INT
        val foregroundServiceType = if (sdkInt >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        } else 0
        // 5 is the id of the TTS notification
        ServiceCompat.startForeground(this, 5, notification, foregroundServiceType)
        isForeground = true
        this.notification = notification
    }

    /**
     * Media button broadcasts are routed to MediaButtonReceiver through both the component name
     * and the immutable pending intent.
     */
    private fun initMediaSession() {
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.setClass(this, MediaButtonReceiver::class.java)
        val mbrIntent =
            PendingIntent.getBroadcast(
                this,
                0,
                mediaButtonIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        val eventReceiver = ComponentName(this, MediaButtonReceiver::class.java)

        mediaSession = MediaSessionCompat(this, getString(R.string.app_name), eventReceiver, mbrIntent).apply {
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        }

        // TTSMediaSessionCallback receives the transport controls and key events that the session
        // handles.
        mediaSession.setCallback(TTSMediaSessionCallback(this))

        // If activating throws a NullPointerException, the session is deactivated, its flags are
        // set again, and activation is retried once. An exception from the retry is not caught
        // here.
        try {
            mediaSession.isActive = true
        } catch (e: NullPointerException) {
            mediaSession.isActive = false
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            mediaSession.isActive = true
        }

        // Publishing the token makes the session visible to media browser clients, and MediaStyle
        // reads it from here in both notification builders.
        sessionToken = mediaSession.sessionToken
    }

    /**
     * Both public entry points, for new book info and for a status change, end in the same full
     * notification rebuild.
     */
    fun updateInfo() {
        initState()
    }

    fun updateStatus() {
        initState()
    }

    private fun initState() {
        showNotification()
    }

    /**
     * Reads the shared info triple as title, text and cover URL. A fresh "now reading" title with
     * empty text and no cover is used when none is set. The notification is built inside a
     * coroutine, because the cover has to be loaded first.
     */
    private fun showNotification() {
        val q = 1L
        val intent = TtsMediaButtonReceiver.buildMediaButtonPendingIntent(this, q)
        val p = TtsSessionSignals.info.value
            ?: Triple(getString(com.android.read.R.string.now_reading), "", "")
        val notificationBuilder = NotificationCompat.Builder(this, PLAYBACK_MUSIC_CHANNEL_ID)
        coverLoadJob?.cancel()
        coverLoadJob = lifecycleScope.launch {
            val coverBitmap = loadTtsCoverBitmap(p.third)
            // Nothing is posted before the first onStartCommand has moved the lifecycle to
            // STARTED, or after destruction.
            if (lifecycle.currentState < Lifecycle.State.STARTED) return@launch
            notificationBuilder
                .setSmallIcon(R.mipmap.ic_notice_logo)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(p.first)
                .setContentText(p.second)
                .setLargeIcon(coverBitmap)
                .setSubText(p.first)
                .setAutoCancel(TtsSessionSignals.status.value != TtsPlaybackStatus.PLAYING)
                .setOngoing(TtsSessionSignals.status.value == TtsPlaybackStatus.PLAYING)
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .setDeleteIntent(intent)
            val intentActivity = Intent(this@TtsService, EmptyActivity::class.java)
            var pendingIntentActivity: PendingIntent? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentActivity = PendingIntent.getActivity(
                    this@TtsService, 0, intentActivity, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                pendingIntentActivity = PendingIntent.getActivity(
                    this@TtsService, 0, intentActivity, PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            notificationBuilder.setContentIntent(pendingIntentActivity)

            // Status is read again here, after the cover load, so the buttons match the status at
            // posting time rather than at call time.
            if (TtsSessionSignals.status.value == TtsPlaybackStatus.PLAYING) {
                notificationBuilder.addAction(
                    NotificationCompat.Action(
                        R.mipmap.ic_widget_pause_normal_w,
                        getString(com.android.read.R.string.pause),
                        TtsMediaButtonReceiver.buildMediaButtonPendingIntent(
                            this@TtsService,
                            PlaybackStateCompat.ACTION_PLAY_PAUSE
                        )
                    )
                )
            } else if (TtsSessionSignals.status.value == TtsPlaybackStatus.PAUSE) {
                notificationBuilder.addAction(
                    NotificationCompat.Action(
                        R.mipmap.ic_widget_play_normal_w,
                        getString(com.android.read.R.string.start),
                        TtsMediaButtonReceiver.buildMediaButtonPendingIntent(
                            this@TtsService,
                            PlaybackStateCompat.ACTION_PLAY_PAUSE
                        )
                    )
                )
            }

            notificationBuilder.addAction(
                NotificationCompat.Action(
                    R.mipmap.ic_widget_close_normal_w,
                    getString(com.android.read.R.string.stop), intent
                )
            )
            val arrtI = if (TtsSessionSignals.status.value == TtsPlaybackStatus.PLAYING || TtsSessionSignals.status.value == TtsPlaybackStatus.PAUSE) {
                intArrayOf(0, 1)
            } else {
                intArrayOf(0)
            }
            val mediaStyle = MediaStyle()
                .setShowActionsInCompactView(*arrtI)
            mediaStyle.setMediaSession(sessionToken)
            notificationBuilder.setStyle(mediaStyle)
            val build = notificationBuilder.build()
            // While PLAYING, the service is promoted on the first post and later posts only
            // replace the notification. For any other status, the foreground is dropped but the
            // notification is kept and reposted as dismissible. Before Lollipop the service always
            // stays foreground.
            if (AndroidUtil.isLolliPopOrLater) {
                if (TtsSessionSignals.status.value == TtsPlaybackStatus.PLAYING) {
                    if (!isForeground) {
                        promoteToForeground(build)
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                this@TtsService,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            NotificationManagerCompat.from(this@TtsService).notify(5, build)
                        }
                    }
                } else {
                    if (isForeground) {
                        // DETACH keeps the notification on screen after leaving the foreground.
                        // The notify below then swaps in the version that is not ongoing and can
                        // be auto-cancelled.
                        ServiceCompat.stopForeground(this@TtsService, ServiceCompat.STOP_FOREGROUND_DETACH)
                        isForeground = false
                    }
                    if (ContextCompat.checkSelfPermission(
                            this@TtsService,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        NotificationManagerCompat.from(this@TtsService).notify(5, build)
                    }
                }
            } else {
                if (!isForeground) {
                    promoteToForeground(build)
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this@TtsService,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        NotificationManagerCompat.from(this@TtsService).notify(5, build)
                    }
                }
            }
        }
    }

    /**
     * Blocking Glide requests run on the IO dispatcher. A null or blank URL, or any exception from
     * loading it, falls back to the app logo drawable.
     */
    private suspend fun loadTtsCoverBitmap(coverUrl: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                if (coverUrl.isNullOrBlank()) {
                    Glide.with(this@TtsService)
                        .asBitmap()
                        .load(R.mipmap.ic_logo_normal)
                        .submit()
                        .get()
                } else {
                    Glide.with(this@TtsService)
                        .asBitmap()
                        .load(coverUrl)
                        .submit()
                        .get()
                }
            } catch (e: Exception) {
                Glide.with(this@TtsService)
                    .asBitmap()
                    .load(R.mipmap.ic_logo_normal)
                    .submit()
                    .get()
            }
        }
    }

    /**
     * Returns the same root to every client, with no extras.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot {
        return MediaBrowserServiceCompat.BrowserRoot(ID_ROOT, null)
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.detach()
    }

    /**
     * Moving to STARTED here is what lets showNotification post. Only intents with the receiver's
     * action are read as key events. Any other start counts as a request from the reader.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        if (intent?.action == "com.soltetec.diskpanda.receiver.tts_media_button_action") {
            val keyEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            // A null event or an unlisted key code falls through to the notification refresh
            // below.
            when (keyEvent?.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    switchPlay()
                }

                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    startPlay()
                }

                KeyEvent.KEYCODE_MEDIA_STOP -> {
                    // stopManu already calls stopPlay, so the second call cancels the first
                    // one-second timer and starts a new one. The early return skips going
                    // foreground again.
                    stopManu()
                    stopPlay()
                    return START_STICKY
                }
            }
        } else {
            // A start from the reader within a second of stopPlay keeps the service: the pending
            // stopSelf is cancelled and instance is set again.
            stopPlayJob?.cancel()
            stopPlayJob = null
            instance = this
        }
        // Any exception from going foreground or from the refresh is swallowed, so the command
        // still returns START_STICKY.
        try {
            forceForeground()
            initState()
        } catch (e: Exception) {
        }
        return START_STICKY
    }

    /**
     * The control methods only send broadcasts with the action constants below. Receivers
     * elsewhere perform the actual playback change.
     */
    fun pausePlay() {
        val intent = Intent(ACTION_PAUSE_PLAY)
        sendBroadcast(intent)
    }

    fun startPlay() {
        val intent = Intent(ACTION_START_PLAY)
        sendBroadcast(intent)
    }

    /**
     * User-initiated stop: releases focus and broadcasts the stop action first, then tears down
     * the service state through stopPlay.
     */
    fun stopManu() {
        audioFocusHelper.changeAudioFocus(false)
        val intent = Intent(ACTION_STOP_PLAY)
        sendBroadcast(intent)
        stopPlay()
    }

    override fun onDestroy() {
        // The pending jobs are cancelled and instance is cleared before the session is released.
        // ON_DESTROY then cancels anything else still running in lifecycleScope.
        coverLoadJob?.cancel()
        coverLoadJob = null
        stopPlayJob?.cancel()
        stopPlayJob = null
        instance = null
        mediaSession.release()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    /**
     * Clears instance immediately, so callers stop using this service while it winds down. It
     * releases focus, leaves the foreground, and removes notification 5.
     */
    fun stopPlay() {
        instance = null
        audioFocusHelper.changeAudioFocus(false)
        if (isForeground) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
            isForeground = false
        }
        NotificationManagerCompat.from(this).cancel(5)
        coverLoadJob?.cancel()
        coverLoadJob = null
        stopPlayJob?.cancel()
        // After one second, id 5 is cancelled again, which clears anything posted during the
        // delay, and then the service stops itself. Any start that is not a key event cancels this
        // job first.
        stopPlayJob = lifecycleScope.launch {
            delay(1000)
            val manager = NotificationManagerCompat.from(this@TtsService)
            manager.cancel(5)
            stopSelf()
        }
    }

    /**
     * Removing the app's task runs the same teardown, without the stop broadcast that stopManu
     * sends.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopPlay()
    }

    fun switchPlay() {
        val intent = Intent(ACTION_SWITCH_PLAY)
        sendBroadcast(intent)
    }

    companion object {
        const val ID_ROOT = "ID_ROOT_TTS"

        val ACTION_SWITCH_PLAY = "com.stoneread.browser.receiver.TTSControllerReceiver.ACTION_SWITCH_PLAY"

        val ACTION_STOP_PLAY = "com.stoneread.browser.receiver.TTSControllerReceiver.ACTION_STOP_PLAY"

        val ACTION_START_PLAY = "com.stoneread.browser.receiver.TTSControllerReceiver.ACTION_START_PLAY"

        val ACTION_PAUSE_PLAY = "com.stoneread.browser.receiver.TTSControllerReceiver.ACTION_PAUSE_PLAY"

        /**
         * Set in onCreate and on every start that is not a key event. Cleared by stopPlay, by stop
         * and by onDestroy.
         */
        var instance: TtsService? = null

        /**
         * Both notification builders post to this channel id.
         */
        private const val PLAYBACK_MUSIC_CHANNEL_ID = "tts_channel_id"

        /**
         * Uses startForegroundService, whose foreground deadline is met by forceForeground in
         * onCreate.
         */
        fun start(context: Context) {
            val intent = Intent(context, TtsService::class.java)
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * Clears instance before asking the system to stop the service. onDestroy then releases
         * the session and the jobs.
         */
        fun stop(context: Context) {
            val intent = Intent(context, TtsService::class.java)
            instance = null
            context.stopService(intent)
        }
    }
}
