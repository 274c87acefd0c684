/*
 * Adapts the shared MusicServiceConnection and MusicService to the music feature's host port,
 * turning Media3 MediaItem and PlaybackState values into the feature's snapshot, progress, state
 * and mode types. Each method looks the connection up again through connection(), so this class
 * holds no playback state of its own beyond the application context. Player commands go to the
 * connection's player through safe calls and do nothing while it is null. Music file lists cross
 * the port as JSON through the shared Gson instance, in both directions.
 */
package com.soltetec.diskpanda.runtime

import android.content.ComponentName
import android.content.Context
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayProgress
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.service.music.NOTHING_PLAYING
import com.soltetec.diskpanda.service.music.PlaybackState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import androidx.media3.common.MediaItem
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Injected by Hilt with the application context, which is the only context handed to the
 * connection lookup.
 */
class MusicPlaybackConnectionHostBinding @Inject constructor(
    @ApplicationContext private val context: Context,
) : MusicPlaybackConnectionHostPort {

    /**
     * Not cached in a field, so every call sees whatever instance
     * MusicServiceConnection.getInstance returns at that moment.
     */
    private fun connection(): MusicServiceConnection =
        MusicServiceConnection.getInstance(
            context,
            ComponentName(context, MusicService::class.java),
        )

    override fun isInitialized(): Boolean = MusicServiceConnection.isInit()

    /**
     * Called only for the side effect of getInstance; the returned connection is discarded.
     */
    override fun ensureConnected() {
        connection()
    }

    override fun disconnect() {
        // Checking isInit first means the no-argument getInstance is only consulted once a
        // connection exists; with none, disconnect does nothing.
        if (MusicServiceConnection.isInit()) {
            MusicServiceConnection.getInstance()?.release()
        }
    }

    override fun observeConnectionState(): Flow<Boolean> = connection().isConnected

    override fun observeCurrentMedia(): Flow<MusicMediaSnapshot?> =
        connection().nowPlaying.map { info -> info.toSnapshotOrNull() }

    override fun observeProgress(): Flow<MusicPlayProgress> =
        connection().musicProgress.map { progress ->
            MusicPlayProgress(
                progress = progress.progress,
                duration = progress.duration,
            )
        }

    override fun observePlaybackState(): Flow<MusicPlaybackState> =
        connection().playbackState.map(::toLocalPlaybackState)

    /**
     * MusicService.instance is read once, when this is called; if the service is not running yet,
     * the caller gets a single false and never sees a service started later.
     */
    override fun observeIsLoading(): Flow<Boolean> =
        MusicService.instance?.isLoading ?: flowOf(false)

    override fun observeShuffleEnabled(): Flow<Boolean> = connection().shuffleModeEnabled

    /**
     * The raw repeat mode maps to the first MusicPlayMode entry with the same repeatMode; a value
     * no entry carries falls back to ONCE_LOOP.
     */
    override fun observeRepeatMode(): Flow<MusicPlayMode> =
        connection().repeatMode.map { repeatMode ->
            MusicPlayMode.entries.firstOrNull { mode -> mode.repeatMode == repeatMode }
                ?: MusicPlayMode.ONCE_LOOP
        }

    override fun observeQueue(): Flow<List<MusicMediaSnapshot>> =
        connection()
            .playbackState
            .map {
                // The queue has no flow of its own, so musicList is re-read and rebuilt on every
                // playbackState emission; distinctUntilChanged then drops emissions whose rebuilt
                // list equals the previous one.
                connection().musicList.map { mediaItem -> mediaItem.toSnapshot() }
            }
            .distinctUntilChanged()

    override fun observeCurrentMusicFilesJson(): Flow<String> =
        connection()
            .nowMusicFiles
            .map { files -> FebBoxGsonHolder.instance.toJson(files) }
            .distinctUntilChanged()

    override fun observePlaybackSpeed(): Flow<Float> =
        connection()
            .playbackState
            .map { connection().player?.playbackParameters?.speed ?: 1f }
            .distinctUntilChanged()

    override fun currentNowPlayingSnapshot(): MusicMediaSnapshot? =
        connection().nowPlaying.value?.toSnapshotOrNull()

    /**
     * Zero when there is no player.
     */
    override fun currentPositionMs(): Long = connection().player?.currentPosition ?: 0L

    override fun currentMusicFilesJson(): String? =
        connection().nowMusicFiles.value?.let { FebBoxGsonHolder.instance.toJson(it) }

    override val queueSnapshots: List<MusicMediaSnapshot>
        get() =
        connection().musicList.map { mediaItem -> mediaItem.toSnapshot() }

    override fun isNothingPlaying(): Boolean = connection().nowPlaying.value == NOTHING_PLAYING

    override fun isPlaying(): Boolean = connection().player?.isPlaying == true

    override fun hasNextItem(): Boolean = connection().player?.hasNextMediaItem() == true

    override fun hasPreviousItem(): Boolean = connection().player?.hasPreviousMediaItem() == true

    /**
     * Minus one when there is no player, which callers cannot confuse with a real index.
     */
    override fun currentItemIndex(): Int = connection().player?.currentMediaItemIndex ?: -1

    override fun play() {
        connection().player?.play()
    }

    override fun pause() {
        connection().player?.pause()
    }

    override fun stop() {
        connection().player?.stop()
    }

    override fun seekTo(positionMs: Long) {
        connection().player?.seekTo(positionMs)
    }

    override fun seekToMediaIndex(index: Int) {
        // Seeks to the start, position 0 ms, of the item at index.
        connection().player?.seekTo(index, 0)
    }

    override fun skipToNext() {
        connection().player?.seekToNextMediaItem()
    }

    override fun skipToPrevious() {
        connection().player?.seekToPreviousMediaItem()
    }

    override fun setShuffleEnabled(enabled: Boolean) {
        connection().player?.shuffleModeEnabled = enabled
    }

    override fun setRepeatMode(mode: MusicPlayMode) {
        connection().player?.repeatMode = mode.repeatMode
    }

    override fun setPlaybackSpeed(speed: Float) {
        connection().player?.setPlaybackSpeed(speed)
    }

    override suspend fun replaceCurrentInfo(title: String, artist: String, cover: String) {
        connection().replaceCurrentInfo(title, artist, cover)
    }

    override suspend fun playMusicFiles(musicFiles: MusicFiles, playOnReady: Boolean, replaceList: Boolean) {
        connection().sendCommendToPlay(musicFiles, playOnReady, replaceList)
    }

    override suspend fun playMusicFilesJson(musicFilesJson: String, playOnReady: Boolean, replaceList: Boolean) {
        // If Gson's parse yields null, for example for empty input, the method returns here
        // without sending a play command.
        playMusicFiles(
            musicFiles = FebBoxGsonHolder.instance.fromJson(musicFilesJson, MusicFiles::class.java)
                ?: return,
            playOnReady = playOnReady,
            replaceList = replaceList,
        )
    }

    // The last flag is set while the player state is 2 (buffering).
    private fun toLocalPlaybackState(state: PlaybackState): MusicPlaybackState =
        MusicPlaybackState(
            state.playbackState,
            state.isPlaying,
            state.duration,
            state.playbackState == 2,
        )

    private fun MediaItem.toSnapshotOrNull(): MusicMediaSnapshot? =
        if (this == MediaItem.EMPTY) {
            null
        } else {
            toSnapshot()
        }

    /**
     * fid and thumb come from the metadata extras bundle. A missing title, artist or thumb becomes
     * an empty string, while a missing fid stays null.
     */
    private fun MediaItem.toSnapshot(): MusicMediaSnapshot =
        MusicMediaSnapshot(
            mediaId = mediaId,
            fid = mediaMetadata.extras?.getString("fid"),
            title = mediaMetadata.title?.toString().orEmpty(),
            artist = mediaMetadata.artist?.toString().orEmpty(),
            thumb = mediaMetadata.extras?.getString("thumb").orEmpty(),
        )
}
