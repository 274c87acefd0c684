/*
 * Adapts the playback connection host to the platform interface used by the music feature. Nearly
 * all members forward directly to the host, and only two flows are reshaped: the boolean
 * connection state becomes an enum and the host's progress becomes a progress snapshot.
 * replaceQueue has logic of its own. It turns queue items into file preview models and shifts the
 * start position past dropped items. It then serializes the result to JSON and plays it through
 * the host from a coroutine.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionSnapshot
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackProgressSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicMediaSnapshot
import com.soltetec.diskpanda.feature.music.api.model.MusicPlaybackState
import com.soltetec.diskpanda.feature.music.api.model.MusicQueueItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class MusicPlaybackConnectionPlatformPortImpl @Inject constructor(
    private val host: MusicPlaybackConnectionHostPort,
    private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort
) : MusicPlaybackConnectionPlatformPort {
    /**
     * Runs on Main.immediate, so a launch made from the main thread starts at once instead of
     * waiting for a later dispatch.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    /**
     * true maps to CONNECTED and false to DISCONNECTED.
     */
    override fun observeConnectionState(): Flow<MusicPlaybackConnectionSnapshot> = host.observeConnectionState()
        .map { if (it) MusicPlaybackConnectionSnapshot.CONNECTED else MusicPlaybackConnectionSnapshot.DISCONNECTED }

    override fun observeCurrentMedia(): Flow<MusicMediaSnapshot?> = host.observeCurrentMedia()

    override fun observeQueue(): Flow<List<MusicMediaSnapshot>> = host.observeQueue()

    override fun observePlaybackState(): Flow<MusicPlaybackState> = host.observePlaybackState()

    /**
     * Only the progress and duration fields are copied into the snapshot.
     */
    override fun observeProgress(): Flow<MusicPlaybackProgressSnapshot> = host.observeProgress()
        .map { MusicPlaybackProgressSnapshot(it.progress, it.duration) }

    override fun observeIsLoading(): Flow<Boolean> = host.observeIsLoading()

    override fun observeRepeatMode(): Flow<MusicPlayMode> = host.observeRepeatMode()

    override fun observeShuffleEnabled(): Flow<Boolean> = host.observeShuffleEnabled()

    override fun observePlaybackSpeed(): Flow<Float> = host.observePlaybackSpeed()

    override fun ensureConnected() = host.ensureConnected()

    override fun disconnect() = host.disconnect()

    override fun play() = host.play()

    override fun pause() = host.pause()

    override fun skipToNext() = host.skipToNext()

    override fun skipToPrevious() = host.skipToPrevious()

    /**
     * Unlike replaceQueue, this suspends until the host call returns.
     */
    override suspend fun playMusicFilesJson(musicFilesJson: String, playOnReady: Boolean, replaceList: Boolean) {
        host.playMusicFilesJson(musicFilesJson, playOnReady, replaceList)
    }

    override suspend fun replaceCurrentInfo(title: String, artist: String, cover: String) {
        host.replaceCurrentInfo(title, artist, cover)
    }

    override fun seekTo(positionMs: Long) = host.seekTo(positionMs)

    override fun seekToMediaIndex(index: Int) = host.seekToMediaIndex(index)

    override fun setRepeatMode(mode: MusicPlayMode) = host.setRepeatMode(mode)

    override fun setShuffleEnabled(enabled: Boolean) = host.setShuffleEnabled(enabled)

    override fun setPlaybackSpeed(speed: Float) = host.setPlaybackSpeed(speed)

    override fun replaceQueue(
        items: List<MusicQueueItem>,
        startIndex: Int,
        playOnReady: Boolean,
        replaceList: Boolean
    ) {
        // Items that fail to parse are dropped, so positions shift. The start index is moved
        // down by the number of dropped items before it.
        val parsed = items.map { it.toFilePreviewModel() }
        val files = parsed.filterNotNull()
        // Example: items A, bad, C, D with startIndex 2 parse to A, null, C, D. One null lies
        // before index 2, so targetIndex is 1 and points at C in the filtered list. If the start
        // item itself failed, the next surviving item is picked. A negative start counts no nulls
        // and stays negative.
        val targetIndex = startIndex - parsed.take(startIndex.coerceAtLeast(0)).count { it == null }
        // An empty result, a negative index or one past the surviving items ends the call without
        // playing anything.
        val target = files.getOrNull(targetIndex) ?: return
        // The call returns before the JSON is built and sent, so callers cannot tell when playback
        // was requested.
        scope.launch {
            // targetIndex is the position within the filtered files, matching the list stored
            // beside it.
            val musicWithFiles = MusicFiles.MusicWithFiles(
                target,
                targetIndex,
                files = files.toMutableList()
            )
            val json = FebBoxGsonHolder.instance.toJson(musicWithFiles)
            host.playMusicFilesJson(json, playOnReady, replaceList)
        }
    }

    override fun currentMusicFilesJson(): String? = host.currentMusicFilesJson()

    override fun currentItemIndex(): Int = host.currentItemIndex()

    override fun currentNowPlayingSnapshot(): MusicMediaSnapshot? = host.currentNowPlayingSnapshot()

    override fun isPlaying(): Boolean = host.isPlaying()

    override fun isNothingPlaying(): Boolean = host.isNothingPlaying()

    override fun hasNextItem(): Boolean = host.hasNextItem()

    override fun hasPreviousItem(): Boolean = host.hasPreviousItem()

    override fun getQueueSnapshots(): List<MusicMediaSnapshot> = host.queueSnapshots

    override fun currentPositionMs(): Long = host.currentPositionMs()

    /**
     * Non-blank mediaIdJson is parsed by the parse port, and a null result drops the item. Blank
     * JSON yields a new model filled from fid, thumb, fileName and fromUid, so that branch never
     * drops an item.
     */
    private fun MusicQueueItem.toFilePreviewModel() = if (!mediaIdJson.isBlank()) {
        musicFilePreviewParsePlatformPort.parseFilePreviewModel(mediaIdJson)
    } else {
        FilePreviewModel().also {
            it.fid = fid
            it.thumb = thumb
            it.file_name = fileName
            it.from_uid = fromUid
        }
    }
}
