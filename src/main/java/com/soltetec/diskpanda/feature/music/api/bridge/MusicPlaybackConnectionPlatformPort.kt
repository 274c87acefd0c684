/*
 * Platform-side playback connection, listing the operations a player implementation supplies:
 * connection, position queries, transport commands and observable state. Unlike the host port, it
 * streams snapshot types for progress and connection. It also accepts a ready-built queue of
 * MusicQueueItem, and it takes a music list only as JSON, never as a MusicFiles object.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState
import com.soltetec.diskpanda.feature.music.api.model.MusicQueueItem
import kotlinx.coroutines.flow.Flow

interface MusicPlaybackConnectionPlatformPort {
    fun ensureConnected()

    fun disconnect()

    /**
     * Queried through a function here, rather than through the host port's queueSnapshots
     * property.
     */
    fun getQueueSnapshots(): List<MusicMediaSnapshot>

    fun currentItemIndex(): Int

    fun currentPositionMs(): Long

    fun isNothingPlaying(): Boolean

    fun isPlaying(): Boolean

    fun hasNextItem(): Boolean

    fun hasPreviousItem(): Boolean

    fun play()

    fun pause()

    fun skipToNext()

    fun skipToPrevious()

    fun seekTo(positionMs: Long)

    fun seekToMediaIndex(index: Int)

    fun setShuffleEnabled(enabled: Boolean)

    fun setRepeatMode(mode: MusicPlayMode)

    fun setPlaybackSpeed(speed: Float)

    fun observeShuffleEnabled(): Flow<Boolean>

    fun observeRepeatMode(): Flow<MusicPlayMode>

    fun observeProgress(): Flow<MusicPlaybackProgressSnapshot>

    fun observeConnectionState(): Flow<MusicPlaybackConnectionSnapshot>

    fun observeQueue(): Flow<List<MusicMediaSnapshot>>

    fun observeCurrentMedia(): Flow<MusicMediaSnapshot?>

    fun observePlaybackState(): Flow<MusicPlaybackState>

    fun observeIsLoading(): Flow<Boolean>

    fun observePlaybackSpeed(): Flow<Float>

    fun currentMusicFilesJson(): String?

    /** 当前播放项的 [MusicMediaSnapshot] */
    fun currentNowPlayingSnapshot(): MusicMediaSnapshot?

    suspend fun replaceCurrentInfo(
        title: String,
        artist: String,
        cover: String
    )

    /**
     * Takes items already built as MusicQueueItem plus startIndex, and does not suspend, unlike
     * playMusicFilesJson, although both share the same flag defaults.
     */
    fun replaceQueue(
        items: List<MusicQueueItem>,
        startIndex: Int,
        playOnReady: Boolean = true,
        replaceList: Boolean = false
    )

    suspend fun playMusicFilesJson(
        musicFilesJson: String,
        playOnReady: Boolean = true,
        replaceList: Boolean = false
    )
}
