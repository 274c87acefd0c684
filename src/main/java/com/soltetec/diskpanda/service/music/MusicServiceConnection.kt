/*
 * Keeps one process-wide MediaBrowser connection to the music playback service and mirrors the
 * player's state into StateFlows. The constructor connects asynchronously on the main thread;
 * until that finishes, browser is null, calls made through `?.` do nothing, and getChildren
 * returns an empty list. Once connected, PlayerListener feeds playback state, the current item,
 * repeat, shuffle, a network error flag and a 500 ms position poll. BrowserListener releases
 * everything when the session disconnects. Commands reach the service as custom session commands,
 * and release clears the singleton so the next getInstance builds a fresh connection.
 */
package com.soltetec.diskpanda.service.music

import androidx.media3.common.MediaItem
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.soltetec.diskpanda.model.MusicFiles
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

val EMPTY_PLAYBACK_STATE = PlaybackState()

val NOTHING_PLAYING: MediaItem = MediaItem.EMPTY

@SuppressLint("RestrictedApi")
@OptIn(ExperimentalCoroutinesApi::class)
class MusicServiceConnection(
    context: Context,
    serviceComponent: ComponentName
) {
    companion object {

        @Volatile
        private var instance: MusicServiceConnection? = null

        fun getInstance(): MusicServiceConnection? = instance

        fun isInit() = instance != null

        /**
         * Double-checked locking on the volatile instance. The context and component from the
         * first call are used, and later arguments are ignored until release clears the instance.
         */
        fun getInstance(context: Context, serviceComponent: ComponentName): MusicServiceConnection =
            instance ?: synchronized(this) {
                instance ?: MusicServiceConnection(
                    context,
                    serviceComponent
                ).also { instance = it }
            }
    }

    /**
     * Assigned once, when the connection started in init completes; null before that.
     */
    private var browser: MediaBrowser? = null

    private val _rootMediaItem = MutableStateFlow(MediaItem.EMPTY)
    val rootMediaItem = _rootMediaItem.asStateFlow()

    private val _playbackState = MutableStateFlow(EMPTY_PLAYBACK_STATE)
    val playbackState = _playbackState.asStateFlow()

    private val _nowPlaying = MutableStateFlow(NOTHING_PLAYING)
    val nowPlaying = _nowPlaying.asStateFlow()

    /**
     * Set by sendCommendToPlay before the command is sent, so it shows the last request even if
     * sending fails.
     */
    private val _nowMusicFiles = MutableStateFlow<MusicFiles>(MusicFiles.Empty())
    val nowMusicFiles = _nowMusicFiles.asStateFlow()

    private val _shuffleModeEnabled = MutableStateFlow(false)
    val shuffleModeEnabled = _shuffleModeEnabled.asStateFlow()

    /**
     * Position and duration in the player's milliseconds, refreshed only while playing.
     */
    private val _musicProgress =
        MutableStateFlow(MusicProgress(0L, 0L))
    val musicProgress = _musicProgress.asStateFlow()


    private val _repeatMode = MutableStateFlow(Player.REPEAT_MODE_OFF)
    val repeatMode = _repeatMode.asStateFlow()

    private val _playList =
        MutableStateFlow(emptyList<MediaItem>())
    val playList = _playList.asStateFlow()

    private val _isConnected = MutableStateFlow(false)
    val isConnected = _isConnected.asStateFlow()

    private val _networkFailure = MutableStateFlow(false)
    val networkFailure = _networkFailure.asStateFlow()

    /**
     * Asks the service for the library item matching the current media id and publishes the
     * current item with that item's metadata. An empty current item leaves nowPlaying unchanged.
     * The callback runs on whichever thread completes the future, and future.get() there does not
     * block because the future is already done.
     */
    private fun updateNowPlaying(player: Player) {
        val currentMediaItem = player.currentMediaItem ?: MediaItem.EMPTY
        fun updateNowPlayingCallback(future: ListenableFuture<LibraryResult<MediaItem>>) {
            val currentMediaInfo = future.get().value ?: return
            _nowPlaying.value = currentMediaItem.buildUpon().setMediaMetadata(
                currentMediaInfo.mediaMetadata
            ).build()
        }
        if (currentMediaItem != MediaItem.EMPTY) {
            val future = getItem(currentMediaItem.mediaId)
            future.addListener(
                {
                    updateNowPlayingCallback(future)
                }, MoreExecutors.directExecutor()
            )

        }

    }


    private fun updatePlaybackState(player: Player) {
        val state = PlaybackState(
            player.playbackState,
            player.playWhenReady,
            player.duration
        )
        _playbackState.value = state
    }

    /**
     * Assumes a connected browser. It is only called from player callbacks, which are registered
     * after the browser is set.
     */
    private fun getItem(mediaId: String): ListenableFuture<LibraryResult<MediaItem>> {
        return browser!!.getItem(mediaId)
    }

    suspend fun getChildren(parentId: String): ImmutableList<MediaItem> {
        if (browser == null) {
            return ImmutableList.of()
        }
        // Requests one page of at most 1000 children. A null result or a null value gives an empty
        // list.
        val result = browser!!.getChildren(parentId, 0, 1000, null)
            .await() ?: return ImmutableList.of()
        return result.value ?: ImmutableList.of()
    }

    private val coroutineContext: CoroutineContext = Dispatchers.Main


    /**
     * Declared before init because property initializers run in textual order; init launches on
     * this scope and attaches playerListener. SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(
        coroutineContext + SupervisorJob()
    )

    private val playerListener =
        PlayerListener()

    init {
        // Connects, attaches the listener, marks the connection live, then loads the library root
        // and any item already playing. isConnected becomes true before rootMediaItem is known.
        scope.launch {
            browser =
                MediaBrowser.Builder(
                    context,
                    SessionToken(context, serviceComponent)
                ).setListener(BrowserListener()).buildAsync().await()
            browser?.addListener(playerListener)
            _isConnected.emit(true)
            _rootMediaItem.value = browser?.run {
                getLibraryRoot(null).await().value ?: MediaItem.EMPTY
            } ?: MediaItem.EMPTY
            browser?.run {
                currentMediaItem?.let {
                    _nowPlaying.value = it
                }
            }

        }

    }

    /**
     * Turns player callbacks into the flows; attached to the browser once the connection
     * completes.
     */
    inner class PlayerListener : Player.Listener {
        private var progressUpdateJob: Job? = null
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Cancelling on every change keeps at most one polling loop running. A pause leaves
            // polling stopped with musicProgress at its last value.
            progressUpdateJob?.cancel() // 取消当前的更新任务

            if (isPlaying) {
                // 如果开始播放，启动新的更新任务
                progressUpdateJob = scope.launch {
                    // Polls every 500 ms, so musicProgress can trail the real position by up to
                    // half a second.
                    while (isActive) { // 确保任务可以被取消
                        browser?.run {
                            val currentPosition = currentPosition
                            val duration = duration
                            _musicProgress.value = MusicProgress(currentPosition, duration)
                        }
                        delay(500) // 暂停一段时间后再更新
                    }
                }
            }
        }

        /**
         * Idle clears the now-playing item. Other states leave it to onEvents.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_IDLE) {
                _nowPlaying.value = MediaItem.EMPTY
            }


        }

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        }


        /**
         * Events arrive batched, and the two checks overlap on play-when-ready and item
         * transitions, which refresh both state and metadata. Any non-idle state clears the
         * network failure flag that onPlayerErrorChanged sets.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_MEDIA_ITEM_TRANSITION
                )
            ) {
                updatePlaybackState(player)
                if (player.playbackState != Player.STATE_IDLE) {
                    _networkFailure.value = false
                }
            }
            if (events.containsAny(
                    Player.EVENT_MEDIA_METADATA_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_MEDIA_ITEM_TRANSITION,
                )
            ) {
                updateNowPlaying(player)
            }

        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {


        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            _repeatMode.value = repeatMode
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            _shuffleModeEnabled.value = shuffleModeEnabled
        }





        /**
         * Only the listed I/O codes raise networkFailure. Any other error, or a cleared (null)
         * error, leaves the flag as it is.
         */
        override fun onPlayerErrorChanged(error: PlaybackException?) {
            // Network-related I/O errors are reported as a network failure
            when (error?.errorCode) {
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
                PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> {
                    _networkFailure.value = true
                }

                else -> {}
            }


        }

    }

    /**
     * Refuses custom commands and layouts from the session; a disconnect tears down this whole
     * connection.
     */
    inner class BrowserListener :
        MediaBrowser.Listener {

        override fun onCustomCommand(
            controller: MediaController,
            command: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            return Futures.immediateFuture(SessionResult(SessionError.ERROR_NOT_SUPPORTED))
        }

        override fun onSetCustomLayout(
            controller: MediaController, layout: MutableList<CommandButton>
        ): ListenableFuture<SessionResult> {
            return Futures.immediateFuture(SessionResult(SessionError.ERROR_NOT_SUPPORTED))
        }


        override fun onDisconnected(controller: MediaController) {
            this@MusicServiceConnection.release()
        }

    }


    /**
     * Collects the browser's items by index, skipping any index whose read throws or returns null.
     * Without a browser the count is 0.
     */
    val musicList: List<MediaItem>
        get() {
            val mutableList: MutableList<MediaItem> = ArrayList()
            val count = browser?.mediaItemCount ?: 0
            for (i in 0..count) {
                var mediaItem: MediaItem? = null
                try {
                    mediaItem = browser?.getMediaItemAt(i)
                } catch (_: Exception) {
                }
                if (mediaItem != null) {
                    mutableList.add(mediaItem)
                }
            }
            return mutableList
        }
    val currPlayBackPosition: Long
        get() = browser?.currentPosition ?: 0L

    val player: Player?
        get() = browser

    /**
     * Resets rootMediaItem, nowPlaying and isConnected. It then cancels the scope, which also
     * stops the progress poll, detaches and releases the browser, and clears the singleton.
     * playbackState, musicProgress and the other flows keep their last values.
     */
    fun release() {
        _rootMediaItem.value = MediaItem.EMPTY
        _nowPlaying.value = NOTHING_PLAYING
        _isConnected.value = false
        scope.cancel()
        browser?.let {
            it.removeListener(playerListener)
            // A SecurityException from release is ignored so the singleton is still cleared
            // afterwards.
            try {
                it.release()
            } catch (_: SecurityException) {
            }
        }
        instance = null
    }

    /**
     * Sends title, artist and cover under fixed bundle keys; the reply and the success flag are
     * discarded.
     */
    suspend fun replaceCurrentInfo(title: String, artist: String, cover: String) {
        sendCommand("replace_info", bundleOf("title" to title, "artist" to artist, "cover" to cover))
    }

    /**
     * Overload without a callback; returns the same success flag.
     */
    suspend fun sendCommand(
        command: String,
        parameters: Bundle?
    ) = sendCommand(command, parameters) { _, _ -> }

    /**
     * Publishes the requested files first, then asks the service to play them. The bundle says
     * whether to start once ready and whether to replace the current list.
     */
    suspend fun sendCommendToPlay(
        musicFiles: MusicFiles,
        play: Boolean = true,
        replace: Boolean = false,
    ) {
        _nowMusicFiles.value = musicFiles
        sendCommand(
            "play_file_command",
            Bundle().apply {
                putParcelable("musicFiles", musicFiles)
                putBoolean("playOnReady", play)
                putBoolean("replaceList", replace)
            }
        )
    }

    /**
     * Does nothing before the browser has connected.
     */
    fun togglePlayBack() {
        browser?.apply {
            if (isPlaying) {
                pause()
            } else {
                play()
            }
        }
    }

    /**
     * Returns false without sending when the browser is null or not connected. Otherwise it waits
     * for the reply, passes its code and extras to the callback, and returns true whatever that
     * code is. The parameters go both into the SessionCommand's extras and into the call's args.
     */
    suspend fun sendCommand(
        command: String,
        parameters: Bundle?,
        resultCallback: (resultCode: Int, extras: Bundle?) -> Unit
    ): Boolean {
        if (browser == null || browser?.isConnected != true) {
            return false
        }
        val resultFuture = browser?.sendCustomCommand(
            SessionCommand(command, parameters ?: Bundle()),
            parameters ?: Bundle()
        )
        val result = resultFuture?.await()
        result?.run {
            resultCallback(resultCode, extras)
        }
        return true
    }


}
