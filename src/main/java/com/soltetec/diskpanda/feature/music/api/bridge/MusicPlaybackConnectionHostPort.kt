/*
 * Playback-connection contract for the composition layer. It offers one-shot queries for the
 * queue, index, position and play state, plus transport commands, and a Flow for each observable
 * setting or state. The current list is also exposed as serialized MusicFiles JSON, both as a
 * nullable snapshot and as a stream. Playback can start from a MusicFiles object or from its JSON,
 * and both entry points share the same flag defaults.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState
import com.soltetec.diskpanda.model.MusicFiles
import kotlinx.coroutines.flow.Flow

/**
 * 组合层播放连接能力（公共播放连接 + 与序列化 [MusicFiles] 相关的扩展）。
 */
interface MusicPlaybackConnectionHostPort {
    /**
     * Exposed as a property here, while the platform port offers queue snapshots through
     * getQueueSnapshots().
     */
    val queueSnapshots: List<MusicMediaSnapshot>

    fun ensureConnected()

    fun disconnect()

    fun currentItemIndex(): Int

    fun currentPositionMs(): Long

    fun isNothingPlaying(): Boolean

    /**
     * isInitialized and stop have no counterpart in MusicPlaybackConnectionPlatformPort.
     */
    fun isInitialized(): Boolean

    fun isPlaying(): Boolean

    fun hasNextItem(): Boolean

    fun hasPreviousItem(): Boolean

    fun stop()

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

    /**
     * Emits MusicPlayProgress, whereas the platform port's progress stream uses
     * MusicPlaybackProgressSnapshot.
     */
    fun observeProgress(): Flow<MusicPlayProgress>

    /**
     * Reduced to Boolean here, while the platform port streams MusicPlaybackConnectionSnapshot
     * instead.
     */
    fun observeConnectionState(): Flow<Boolean>

    fun observeQueue(): Flow<List<MusicMediaSnapshot>>

    fun observeCurrentMedia(): Flow<MusicMediaSnapshot?>

    fun observePlaybackState(): Flow<MusicPlaybackState>

    fun observeIsLoading(): Flow<Boolean>

    fun observePlaybackSpeed(): Flow<Float>

    /**
     * Nullable result; observeCurrentMusicFilesJson below is its streaming counterpart, which the
     * platform port does not declare.
     */
    fun currentMusicFilesJson(): String?

    fun observeCurrentMusicFilesJson(): Flow<String?>

    /** 当前播放项的 [MusicMediaSnapshot] */
    fun currentNowPlayingSnapshot(): MusicMediaSnapshot?

    suspend fun replaceCurrentInfo(
        title: String,
        artist: String,
        cover: String
    )

    /**
     * playOnReady defaults to true and replaceList to false: a bare call plays the list from its
     * file; replaceList keeps the current item and swaps the rest of the queue.
     */
    suspend fun playMusicFiles(
        musicFiles: MusicFiles,
        playOnReady: Boolean = true,
        replaceList: Boolean = false
    )

    /**
     * Has the same defaults as playMusicFiles but takes the list in JSON form.
     */
    suspend fun playMusicFilesJson(
        musicFilesJson: String,
        playOnReady: Boolean = true,
        replaceList: Boolean = false
    )
}
